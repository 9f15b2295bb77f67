/*
 * Runs one video call for the view set through setView, which must be called before create because
 * create and every engine callback use the view. create configures video on the RTC engine, joins
 * the channel named in the bundle, shows the topic and the mute and speaker state, and registers a
 * headset receiver. It also schedules two delayed tasks on a Handler: one unlocks substitution
 * after 15 seconds, and one closes the view after 5 seconds if no peer has joined. Engine
 * callbacks reach this class as the VideoEventHandler listener, and UI work from them is posted
 * through runOnUiThread. destroy cancels both tasks and unregisters the receiver.
 */
package com.quabera.plato.presenter.meet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.quabera.plato.jni.AgoraJni;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.view.activity.meet.VideoEventHandler;
import com.quabera.plato.view.iview.meet.IVideoView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import javax.inject.Inject;

public class VideoPresenter implements Presenter, VideoEventHandler.VideoEventListener {
    public static final String TAG = VideoPresenter.class.getSimpleName();

    private RtcEngine mEngine;
    private VideoEventHandler mEventHandler;
    private IVideoView mView;
    private Handler mHandler;
    /**
     * Both flags mirror what was last pushed to the engine, and the click handlers change engine,
     * flag and view together.
     */
    private boolean mIsMute;
    private boolean mIsHandFree;
    private AudioManager mAudioManager;
    private HeadsetReceiver mHeadsetReceiver;

    /**
     * Stays false until mEnableSubstitution runs, 15000 ms after create.
     */
    private boolean mIsCanSubstitute = false;
    private Runnable mEnableSubstitution = () -> mIsCanSubstitute = true;

    /**
     * Set by onUserJoined and read by the check posted 5000 ms after create.
     */
    private boolean mIsPeerJoined = false;
    private Runnable mCheckPeerHasJoined = new Runnable() {
        @Override
        public void run() {
            if (!mIsPeerJoined) {
                mView.close();
            }
        }
    };

    @Inject
    public VideoPresenter(RtcEngine engine, VideoEventHandler eventHandler, AudioManager audioManager) {
        this.mEngine = engine;
        this.mEventHandler = eventHandler;
        // A no-argument Handler uses the looper of the thread that builds the presenter, so both
        // delayed runnables run on that thread.
        this.mHandler = new Handler();
        this.mAudioManager = audioManager;

        this.mIsMute = false;
        // The speakerphone starts on unless a wired headset is plugged in when the presenter is
        // built.
        this.mIsHandFree = !this.mAudioManager.isWiredHeadsetOn();
    }

    public void setView(IVideoView userView) {
        this.mView = userView;
    }

    public void create(Bundle savedInstanceState) {
        // initialize
        initVideoOptions();

        // join channel
        joinChannel(savedInstanceState.getString("channel_name"), savedInstanceState.getString("dynamic_key"));

        // display topic
        mView.displayTopic(savedInstanceState.getString("topic"));

        // enable substitution in 15 sec
        mHandler.postDelayed(mEnableSubstitution, 15000);

        // display status
        mView.displayMuteStatus(mIsMute);
        mView.displayHandFreeStatus(mIsHandFree);

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        mHeadsetReceiver = new HeadsetReceiver();
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current state at
        // once and turns the speaker off if a headset is already plugged in.
        mView.activity().registerReceiver(mHeadsetReceiver, intentFilter);

        mHandler.postDelayed(mCheckPeerHasJoined, 5000);
    }

