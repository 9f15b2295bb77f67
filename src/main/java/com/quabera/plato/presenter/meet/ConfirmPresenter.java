/*
 * Drives the match-confirmation screen for one matched user. parseArguments reads that user from
 * the Bundle and setupView renders it. resume then registers a socket listener and starts a
 * six-second countdown whose end acts like pressing cancel. Confirming or cancelling stores the
 * user's id in a persisted ignore list and sends the matching socket message. Socket messages run
 * on the UI thread: "cancel" backs out of the screen, and "start" opens the video view and sets
 * mFlagBothConfirm, so pause no longer sends a cancel.
 */
package com.quabera.plato.presenter.meet;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.iview.meet.IConfirmView;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class ConfirmPresenter implements Presenter {

    IConfirmView mView;
    private MeetSocketClient mSocketClient;
    private JSONObject mUser;
    private CountDownTimer mCounter;
    /**
     * Set only when a "start" message arrives; until then pause treats leaving the screen as
     * declining the match.
     */
    private boolean mFlagBothConfirm;

    @Inject
    public ConfirmPresenter(MeetSocketClient socketClient) {
        mSocketClient = socketClient;
    }

    public void setView(IConfirmView view) {
        mView = view;
    }

    @Override
    public void resume() {
        initSocketListener();

        // Ticks about once a second over six seconds; integer division truncates, so 4999 ms
        // remaining shows 4 in the countdown text.
        mCounter = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mView.displayInfo(millisUntilFinished / 1000 + "秒后重新匹配");
            }

            @Override
            public void onFinish() {
                // Timing out takes the same path as the cancel button, so the user is also added
                // to the ignore list.
                handleCancelClick();
            }
        }.start();
    }

    @Override
    public void pause() {
        // Skipped after "start" so that leaving for the video view does not withdraw a match both
        // sides accepted.
        if (!mFlagBothConfirm) {
            mSocketClient.sendCancelMessage();
        }
        mCounter.cancel();
    }

    public void handleCancelClick() {
        // Requires parseArguments to have found a user, since mUser is dereferenced here.
        addToIgnoreList(mUser.getString("userid"));
        mSocketClient.sendCancelMessage();
        mView.close();
    }

    /**
     * Stops the countdown so a timeout cannot cancel after confirming; the screen then waits for
     * the server's "start" or "cancel" message.
     */
    public void handleConfirmClick() {
        addToIgnoreList(mUser.getString("userid"));

        mSocketClient.sendConfirmMessage();
        mView.disableButtons();
        mCounter.cancel();
        mView.displayInfo("等待对方确认");
    }

    public void parseArguments(Bundle arguments) {
        mUser = (JSONObject) arguments.getSerializable("user");

        // A missing or absent "user" entry leaves mUser null, and the view is told to close.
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
            public void onMessage(final String type, final JSONObject jsonObject) {
                // Messages are reposted to the activity's UI thread because the handler touches
                // the view; they are dropped when no activity is attached.
                if (mView.activity() != null) mView.activity().runOnUiThread(
                        () -> handleSocketMessage(type, jsonObject));
            }

            @Override
            public void onError() {

            }

            @Override
            public void onClose() {

            }
        };
        mSocketClient.setSocketListener(socketListener);
    }

    final void handleSocketMessage(String type, JSONObject data) {
        if ("cancel".equals(type)) {
            if (mView.activity() != null) {
                mView.activity().onBackPressed();
            }
        } else if ("start".equals(type)) {
            // The video view receives the channel name and dynamic key from the server message
            // plus the matched user's id and topic.
            Bundle bundle = new Bundle();
            bundle.putString("channel_name", data.getString("channel_name"));
            bundle.putString("dynamic_key", data.getString("dynamic_key"));
            bundle.putString("user_id", mUser.getString("userid"));
            bundle.putString("topic", mUser.getString("topic"));
            mView.navigateToVideoView(bundle);

            mFlagBothConfirm = true;
        }
    }

    /**
     * Reads the stored set, starting an empty one when none is stored, adds the id and saves it
     * back; adding an id already present leaves the set unchanged.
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
