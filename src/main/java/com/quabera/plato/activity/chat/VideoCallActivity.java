/*
 * Runs one video call screen on top of CallActivity. onCreate picks the dialing or ringing state
 * from mIsCaller and plays the matching sound. It then binds the EaseMob video helper to the big
 * surface and registers a call-state listener and a headset-plug receiver. Three SurfaceViews
 * carry the media: the mirror surface previews the local camera before pickup, the big surface
 * shows the remote video (and, for the caller, places the call once it is sized), and the small
 * surface starts local capture once the status is IN_CALL. Call-state events are moved to the UI
 * thread with runOnUiThread, and on disconnect a call record is chosen from the error and
 * mMyAction before the screen finishes.
 */
package com.quabera.plato.activity.chat;

import com.quabera.plato.view.activity.chat.CallActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.CameraHelper;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMVideoCallHelper;
import com.easemob.exceptions.EMServiceNotReadyException;

/**
 * 视频通话界面
 *
 */
public class VideoCallActivity extends CallActivity {
	/**
	 * Passed to formatCallLog and to the duration string for every call record this screen writes.
	 */
	private static final String TYPE = "[视频通话]";
	private HeadsetReceiver mHeadsetReceiver;

	private SurfaceView mViewSmallVideo;
	private SurfaceView mViewMirror;
	private SurfaceView mViewBigVideo;
	private PlatoTitleBar mTitleBar;

	// 摄像头的辅助类
	private CameraHelper mCameraHelper;
	// 当前视频聊天的状态
	private CallStatus mCurrentCallStatus = CallStatus.NONE;

	/**
	 * Shared singleton helper: onCreate gives it mViewBigVideo and onDestroy detaches it, and
	 * CameraHelper is built on this same instance.
	 */
	private EMVideoCallHelper mCallHelper;

	private static final String TAG_CALL_STATUS = "CallStatus";
	/**是否使用前置摄像头**/
	private boolean mIsUsingFrontCamera = true;
	/** 是否隐藏视频界面上的视图**/
	private boolean mIsHideViews;
	/**亲密度圆满度*/
	private float mDegree = 0;
	/**
	 * Null until onUserLoaded runs, so the surface and animation callbacks check it before reading
	 * the client platform.
	 */
	private UserNew mUser;
	
	/**
	 * Only setCurrentCallStatus assigns the status field. NONE is both the starting value and the
	 * state after a disconnect.
	 */
	private enum CallStatus {
		/**拨打状态**/
		DIALING,
		/** 接收到拨打**/
		RECEIVE_A_CALL,
		/** 正在通话中**/
		IN_CALL,
		/** 没有通话用户**/
		NONE
	}
	
