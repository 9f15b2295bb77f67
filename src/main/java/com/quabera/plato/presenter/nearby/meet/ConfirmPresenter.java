/*
 * Runs the confirmation step after a random-meet match: it shows the matched user, gives six
 * seconds to decide, and relays confirm or cancel over the shared meet socket. parseArguments must
 * run before setupView or the button handlers, since each reads the matched user it stores. resume
 * installs the socket listener and starts the countdown, and pause stops it. A "start" message
 * from the server carries the video channel details and opens the video view, while a "cancel"
 * message backs out. Either button adds the matched user to the persisted ignore list that
 * SeekPresenter sends with its start request.
 */
package com.quabera.plato.presenter.nearby.meet;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.iview.nearby.meet.IConfirmView;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@SuppressWarnings("FieldCanBeLocal")
public class ConfirmPresenter implements Presenter {

    private CountDownTimer mCounter;
    private JSONObject mUser;
    /**
     * Set only when a "start" message arrives, so pause knows the match went through and must not
     * send a cancel.
     */
    private boolean mFlagBothConfirm;

    private IConfirmView mView;
    private MeetSocketClient mSocketClient;

    @Inject
    public ConfirmPresenter(MeetSocketClient socketClient) {
        mSocketClient = socketClient;
    }

    public void setView(IConfirmView view) {
        this.mView = view;
    }

    @Override
    public void resume() {
        initSocketListener();
        // Counts down six seconds in one-second ticks. Integer division truncates, so 4999 ms left
        // shows as 4. Reaching zero acts exactly like a cancel click.
        mCounter = new CountDownTimer(6000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mView.displayInfo(millisUntilFinished / 1000L + "秒后重新匹配");
            }

            @Override
            public void onFinish() {
                handleCancelClick();
            }
        }.start();
    }

    @Override
    public void pause() {
        // no cancel message once both sides have confirmed.
        if (!mFlagBothConfirm) {
            mSocketClient.sendCancelMessage();
        }
        mCounter.cancel();
    }

    public void handleCancelClick() {
        addToIgnoreList(mUser.getString("userid"));
        mSocketClient.sendCancelMessage();
        mView.close();
    }

    public void handleConfirmClick() {
        // The user is ignored on confirm too, so if the other side never confirms they are not
        // paired again until SeekPresenter.create resets the list.
        addToIgnoreList(mUser.getString("userid"));
        mSocketClient.sendConfirmMessage();
        mView.disableButtons();
        // Stopping the countdown here keeps its onFinish from cancelling while this side waits for
        // the other to confirm.
        mCounter.cancel();
        mView.displayInfo("等待对方确认");
    }

    public void parseArguments(Bundle arguments) {
        mUser = (JSONObject) arguments.getSerializable("user");
        // A missing "user" entry closes the screen straight away.
        if (mUser == null) {
            mView.toast("无效的用户");
            mView.close();
        }
    }

    public void setupView() {
        mView.renderUser(mUser);
    }

    private void initSocketListener() {
        MeetSocketClient.SocketListener socketListener = new MeetSocketClient.SocketListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onMessage(final String type, final JSONObject jsonObject) {
                // Socket callbacks arrive off the main thread, so handling is posted to the UI
                // thread; if the activity is already gone, the message is dropped.
                if (mView.activity() != null) {
                    mView.activity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleSocketMessage(type, jsonObject);
                        }
                    });
                }
            }
        };
        mSocketClient.setSocketListener(socketListener);
    }

    private void handleSocketMessage(String type, JSONObject jsonObject) {
        if ("cancel".equals(type)) {
            if (mView.activity() != null) {
                // The other side cancelled, so this screen is left as though back were pressed.
                mView.activity().onBackPressed();
            }
        } else if ("start".equals(type)) {
            Bundle data = new Bundle();
            // The server's start message supplies channel_name and dynamic_key, while the peer's
            // id and topic come from the stored user.
            data.putString(Extra.CHANNEL_NAME, jsonObject.getString("channel_name"));
            data.putString(Extra.DYNAMIC_KEY, jsonObject.getString("dynamic_key"));
            data.putString(Extra.USER_ID, mUser.getString("userid"));
            data.putString(Extra.TOPIC, mUser.getString("topic"));
            mView.navigateToVideoView(data);
            mFlagBothConfirm = true;
        }
    }

    /**
     * Read-modify-write of the persisted set: a null result starts a new set, and adding an id
     * that is already present changes nothing.
     */
    private void addToIgnoreList(String userId) {
        Set<String> ignoreList = PreferencesUtils.getMeetIgnoreList(mView.context());
        if (ignoreList == null) {
            ignoreList = new HashSet<>();
        }
        ignoreList.add(userId);
        PreferencesUtils.saveMeetIgnoreList(mView.context(), ignoreList);
    }
}