    public void destroy() {
        // Both pending runnables are removed so neither can touch the view after teardown.
        mHandler.removeCallbacks(mEnableSubstitution);
        mHandler.removeCallbacks(mCheckPeerHasJoined);
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // create did not run.
            mView.activity().unregisterReceiver(mHeadsetReceiver);
        } catch (Exception ex) {
            Log.e(TAG, "Error unregisterReceiver", ex);
        }
    }

    /**
     * Leaves the channel and closes the view, which ends the call rather than suspending it.
     */
    public void pause() {
        mEngine.leaveChannel();
        mEngine.stopPreview();

        mEngine.disableVideo();
        mView.close();
    }

    /**
     * Also called by HeadsetReceiver when a headset is plugged in.
     */
    public void handleHandFreeClick() {
        mIsHandFree = !mIsHandFree;
        mEngine.setEnableSpeakerphone(mIsHandFree);
        mView.displayHandFreeStatus(mIsHandFree);
    }

    public void handleMuteClick() {
        mIsMute = !mIsMute;
        mEngine.muteLocalAudioStream(mIsMute);
        mView.displayMuteStatus(mIsMute);
    }

    public void handleSubstitution() {
        if (mIsCanSubstitute) {
            mView.navigateToMeetView();
        } else {
            mView.toast("15秒后才能换人, 先打个招呼聊聊吧");
        }
    }

    public void handleSwitchCamera() {
        mEngine.switchCamera();
    }

    /**
     * A radius of 0, which comes from any degree of 100 or more, stops the blur instead of setting
     * a radius.
     */
    public void updateBlurLevel(int degree) {
        int radius = calculateRadius(degree);
        if (radius == 0)
            AgoraJni.stopBlur();
        else
            AgoraJni.setRadius(radius);
    }

    private void initVideoOptions() {
        mEventHandler.setVideoEventListener(this);
        mEngine.enableVideo();
        mEngine.setVideoProfile(21);

        // The observer starts at calculateRadius(0), which is 30, the strongest blur.
        AgoraJni.registerVideoFrameObserver(true, calculateRadius(0));

        /* setup local video */
        mEngine.setupLocalVideo(new VideoCanvas(mView.createLocalView()));
        mEngine.muteLocalAudioStream(mIsMute);
        mEngine.setEnableSpeakerphone(mIsHandFree);
    }

    /**
     * Maps 0 to 99 linearly from 30 down with integer division, so 50 gives 20 and 99 gives 30 -
     * 1980/100 = 11. Any value of 100 or more gives 0, a negative value keeps 30, and no value
     * gives a radius from 1 to 10.
     */
    private int calculateRadius(int degree) {
        int radius = 30;
        if (degree >= 0 && degree < 100) {
            radius = 30 - degree * 20 / 100;
        } else if (degree >= 100) {
            radius = 0;
        }
        return radius;
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.d(TAG, "onUserJoined, uid: " + uid);
        mIsPeerJoined = true;
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        Log.d(TAG, "onFirstRemoteVideoDecoded, uid: " + uid);
        // The remote view is created on the UI thread and bound to the peer's uid with render mode
        // 1.
        mView.activity().runOnUiThread(() -> mEngine.setupRemoteVideo(new VideoCanvas(mView.createRemoteView(), 1, uid)));
    }

    @Override
    public void onError(int err) {
        Log.e(TAG, "onError: " + err);
        // Only error 1003 shows a toast and closes the view; any other code is just logged.
        if (1003 == err) {
            mView.activity().runOnUiThread(() -> {
                mView.toast("无法打开摄像头,请检查权限设置");
                mView.close();
            });
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e(TAG, "onUserOffline, uid: " + uid);
        mView.activity().runOnUiThread(() -> mView.navigateToMeetView());
    }

    private boolean joinChannel(String channelName, String dynamicKey) {
        // A result of 0 counts as success, and any other value triggers the single retry below.
        int joinResultCode = mEngine.joinChannel(dynamicKey, channelName, null, 0);

        // on failure, leave the channel and try joining once more
        if (joinResultCode != 0) {
            mEngine.leaveChannel();
            joinResultCode = mEngine.joinChannel(dynamicKey, channelName, null, 0);
            return joinResultCode == 0;
        }

        return true;
    }

    /**
     * The state extra is 1 when a headset is plugged in. Unplugging does not turn the speaker back
     * on.
     */
    public class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", -1);
            if (state == 1 && mIsHandFree) {
                handleHandFreeClick();
            }
        }
    }
}