	/**
	 * 返回此界面的布局文件
	 */
	@Override
	protected int getLayout() {
		return R.layout.activity_video_call;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These flags let an incoming call wake the device, show over the lock screen and keep the
		// screen on for the whole call.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The starting mMyAction matters later: if the call ends with ERROR_NONE, NOT_ANSWER or
		// CALL decides which record text is saved.
		if (mIsCaller) {
			// 如果是主动拨打电话的话，首先显示呼叫者状态
			setCurrentCallStatus(CallStatus.DIALING);
			mMyAction = MyAction.CALL;
			playCallerSound();
		} else {
			setCurrentCallStatus(CallStatus.RECEIVE_A_CALL);
			mMyAction = MyAction.NOT_ANSWER;
			playRingtone();
		}
		mCallHelper = EMVideoCallHelper.getInstance();
		mCallHelper.setSurfaceView(mViewBigVideo);
		// CameraHelper is constructed with the same helper instance that was just bound to the big
		// surface.
		mCameraHelper = new CameraHelper(mCallHelper);
		addCallListener();
		
		// Registered here and unregistered in onDestroy.
		IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        mHeadsetReceiver = new HeadsetReceiver();
        registerReceiver(mHeadsetReceiver, intentFilter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with onUserLeaveHint. Video transfer is paused when the user leaves during a call
		// and resumed on return. In any other status, neither call is made.
		if (mCurrentCallStatus == CallStatus.IN_CALL) {
			EMChatManager.getInstance().resumeVideoTransfer(); 
		}
	}
	
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		if (mCurrentCallStatus == CallStatus.IN_CALL) {
			EMChatManager.getInstance().pauseVideoTransfer();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The camera is released on every pause, whatever the call status is.
		mCameraHelper.releaseCamera();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The surface is detached and capture is stopped before endCall. endCall runs even if the
		// call already disconnected, and a failed unregister is only logged so teardown still
		// completes.
		mCallHelper.setSurfaceView(null);
		mCameraHelper.stopCapture();
		mCameraHelper = null;
		EMChatManager.getInstance().endCall();
		try {
			unregisterReceiver(mHeadsetReceiver);
		} catch (Exception e) {
			Log.e(TAG, "Error unregisterReceiver", e);
		}
	}
	
	@Override
	protected void onUserLoaded(UserNew user) {
		super.onUserLoaded(user);
		mTitleBar.setTitle(user.getNickname());
		mUser = user;
		// The degree is read once here. Later changes reach mDegree only through the end of the
		// increase animation.
		mDegree = mUser.getDegree();
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewBigVideo = (SurfaceView) findViewById(R.id.view_big_video);
		mViewSmallVideo = (SurfaceView) findViewById(R.id.view_small_video);
		mViewMirror = (SurfaceView) findViewById(R.id.view_mirror_video);
		mTitleBar.showDivider(false);
		mViewBigVideo.getHolder().addCallback(new SurfaceHolder.Callback() {
			
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				Log.d(TAG, "mViewBigVideo surfaceCreated!");
				// Remote rendering is turned on only during IN_CALL and is turned off whenever
				// this surface is destroyed.
				if (mCurrentCallStatus == CallStatus.IN_CALL) {
					mCallHelper.setRenderFlag(true);
				}
			}
			
			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Log.d(TAG, "mViewBigVideo surfaceChanged!");
				// Every resize is passed to the helper, and then the degree effect is reapplied.
				// It is either blur output with mDegree, or a fixed buffer size from
				// setImageByDegree.
				mCallHelper.onWindowResize(width, height, format);
				if (!mIsLowVersion && mUser != null && "2".equals(mUser.getClientplatform())) {
					// 对方客户端平台为 "2" 且本机版本不低时，对视频画面做模糊处理
					mCameraHelper.setBlurOutput(true, mDegree);
				} else {
					setImageByDegree(mDegree);
				}
				// Only the caller places the call, and only while capture has not started. If
				// makeVideoCall throws, the start flag stays unset and a toast is shown, but the
				// screen stays open.
				if (!mCameraHelper.isStarted()) {
					if (mIsCaller) {
						try {
							//					立即拨个视频电话
							EMChatManager.getInstance().makeVideoCall(mUserId);
							//					打开本地摄像头
							mCameraHelper.setStartFlag(true);
						} catch (EMServiceNotReadyException e) {
							showToast("无法开始通话" + e.getMessage());
						}
					}
				}
			}
			
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				Log.d(TAG, "mViewBigVideo surfaceDestroyed!");
				mCallHelper.setRenderFlag(false);
			}
		});
		mViewBigVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps only act during IN_CALL. They toggle the title buttons, caller panel and
				// chronometer together, and mIsDoAnimation ends up true exactly when those views
				// are shown.
				if (mCurrentCallStatus == CallStatus.IN_CALL) {
					mIsHideViews = !mIsHideViews;
					if (mIsHideViews) {
						mTitleBar.setBtnVisiable(false);
						mLlytCallerPanel.setVisibility(View.GONE);
						mChronometer.setVisibility(View.GONE);
					} else {
						mTitleBar.setBtnVisiable(true);
						mLlytCallerPanel.setVisibility(View.VISIBLE);
						mChronometer.setVisibility(View.VISIBLE);
					}
					mIsDoAnimation = mIsHideViews ? false : true;
				}
			}
			
		});
		// 本地摄像头镜像预览
		mViewMirror.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				Log.d(TAG, "mViewMirror surfaceCreated!");
				// Any nonzero result from startMirror closes the screen right away.
				if (mCameraHelper.startMirror(holder) != 0) {
					showToast("无法打开摄像头,请检查权限设置");
					finish();
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Log.d(TAG, "mViewMirror surfaceChanged!");
				// Fixes the mirror buffer at 30x40, whatever size the surface reports.
				mViewMirror.getHolder().setFixedSize(30, 40);
			}

			
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				Log.d(TAG, "mViewMirror surfaceDestroyed!");
			}
		});
		// Both z-order calls keep the small local preview drawn above the big remote surface.
		mViewSmallVideo.setZOrderMediaOverlay(true);
		mViewSmallVideo.setZOrderOnTop(true);
		mViewSmallVideo.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				Log.d(TAG, "mViewSmallVideo surfaceCreated!");
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Log.d(TAG, "mViewSmallVideo surfaceChanged!");
				// Capture starts only in IN_CALL, which makes the small surface visible. A result
				// of -1 closes the screen, and any other result hides the mirror preview because
				// the small surface now shows the local camera.
				if (mCurrentCallStatus == CallStatus.IN_CALL) {
					if (mCameraHelper.startCapture(mIsUsingFrontCamera, holder) == -1) {
						showToast("该手机目前不支持视频聊天");
						finish();
					} else {
						mViewMirror.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				Log.d(TAG, "mViewSmallVideo surfaceDestroyed!");
			}
		});
	}
	
	/**
	 * Every status change goes through here, so the panels always match mCurrentCallStatus.
	 * Because onCreate calls it, the views must already be found by then.
	 */
	private void setCurrentCallStatus(CallStatus status) {
		mCurrentCallStatus = status;
		setUIByStatus();
	}
	/**
	 * 根据当前通话状态修改界面元素的显示
	 */
	private void setUIByStatus() {
		if (mCurrentCallStatus == CallStatus.DIALING) {
			mViewSmallVideo.setVisibility(View.GONE);
			mLlytCallerPanel.setVisibility(View.VISIBLE);
			mLlytReceiverPanel.setVisibility(View.GONE);
			mViewAvatarContainer.setVisibility(View.VISIBLE);
			mTitleBar.setVisibility(View.GONE);
			mViewIntimacyContainer.setVisibility(View.GONE);
		} else if (mCurrentCallStatus == CallStatus.RECEIVE_A_CALL) {
			mViewSmallVideo.setVisibility(View.GONE);
			mLlytCallerPanel.setVisibility(View.GONE);
			mLlytReceiverPanel.setVisibility(View.VISIBLE);
			mViewAvatarContainer.setVisibility(View.VISIBLE);
			mTitleBar.setVisibility(View.GONE);
			mViewIntimacyContainer.setVisibility(View.GONE);
		} else if (mCurrentCallStatus == CallStatus.IN_CALL) {
			mViewSmallVideo.setVisibility(View.VISIBLE);
			mLlytCallerPanel.setVisibility(View.VISIBLE);
			mLlytReceiverPanel.setVisibility(View.GONE);
			mViewAvatarContainer.setVisibility(View.GONE);
			mTitleBar.setVisibility(View.VISIBLE);
			// The camera-switch button and its listener are installed again each time IN_CALL is
			// entered.
			mTitleBar.setRightButton(R.drawable.icon_camera_rotate_2);
			mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mIsUsingFrontCamera = !mIsUsingFrontCamera;
                    // Flips the camera flag and restarts capture on the small surface with the
                    // other camera. The result is not checked here, unlike the first start.
                    mCameraHelper.startCapture(mIsUsingFrontCamera, mViewSmallVideo.getHolder());
				}
			});
			mViewIntimacyContainer.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 根据亲密度圆满度来设置大图像的显示
	 * @param degree
	 */
	private void setImageByDegree(final float degree) {
		// The buffer size grows in steps of 24x32 for each tenth of degree. For example, 0.35
		// gives 96x128 and 0.9 gives 240x320. Any degree below 0.1, including 0, gets the
		// smallest 24x32, and 1 and above falls through to the full 240x320.
		if (degree < 0.1f) {
			mViewBigVideo.getHolder().setFixedSize(24, 32);
		} else if (degree >= 0.1f && degree < 0.2f) {
			mViewBigVideo.getHolder().setFixedSize(48, 64);
		} else if (degree >= 0.2f && degree < 0.3f) {
			mViewBigVideo.getHolder().setFixedSize(72, 96);
		} else if (degree >= 0.3f && degree < 0.4f) {
			mViewBigVideo.getHolder().setFixedSize(96, 128);
		} else if (degree >= 0.4f && degree < 0.5f) {
			mViewBigVideo.getHolder().setFixedSize(120, 160);
		} else if (degree >= 0.5f && degree < 0.6f) {
			mViewBigVideo.getHolder().setFixedSize(144, 192);
		} else if (degree >= 0.6f && degree < 0.7f) {
			mViewBigVideo.getHolder().setFixedSize(168, 224);
		} else if (degree >= 0.7f && degree < 0.8f) {
			mViewBigVideo.getHolder().setFixedSize(192, 256);
		} else if (degree >= 0.8f && degree < 0.9f) {
			mViewBigVideo.getHolder().setFixedSize(216, 288);
		} else {
			mViewBigVideo.getHolder().setFixedSize(240, 320);
		}
	}
	/**
	 * 播放亲密度提升动画，结束后按圆满度刷新大视图
	 * @param degree （圆满度）
	 */
	private void startBigAnimation(final float degree) {
		// mDegree is committed only when the animation ends, so a resize during the animation
		// still uses the old degree.
		final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_update);
		Animation intimacyAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.video_intimacy_update);
		intimacyAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				ivAddDegree.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				ivAddDegree.setVisibility(View.GONE);
				mDegree = degree;
				if (!mIsLowVersion && mUser != null && "2".equals(mUser.getClientplatform())) {
					// 对方客户端平台为 "2" 且本机版本不低时，对视频画面做模糊处理
					mCameraHelper.setBlurOutput(true, degree);
				} else {
					mViewBigVideo.setVisibility(View.INVISIBLE);// 先隐藏再显示以刷新视图
					mViewBigVideo.setVisibility(View.VISIBLE);
				}
			}
		});
		ivAddDegree.startAnimation(intimacyAnimation);
	}
	/**
	 * 当亲密等级增加的时候，开始执行动画效果
	 */
	@Override
	protected void onDegreeIncreased(float degree) {
		Log.d(TAG, "onDegreeIncreased");
		// Only values exactly equal to one of the listed tenths or 1 start the animation. Any
		// other value leaves mDegree and the view unchanged.
		if (degree == 0.1f || degree == 0.2f || degree == 0.3f
				|| degree == 0.4f || degree == 0.5f || degree == 0.6f
				|| degree == 0.7f || degree == 0.8f || degree == 0.9f
				|| degree == 1) {
			startBigAnimation(degree);
		}
	}
	
	@Override
	protected void onPickUpCall() {
		// The start flag is set before the status change, so it is already set when IN_CALL
		// reveals the small surface and its surfaceChanged starts capture.
		mCameraHelper.setStartFlag(true);
		setCurrentCallStatus(CallStatus.IN_CALL);
	}
	
	private void addCallListener() {
    	// Kept in the inherited field so that the DISCONNNECTED branch can remove this same
    	// listener.
    	mCallStateListener = new EMCallStateChangeListener() {
			
			@Override
			public void onCallStateChanged(CallState callState, final CallError error) {
				switch (callState) {
				case CONNECTING: // 正在呼叫对方
					Log.i(TAG_CALL_STATUS, "正在连接");
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							mTvStatus.setText("正在连接");
						}
					});
					break;
				case CONNECTED: // 双方已经建立连接
					Log.i(TAG_CALL_STATUS, "双方已经建立连接");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Only the caller sees the waiting text; the callee's status text is
							// left unchanged.
							if (mIsCaller) {
								mTvStatus.setText("已经建立连接，等待对方接听");
							}
						}
					});
					break;
				case ACCEPTED:
					// 电话接通成功
					Log.i(TAG_CALL_STATUS, "电话接通成功");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							stopCallerSound();
							// Uses the loudspeaker unless a wired headset is plugged in.
							setHandFree(!mAudioManager.isWiredHeadsetOn());
							setCurrentCallStatus(CallStatus.IN_CALL);
							// 更改状态
							mTvStatus.setVisibility(View.GONE);
							mChronometer.setVisibility(View.VISIBLE);
							// The chronometer base is reset at acceptance, so the duration saved
							// later counts from pickup and not from dialing.
							mChronometer.setBase(SystemClock.elapsedRealtime());
							mChronometer.start();
							mMyAction = MyAction.TALKING;
						}
					});
					break;
				case DISCONNNECTED: // 电话断了
					Log.i(TAG_CALL_STATUS, "电话断了 " + error);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setCurrentCallStatus(CallStatus.NONE);
							mChronometer.stop();
							if (mCallStateListener != null) {
								EMChatManager.getInstance().removeCallStateChangeListener(mCallStateListener);
							}
							// Each error maps to one record text saved with false.
							// ERROR_INAVAILABLE is the exception: its text is returned as the
							// activity result instead of being saved. With ERROR_NONE, mMyAction
							// decides the text. For example, a caller who hangs up before an
							// answer has CANCEL and gets the redial text, while TALKING saves the
							// chronometer text, such as "02:15", with true.
							if (error == CallError.ERROR_BUSY) {
								saveVideoCallRecord(formatCallLog(R.string.peer_busy, TYPE), false);
							} else if (error == CallError.REJECTED) {
								saveVideoCallRecord(formatCallLog(R.string.peer_reject, TYPE), false);
							} else if (error == CallError.ERROR_TRANSPORT) {
								saveVideoCallRecord(formatCallLog(R.string.cannot_connect, TYPE), false);
							} else if (error == CallError.ERROR_INAVAILABLE) {
								Intent data = new Intent();
								data.putExtra(Extra.MESSAGE, formatCallLog(R.string.peer_offline, TYPE));
								setResult(RESULT_OK, data);
							} else if (error == CallError.ERROR_NORESPONSE) {
								saveVideoCallRecord(formatCallLog(R.string.no_answer, TYPE), false);
							} else if (error == CallError.REJECTED) {
								saveVideoCallRecord(formatCallLog(R.string.peer_reject, TYPE), false);
							} else if (error == CallError.ERROR_NONE) {
								if (mMyAction == MyAction.NOT_ANSWER) {
									saveVideoCallRecord(formatCallLog(R.string.not_answered_click_to_callback, TYPE), false);
								} else if (mMyAction == MyAction.REJECT) {
									saveVideoCallRecord(formatCallLog(R.string.not_answered_click_to_callback, TYPE), false);
								} else if (mMyAction == MyAction.CANCEL) {
									saveVideoCallRecord(formatCallLog(R.string.canceled_click_to_redial, TYPE), false);
								} else {
									String duration = mChronometer.getText().toString();
									String message = String.format(getString(R.string.call_duration), TYPE, duration);
									saveVideoCallRecord(message, true);
								}
							} else {
								saveVideoCallRecord(getString(R.string.unknown_error), false);
							}
							// finish is deferred by 200 ms through mHandler rather than called
							// straight away.
							mHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									finish();
								}
							}, 200);
						}
					});
					break;
				case NETWORK_UNSTABLE:
					Log.i(TAG_CALL_STATUS, "网络不稳定");
					break;
				case NETWORK_NORMAL:
					Log.i(TAG_CALL_STATUS, "网络正常");
					break;
				default:
					break;
				}
			}
		};
    	EMChatManager.getInstance().addCallStateChangeListener(mCallStateListener);
    }
	@Override
    protected void playCallerSound() {
    	// On API 21 and above, the builder sets one stream and no audio stream type. Older
    	// versions use the ring stream with one stream.
    	if (Build.VERSION.SDK_INT >= 21) {
    		mSoundPool = new SoundPool.Builder()
    			.setMaxStreams(1)
    			.build();
    	} else {
    		//设置声音
    		mSoundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
    	}
    	mSoundId = mSoundPool.load(getApplicationContext(), R.raw.calling, 1);
    	// The sound is played from the load-complete callback, which also turns the speakerphone
    	// on.
    	mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				mStreamId = playMakeCallSounds();
				mAudioManager.setSpeakerphoneOn(true);
			}
		});
    }
	/**
	 * In ACTION_HEADSET_PLUG, a state extra of 1 means a headset was plugged in, and a missing
	 * extra reads as -1. Plugging in while hands-free calls handleHandFreeClick, and unplugging
	 * does nothing here.
	 */
	public class HeadsetReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getIntExtra("state", -1) == 1 && mIsHandFree) {
				// 通话时插入耳机之后切换成耳机模式
				handleHandFreeClick();
			}
		}
	}
}
