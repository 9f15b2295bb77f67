/*
 * Runs one side of a video call, as caller or callee, on top of the shared CallActivity screen.
 * The call starts in DIALING or RECEIVE_A_CALL, depending on mIsCaller. An EMVideoCallHelper draws
 * the remote video on the big surface, and a CameraHelper drives the local preview, the camera
 * capture and the blur level. The big surface's callbacks start an outgoing call once it has a
 * size. Call-state events from EMChatManager move the screen to IN_CALL and then, on disconnect,
 * save a call record, set the activity result and close. mDegree, loaded with the user, sets how
 * sharp the remote video looks, and it is raised in steps of ten while the call runs.
 */
package com.quabera.plato.view.activity.chat;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.CameraHelper;
import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMVideoCallHelper;
import com.easemob.exceptions.EMServiceNotReadyException;

public class VideoCallActivity extends CallActivity {

    /**
     * Log tag used only for call-state transitions, kept apart from the inherited TAG.
     */
    private static final String TAG_CALL_STATUS = "CallStatus";

    /**
     * Starts as NONE and returns to NONE on disconnect; every lifecycle and surface callback
     * checks it before touching video transfer or capture.
     */
    private CallStatus mCurrentCallStatus = CallStatus.NONE;

    private TextView mTitleBar;
    private SurfaceView mViewBigVideo;
    private SurfaceView mViewSmallVideo;
    private SurfaceView mViewMirror;

    private EMVideoCallHelper mCallHelper;
    private Intent         data;
    private CameraHelper   mCameraHelper;
    private HeadsetReceiver mHeadsetReceiver;

    /**
     * Label passed into every formatCallLog and call_duration string, so saved records name this
     * as a video call.
     */
    private static final String TYPE = "[视频通话]";

    /**
     * Which camera is capturing; the rotate button flips it and restarts capture, so it must stay
     * in step with the camera actually open.
     */
    private boolean mIsUsingFrontCamera = true;
    /**
     * True while the in-call controls are hidden by tapping the remote video; it only changes
     * while IN_CALL.
     */
    private boolean mIsHideViews;
    private UserModel mUser;
    /**
     * Relationship level for this user, 0 until onUserLoaded fills it; it selects the blur
     * strength or the reduced surface size of the remote video.
     */
    private int mDegree = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_call;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置手机一打开就处于亮屏状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // setCurrentCallStatus runs setUIByStatus, which touches the panel and video views, so
        // those views must already be bound when this runs.
        if (mIsCaller) {
            setCurrentCallStatus(CallStatus.DIALING);
            mMyAction = MyAction.CALL;
            playCallerSound();
        } else {
            setCurrentCallStatus(CallStatus.RECEIVE_A_CALL);
            mMyAction = MyAction.NOT_ANSWER;
            playRingtone();
        }

        // One result Intent is shared by the disconnect handler, which adds either a "message" or
        // a "degree" extra before setResult.
        data = new Intent();

        mCallHelper = EMVideoCallHelper.getInstance();
        // The remote video renders into the big surface; the same helper is handed to CameraHelper
        // so capture and rendering use one call session.
        mCallHelper.setSurfaceView(mViewBigVideo);
        mCameraHelper = new CameraHelper(mContext, mCallHelper);

        // The listener is registered once here and removed on DISCONNNECTED, so call events after
        // hang-up are not handled.
        addCallListener();

