/*
 * Runs the video side of a one-to-one call. create sets up video, blur and audio on the engine,
 * joins the channel named in the bundle, registers a headset-plug receiver and starts two timers.
 * The engine reports call events through VideoEventListener, and those callbacks post their view
 * work to the UI thread. setView must be called before create, and destroy cancels the timers and
 * unregisters the receiver.
 */
package com.quabera.plato.presenter.nearby.meet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.quabera.plato.jni.AgoraJni;
import com.quabera.plato.model.Extra;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.view.activity.nearby.meet.VideoEventHandler;
import com.quabera.plato.view.iview.nearby.meet.IVideoView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import javax.inject.Inject;

public class VideoPresenter implements Presenter, VideoEventHandler.VideoEventListener {

	public static final String TAG = VideoPresenter.class.getSimpleName();

	private IVideoView mView;

	private RtcEngine mEngine;
	private VideoEventHandler mEventHandler;
	private HeadsetReceiver mHeadsetReceiver;

	private AudioManager mAudioManager;

	private boolean mIsHandFree;
	private boolean mIsMute;

	private Handler mHandler;

	/**
	 * Becomes true once mEnableSubstitution runs, 15 seconds after create; until then
	 * handleSubstitution only shows a toast.
	 */
	private boolean mIsCanSubstitute = false;
	private Runnable mEnableSubstitution = new Runnable() {

		@Override
		public void run() {
			mIsCanSubstitute = true;
		}
	};

	private boolean mIsPeerJoined = false;
	private Runnable mCheckPeerHasJoined = new Runnable() {

		@Override
		public void run() {
			// Runs five seconds after create and closes the view unless onUserJoined has reported
			// a peer.
			if (!mIsPeerJoined) {
				mView.close();
			}
		}
	};

	@Inject
	public VideoPresenter(RtcEngine engine, VideoEventHandler eventHandler,
			AudioManager audioManager) {
		mEngine = engine;
		mEventHandler = eventHandler;

		mHandler = new Handler();

		mAudioManager = audioManager;

		// default value
		mIsMute = false;
		// Speakerphone starts on only when no wired headset is plugged in.
		mIsHandFree = !mAudioManager.isWiredHeadsetOn();
	}

	public void setView(IVideoView view) {
		mView = view;
	}

	public class HeadsetReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// An ACTION_HEADSET_PLUG state of 1 means a headset was plugged in; if the speaker is
			// on, one toggle turns it off.
			if (intent.getIntExtra("state", -1) == 1
					&& VideoPresenter.this.mIsHandFree) {
				handleHandFreeClick();
			}
		}
	}

	public void create(Bundle args) {
		initVideoOptions();
		joinChannel(args.getString(Extra.CHANNEL_NAME),
				args.getString(Extra.DYNAMIC_KEY));
		mView.displayTopic(args.getString(Extra.TOPIC));

		mHandler.postDelayed(mEnableSubstitution, 15000);

		mView.setMuteOn(mIsMute);
		mView.setHandFreeOn(mIsHandFree);

		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
		mHeadsetReceiver = new HeadsetReceiver();
		mView.activity().registerReceiver(mHeadsetReceiver, intentFilter);

		mHandler.postDelayed(mCheckPeerHasJoined, 5000);
	}

	public void destroy() {
		// Removing both pending runnables keeps them from changing state or closing the view after
		// teardown.
		mHandler.removeCallbacks(mEnableSubstitution);
		mHandler.removeCallbacks(mCheckPeerHasJoined);
		// unregisterReceiver throws if the receiver was never registered, such as when create did
		// not run, so the error is logged instead.
		try {
			mView.activity().unregisterReceiver(mHeadsetReceiver);
		} catch (Exception e) {
			Log.e(TAG, "Error unregisterReceiver", e);
		}
	}

	public void pause() {
		mEngine.leaveChannel();
		mEngine.stopPreview();

		mEngine.disableVideo();
	}

	/**
	 * Each click flips the flag and then pushes it to the engine and to the view, so all three
	 * stay in step.
	 */
	public void handleHandFreeClick() {
		mIsHandFree = !mIsHandFree;
		mEngine.setEnableSpeakerphone(mIsHandFree);
		mView.setHandFreeOn(mIsHandFree);
	}

	public void handleMuteClick() {
		mIsMute = !mIsMute;
		mEngine.muteLocalAudioStream(mIsMute);
		mView.setMuteOn(mIsMute);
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

	public void updateBlurLevel(float degree) {
		int radius = calculateRadius(degree);
		if (radius == 0) {
			AgoraJni.stopBlur();
		} else {
			AgoraJni.setRadius(radius);
		}
	}

	private void initVideoOptions() {
		// The listener is set before joinChannel runs so that join and peer callbacks reach this
		// presenter.
		mEventHandler.setVideoEventListener(this);
		mEngine.enableVideo();

		mEngine.setVideoProfile(21);

		AgoraJni.registerVideoFrameObserver(true, calculateRadius(0));

		mEngine.setupLocalVideo(new VideoCanvas(mView.createLocalView()));

		mEngine.muteLocalAudioStream(mIsMute);
		mEngine.setEnableSpeakerphone(mIsHandFree);
	}

	/**
	 * Maps a degree to a blur radius. 0 or less, or above 1, gives 30. Between 0 and 1 the radius
	 * falls linearly and the compound subtraction truncates to int, so 0.5 gives 20 and 0.33 gives
	 * 23. Exactly 1 gives 0, which updateBlurLevel treats as turning blur off.
	 */
	private int calculateRadius(float degree) {
		int radius = 30;
		if (degree > 0 && degree < 1) {
			radius -= 20 * degree;
		} else if (degree == 1) {
			radius = 0;
		}
		return radius;
	}

	@Override
	public void onUserJoined(final int uid, int elapsed) {
		Log.d(TAG, "onUserJoined, uid: " + uid);

		mIsPeerJoined = true;
	}

	@Override
	public void onFirstRemoteVideoDecoded(final int uid, int width, int height,
			int elapsed) {
		Log.d(TAG, "onFirstRemoteVideoDecoded, uid: " + uid);

		// The remote view is created on the UI thread and bound to the peer's uid with hidden
		// render mode.
		mView.activity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mEngine.setupRemoteVideo(new VideoCanvas(mView
						.createRemoteView(), VideoCanvas.RENDER_MODE_HIDDEN,
						uid));
			}
		});
	}

	@Override
	public void onError(int err) {
		Log.e(TAG, "onError: " + err);
		// 1003: camera could not be opened
		if (1003 == err) {
			mView.activity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mView.toast("无法打开摄像头,请检查权限设置");
					mView.close();
				}
			});
		}
	}

	@Override
	public void onUserOffline(int uid, int reason) {
		Log.e(TAG, "onUserOffline, uid: " + uid);
		mView.activity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mView.navigateToMeetView();
			}
		});
	}

	private boolean joinChannel(String channel, String dynamicKey) {
		boolean success;

		// A zero result counts as success; a nonzero result triggers one leaveChannel and a single
		// retry, and the retry's outcome is returned.
		success = !(mEngine.joinChannel(dynamicKey, channel, null, 0) != 0);
		if (!success) {
			mEngine.leaveChannel();
			success = !(mEngine.joinChannel(dynamicKey, channel, null, 0) != 0);
		}

		return success;
	}
}
