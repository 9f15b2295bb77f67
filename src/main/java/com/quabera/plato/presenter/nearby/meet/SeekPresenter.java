/*
 * Drives the random-meet search screen: it keeps the meet socket connected, asks the server for a
 * match after a short delay, plays looping ripple music, and hands a matched user to the confirm
 * view. resume wires the socket listener, connects if needed and starts the music. pause detaches
 * the listener, drops any pending start request and stops the music. An "online" message schedules
 * the match request and refreshes the online count, and a "userinfo" message navigates to
 * confirmation. The chosen sex filter and the ignore list are kept in preferences and sent with
 * each start request.
 */
package com.quabera.plato.presenter.nearby.meet;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.EventBus.AudioEventPoster;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.iview.nearby.meet.ISeekView;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SeekPresenter implements Presenter {

    /**
     * Filter values are strings passed to the socket as they are: "2" means everyone; otherwise
     * the value is the sex opposite to the current user's.
     */
    public static final String SEX_ALL = "2";
    public static final String SEX_FEMALE = "1";
    public static final String SEX_MALE = "0";
    public static final String TAG = SeekPresenter.class.getSimpleName();

    ISeekView mView;
    private String mOnlineNum;
    private String mSexFilter = SEX_ALL;
    private MeetSocketClient mSocketClient;
    private Handler mHandler;
    private MediaPlayer mMediaPlayer;
    /**
     * Kept as one Runnable instance so that removeCallbacks can find and remove its pending posts.
     */
    private Runnable mSendStartMatch = () -> sendStartMessage();

    @Inject
    public SeekPresenter(MeetSocketClient socketClient) {
        mSocketClient = socketClient;
        // A no-argument Handler binds to the looper of the constructing thread, so delayed starts
        // run on that thread, and this constructor must run on a thread that has a looper.
        mHandler = new Handler();
    }

    public void setView(@NonNull ISeekView view) {
        mView = view;
    }

    public void resume() {
        initSocketListener();
        startSocket();
        playMusic();
        mView.displayOnlineTotal(mOnlineNum);
        mView.startRippleAnimation(true);
    }

    public void pause() {
        mSocketClient.setSocketListener(null);
        mHandler.removeCallbacks(mSendStartMatch);
        stopMusic();
        mView.startRippleAnimation(false);
    }

    public void destroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    public void create() {
        resetIgnoreList();
    }

    private void startMatch() {
        // The start request goes out three seconds later on the handler's thread, unless
        // removeCallbacks clears it first.
        mHandler.postDelayed(mSendStartMatch, 3000L);
    }

    private void stopMatch() {
        mSocketClient.sendCancelMessage();
        mHandler.removeCallbacks(mSendStartMatch);
    }

    private void rematch() {
        // Cancels on the server and drops any pending start before scheduling a fresh one, so the
        // next request carries the current filter.
        stopMatch();
        startMatch();
    }

    public void onTopicDialogShow() {
        mView.startRippleAnimation(false);
        mView.displayStatusInfo("暂停匹配");
        stopMatch();
    }

    public void onTopicDialogDismiss() {
        mView.startRippleAnimation(true);
        mView.displayOnlineTotal(mOnlineNum);
        startMatch();
    }

    public void setSexFilterToAll() {
        mSexFilter = SEX_ALL;
        saveSexFilterToCase(mSexFilter);
        rematch();
    }

    public void setSexFilterToOpposite() {
        String userSex = EntityContext.getInstance().getCurrentUser(mView.context()).getSex();
        // Only a current sex of "0" maps to "1"; any other value, including null, maps to "0".
        if (SEX_MALE.equals(userSex)) {
            mSexFilter = SEX_FEMALE;
        } else {
            mSexFilter = SEX_MALE;
        }
        saveSexFilterToCase(mSexFilter);
        rematch();
    }

    public void initSexFilterFromCache() {
        mSexFilter = PreferencesUtils.getMeetSexFilter(mView.context());
        // Any cached value other than "2", including null, is shown as the opposite-sex option.
        if (SEX_ALL.equals(mSexFilter)) {
            mView.setSexFilterToAll();
        } else {
            mView.setSexFilterToOpposite();
        }
    }

    private void saveSexFilterToCase(String sexFilter) {
        PreferencesUtils.saveMeetSexFilter(mView.context(), sexFilter);
    }

    private void startSocket() {
        // connectBlocking waits for the handshake, so it runs on a new thread. A fresh connection
        // schedules no start here and waits for the server's "online" message, while an already
        // open socket schedules one directly.
        Thread startSocketThread = new Thread(() -> {
            if (!mSocketClient.isConnected()) {
                Log.d(TAG, "Socket is not connected, connect first.");
                try {
                    if (mSocketClient.connectBlocking()) {
                        mSocketClient.setConnected(true);
                    }
                } catch (InterruptedException
                        | IllegalStateException e) {
                    Log.e(TAG, "Connect to socket failed!", e);
                    mSocketClient.setConnected(false);
                }
            } else {
                Log.d(TAG, "Socket is connected.");
                mHandler.postDelayed(mSendStartMatch, 3000L);
            }
        });
        startSocketThread.start();
    }

    final void sendStartMessage() {
        String userId = EntityContext.getInstance().getCurrentUserId(mView.context());
        String password = PreferencesUtils.getPassword(mView.context());
        // Filter, ignore list and topic are read at send time, so changes made during the
        // three-second delay are included.
        String sex = mSexFilter;
        String blackList = getIgnoreListStr();
        String topic = mView.getTopic();
        mSocketClient.sendStartMessage(userId, password, PlatoApplication.latitude, PlatoApplication.longitude,
                sex, blackList, topic);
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
                if (mView.activity() != null) {
                    // Messages are handled on the UI thread; with no activity, they are dropped.
                    mView.activity().runOnUiThread(() -> handleSocketMessage(type, jsonObject));
                }
            }
        };
        mSocketClient.setSocketListener(socketListener);
    }

    final void handleSocketMessage(String type, JSONObject jsonObject) {
        if ("online".equals(type)) {
            // Each "online" message schedules a start. Its usernum string becomes the cached count
            // that is shown again on resume and after the topic dialog closes.
            startMatch();
            mOnlineNum = jsonObject.getString("usernum");
            mView.displayOnlineTotal(mOnlineNum);
        } else if ("userinfo".equals(type)) {
            mView.navigateToConfirmView(jsonObject);
        } else if ("wait".equals(type)) {
        }
    }

    private void resetIgnoreList() {
        // Called from create, so each new search screen starts with no ignored users, even if
        // ConfirmPresenter added some earlier.
        PreferencesUtils.saveMeetIgnoreList(mView.context(), new HashSet<String>());
    }

    private String getIgnoreListStr() {
        Set<String> ignoreSet = PreferencesUtils.getMeetIgnoreList(mView.context());
        // For example, ids "12" and "34" become "12,34", in the set's iteration order; a null or
        // empty set gives an empty string.
        return ignoreSet == null
                || ignoreSet.size() == 0 ? "" : StringUtils.join(",", ignoreSet.toArray(new String[ignoreSet.size()]));
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void playMusic() {
        // 关闭其他播放
        AudioEventPoster.postStopPlaying();

        // A new player is created on every resume, because stopMusic releases the previous one.
        mMediaPlayer = MediaPlayer.create(mView.context(), R.raw.ripples);
        mMediaPlayer.setLooping(true);

        mMediaPlayer.start();
    }

    public void stopMusic() {
        mMediaPlayer.stop();
        mMediaPlayer.release();
    }
}