        // 注册一个监听插入耳机的BroadCastReceiver
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        mHeadsetReceiver = new HeadsetReceiver();
        registerReceiver(mHeadsetReceiver, intentFilter);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes sending video that onUserLeaveHint paused; outside a live call there is no
        // transfer to resume.
        if (mCurrentCallStatus == CallStatus.IN_CALL) {
            EMChatManager.getInstance().resumeVideoTransfer();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // onUserLeaveHint fires when the user leaves on purpose, for example by pressing Home, so
        // outgoing video stops while the screen is hidden.
        if (mCurrentCallStatus == CallStatus.IN_CALL) {
            EMChatManager.getInstance().pauseVideoTransfer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground, so other apps can
        // open it.
        mCameraHelper.releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the render surface and stops capture before endCall tears down the session;
        // mCameraHelper is then nulled, so no callback may use it after this.
        mCallHelper.setSurfaceView(null);
        mCameraHelper.stopCapture();
        mCameraHelper = null;
        EMChatManager.getInstance().endCall();

        // unregisterReceiver throws if the receiver is not registered; the failure is only logged
        // so the rest of teardown still completes.
        try {
            unregisterReceiver(mHeadsetReceiver);
        } catch (Exception ex) {
            Log.e(TAG, "Error unregisterReceiver", ex);
        }
    }

    @Override
    protected void onUserLoaded(UserModel user) {
        super.onUserLoaded(user);
        mTitleBar.setText(user.getNickname());
        // Setting mUser enables the blur path in surfaceChanged and in startBigAnimation; until
        // then those paths fall back to setImageByDegree.
        mUser = user;
        mDegree = mUser.getRelationshipModel().getDegree();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = (TextView) this.findViewById(R.id.view_title);
        mViewBigVideo = (SurfaceView) this.findViewById(R.id.view_big_video);
        mViewSmallVideo = (SurfaceView) this.findViewById(R.id.view_small_video);
        mViewMirror = (SurfaceView) this.findViewById(R.id.view_mirror_video);

        mRotateChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the side and restarts capture on the small preview surface with the new
                // camera.
                mIsUsingFrontCamera = !mIsUsingFrontCamera;
                mCameraHelper.startCapture(mIsUsingFrontCamera, mViewSmallVideo.getHolder());
            }
        });

        // 添加对方（远端）视频surface的callback
        mViewBigVideo.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "mViewBigVideo surfaceCreated!");
                // Rendering is turned on only for a live call; a surface created while dialing
                // stays unrendered until IN_CALL.
                if (mCurrentCallStatus == CallStatus.IN_CALL) {
                    mCallHelper.setRenderFlag(true);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "mViewBigVideo surfaceChanged!");
                // set view resize
                mCallHelper.onWindowResize(width, height, format);
                // Newer devices with a loaded user get a blur at the current degree; otherwise the
                // surface buffer is shrunk by setImageByDegree, so the video is drawn at low
                // resolution and scaled up.
                if (!mIsLowVersion && mUser != null) {
                    mCameraHelper.setBlurOutput(true, mDegree);
                } else {
                    setImageByDegree(mDegree);
                }

                // The caller starts the call here, after the surface has a size.
                // setStartFlag(true) makes later resizes skip this. If the service is not ready
                // the flag stays false, so the next surfaceChanged tries again.
                if (!mCameraHelper.isStarted() && mIsCaller) {
                    try {
                        EMChatManager.getInstance().makeVideoCall(mUserId);
                        mCameraHelper.setStartFlag(true);
                    } catch (EMServiceNotReadyException e) {
                        showToast("无法开始通话" + e.getMessage());
                    }
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "mViewBigVideo surfaceDestroyed!");
                // Stops rendering into a surface that no longer exists; surfaceCreated turns it
                // back on only if the call is still live.
                mCallHelper.setRenderFlag(false);
            }
        });

        mViewBigVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps only toggle the controls during a call; while dialing or ringing the panels
                // are managed by setUIByStatus.
                if (mCurrentCallStatus == CallStatus.IN_CALL) {
                    mIsHideViews = !mIsHideViews;
                    if (mIsHideViews) {
                        mLlytCallerPanel.setVisibility(View.GONE);
                        mChronometer.setVisibility(View.GONE);
                    } else {
                        mLlytCallerPanel.setVisibility(View.VISIBLE);
                        mChronometer.setVisibility(View.VISIBLE);
                    }
                    // mIsDoAnimation follows whether the controls are shown, so it is false while
                    // they are hidden.
                    mIsDoAnimation = !mIsHideViews;
                }
            }
        });

        mViewMirror.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "mViewMirror surfaceCreated!");
                // The mirror is the local preview shown before the call connects; any non-zero
                // result is treated as the camera being unavailable and closes the screen.
                int ret = mCameraHelper.startMirror(holder);
                if (ret != 0) {
                    showToast("无法打开摄像头,请检查权限设置");
                    finish();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "mViewMirror surfaceChanged!");
                // Keeps the mirror buffer at a fixed 30x40, so the preview is drawn at that small
                // resolution whatever the view size is.
                mViewMirror.getHolder().setFixedSize(30, 40);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "mViewMirror surfaceDestroyed!");
            }
        });

        // Both calls put the small preview above the big remote SurfaceView, which would otherwise
        // cover it.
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
                // setUIByStatus keeps this view GONE until IN_CALL, so its surface appears and
                // this callback runs once the call is live. The status check keeps capture from
                // starting earlier.
                if (mCurrentCallStatus == CallStatus.IN_CALL) {
                    // 开始采集视频
                    int ret = mCameraHelper.startCapture(mIsUsingFrontCamera,
                            holder);
                    // Only -1 is treated as unsupported; any other result counts as capture
                    // running, and the mirror preview is hidden because the small view now shows
                    // the local camera.
                    if (ret == -1) {
                        showToast("该手机目前不支持视频聊天");
                        finish();
                        return;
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
     * All status changes go through here, so the visible panels always match mCurrentCallStatus.
     */
    private void setCurrentCallStatus(CallStatus status) {
        mCurrentCallStatus = status;
        setUIByStatus();
    }

    /**
     * NONE has no branch, so after a disconnect the views keep whatever the last status showed
     * until the activity finishes.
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
            mViewIntimacyContainer.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("deprecation")
    private void setImageByDegree(int degree) {
        // set intimacy data
        if (degree >= 0 && degree < 10) {
            mViewBigVideo.getHolder().setFixedSize(24, 32);
        } else if (degree >= 10 && degree < 20) {
            mViewBigVideo.getHolder().setFixedSize(48, 64);
        } else if (degree >= 20 && degree < 30) {
            mViewBigVideo.getHolder().setFixedSize(72, 96);
        } else if (degree >= 30 && degree < 40) {
            mViewBigVideo.getHolder().setFixedSize(96, 128);
        } else if (degree >= 40 && degree < 50) {
            mViewBigVideo.getHolder().setFixedSize(120, 160);
        } else if (degree >= 50 && degree < 60) {
            mViewBigVideo.getHolder().setFixedSize(144, 192);
        } else if (degree >= 60 && degree < 70) {
            mViewBigVideo.getHolder().setFixedSize(168, 224);
        } else if (degree >= 70 && degree < 80) {
            mViewBigVideo.getHolder().setFixedSize(192, 256);
        } else if (degree >= 80 && degree < 90) {
            mViewBigVideo.getHolder().setFixedSize(216, 288);
        } else {
            mViewBigVideo.getHolder().setFixedSize(240, 320);
        }
    }

    /**
     * Plays the level-up animation on iv_update. The new degree is applied only when the animation
     * ends, so the picture gets sharper after the effect.
     */
    private void startBigAnimation(final int degree) {
        final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_update);
        Animation ani3 = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.video_intimacy_update);
        ani3.setAnimationListener(new Animation.AnimationListener() {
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
                // mDegree is stored before the update below, so any later surfaceChanged on the
                // big view applies the new level, not the old one.
                mDegree = degree;
                if (!mIsLowVersion && mUser != null) {
                    mCameraHelper.setBlurOutput(true, degree);
                } else {
                    // Without blur support, this hides the big view and shows it again; any later
                    // resize then goes through setImageByDegree with the mDegree just stored.
                    mViewBigVideo.setVisibility(View.INVISIBLE);
                    mViewBigVideo.setVisibility(View.VISIBLE);
                }
            }
        });
        ivAddDegree.startAnimation(ani3);
    }

    @Override
    protected void onDegreeIncreased(int degree) {
        Log.d(TAG, "onDegreeIncreased");
        // Only exact multiples of ten from 10 to 100 animate. For example, 20 triggers the
        // animation and 21 does not, which matches the ten-wide bands in setImageByDegree.
        if (degree == 10 || degree == 20 || degree == 30 || degree == 40
                || degree == 50 || degree == 60 || degree == 70
                || degree == 80 || degree == 90 || degree == 100) {
            startBigAnimation(degree);
        }
    }

    @Override
    protected void onPickUpCall() {
        // Marks capture as started before switching to IN_CALL, so the big surface's
        // surfaceChanged will not place an outgoing call for the callee.
        mCameraHelper.setStartFlag(true);
        setCurrentCallStatus(CallStatus.IN_CALL);
    }

    private void addCallListener() {
        mCallStateListener = new EMCallStateChangeListener() {

            @Override
            public void onCallStateChanged(CallState callState, CallError error) {
                // Each UI change is posted with runOnUiThread, because this listener may be called
                // off the main thread.
                switch (callState) {
                    case CONNECTING:
                        Log.i(TAG_CALL_STATUS, "正在连接");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTvStatus.setText("正在连接");
                            }
                        });
                        break;
                    case CONNECTED:
                        Log.i(TAG_CALL_STATUS, "双方已经建立连接");
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // After connecting, only the caller shows the waiting text; the
                                // callee keeps its ringing status.
                                if (mIsCaller) {
                                    mTvStatus.setText("正在等待对方接受邀请...");
                                }
                            }

                        });

                        break;
                    case ACCEPTED:
                        Log.i(TAG_CALL_STATUS, "电话接通成功");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopCallerSound();
                                // Turns the speaker on unless a wired headset is plugged in.
                                setHandFree(!mAudioManager.isWiredHeadsetOn());
                                // Switching to IN_CALL makes the small preview visible, and that
                                // is what starts camera capture in its surfaceChanged.
                                setCurrentCallStatus(CallStatus.IN_CALL);
                                mRotateChange.setVisibility(View.VISIBLE);
                                mBtnMute.setVisibility(View.VISIBLE);
                                mTvStatus.setVisibility(View.GONE);
                                mChronometer.setVisibility(View.VISIBLE);
                                // The chronometer counts from acceptance, so its text at
                                // disconnect is the talk time written into the call record.
                                mChronometer.setBase(SystemClock
                                        .elapsedRealtime());
                                // duration从计时开始
                                mChronometer.start();
                                // TALKING is the action the ERROR_NONE branch treats as a
                                // completed call.
                                mMyAction = MyAction.TALKING;
                            }
                        });
                        break;
                    case DISCONNNECTED:
                        Log.i(TAG_CALL_STATUS, "电话断了 " + error);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                setCurrentCallStatus(CallStatus.NONE);
                                mChronometer.stop();
                                // The listener is removed first, so no further state events reach
                                // this finishing activity.
                                if (mCallStateListener != null) {
                                    EMChatManager.getInstance()
                                            .removeCallStateChangeListener(
                                                    mCallStateListener);
                                }
                                // The disconnect error picks the saved record text. Failed calls
                                // are saved as not connected (false). ERROR_INAVAILABLE saves
                                // nothing here and only returns a peer-offline message through the
                                // result Intent.
                                if (error == CallError.ERROR_BUSY) {
                                    saveVideoCallRecord(
                                            formatCallLog(R.string.peer_busy, TYPE),
                                            false);
                                } else if (error == CallError.REJECTED) {
                                    saveVideoCallRecord(
                                            formatCallLog(R.string.peer_reject, TYPE),
                                            false);
                                } else if (error == CallError.ERROR_TRANSPORT) {
                                    saveVideoCallRecord(
                                            formatCallLog(R.string.cannot_connect, TYPE),
                                            false);
                                } else if (error == CallError.ERROR_INAVAILABLE) {
                                    data.putExtra("message", formatCallLog(R.string.peer_offline, TYPE));
                                    VideoCallActivity.this.setResult(RESULT_OK, data);
                                } else if (error == CallError.ERROR_NORESPONSE) {
                                    saveVideoCallRecord(
                                            formatCallLog(R.string.no_answer, TYPE),
                                            false);
                                } else if (error == CallError.REJECTED) {
                                    saveVideoCallRecord(
                                            formatCallLog(R.string.peer_reject, TYPE),
                                            false);
                                } else if (error == CallError.ERROR_NONE) {
                                    // A clean hang-up is classed by mMyAction. NOT_ANSWER and
                                    // REJECT both give the missed-call text, and CANCEL gives the
                                    // redial text. Any other action, such as TALKING, is saved as
                                    // a completed call with its duration.
                                    if (mMyAction == MyAction.NOT_ANSWER) {
                                        saveVideoCallRecord(
                                                formatCallLog(R.string.not_answered_click_to_callback, TYPE),
                                                false);
                                    } else if (mMyAction == MyAction.REJECT) {
                                        saveVideoCallRecord(
                                                formatCallLog(R.string.not_answered_click_to_callback, TYPE),
                                                false);
                                    } else if (mMyAction == MyAction.CANCEL) {
                                        saveVideoCallRecord(
                                                formatCallLog(R.string.canceled_click_to_redial, TYPE),
                                                false);
                                    } else {
                                        // The duration is the chronometer's current text, so it
                                        // depends on the chronometer having been started on
                                        // ACCEPTED.
                                        String duration = mChronometer.getText().toString();
                                        String msg = String.format(getString(R.string.call_duration), TYPE, duration);
                                        saveVideoCallRecord(msg, true);
                                        // The result carries the degree as a string together with
                                        // RESULT_OK after a completed call.
                                        data.putExtra("degree", String.valueOf(degree));
                                        VideoCallActivity.this.setResult(RESULT_OK, data);
                                    }
                                } else {
                                    saveVideoCallRecord(
                                            getString(R.string.unknown_error),
                                            false);
                                }

                                // finish is delayed 200 ms through mHandler instead of being
                                // called directly inside this Runnable.
                                mHandler.postDelayed(new Runnable() {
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
        // SoundPool.Builder exists from API 21 on; older devices use the deprecated constructor
        // with one ring stream.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 如果SDK版本大于等于21（Android 5.0），使用SoundPool.Builder
            mSoundPool = new SoundPool.Builder().setMaxStreams(1).build();
        } else {
            // 如果App的兼容版本小于21，使用老版本构造方法
            mSoundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }
        // Loading is asynchronous, so playback waits for onLoadComplete instead of playing right
        // after load.
        mSoundId = mSoundPool.load(getApplicationContext(), R.raw.calling, 1);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // The stream id is kept in mStreamId once the sound is ready, and the speakerphone
                // is turned on for the dialing tone.
                mStreamId = playMakeCallSounds();
                mAudioManager.setSpeakerphoneOn(true);
            }
        });
    }

    /**
     * Listens for ACTION_HEADSET_PLUG, where state 1 means a headset was plugged in.
     */
    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", -1);
            if (state == 1) {
                // Calls handleHandFreeClick only when hands-free is on at plug-in; unplugging
                // (state 0) and a missing extra (-1) are ignored.
                if (mIsHandFree) {
                    handleHandFreeClick();
                }
            }
        }
    }

    /**
     * Screen phases used by setUIByStatus and by the lifecycle and surface checks: DIALING and
     * RECEIVE_A_CALL before acceptance, IN_CALL while talking, and NONE before setup and after
     * disconnect.
     */
    private enum CallStatus {
        DIALING,
        RECEIVE_A_CALL,
        IN_CALL,
        NONE;
    }

}
