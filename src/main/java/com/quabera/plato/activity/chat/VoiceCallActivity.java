/*
 * Runs one voice call, either placed by this user or received, and turns the way it ended into a
 * call-log text. onCreate registers a call-state listener with the chat SDK before anything else.
 * It then either places the call while a caller tone plays, or shows the answer panel while a
 * ringtone plays. The listener moves every state event onto the UI thread. There an accepted call
 * starts the chronometer, a disconnect picks the log text from the error and mMyAction and then
 * closes the screen, and unstable network starts a 10-second countdown that ends the call unless
 * normal network cancels it first.
 */
package com.quabera.plato.activity.chat;

import com.quabera.plato.view.activity.chat.CallActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EMServiceNotReadyException;

public class VoiceCallActivity extends CallActivity {
    // 语音通话
    private static final String TYPE = "[语音通话]";

    /**
     * Null while no unstable-network countdown is running. Because NETWORK_UNSTABLE only creates
     * it when null, repeated unstable events do not restart the 10 seconds; NETWORK_NORMAL and the
     * disconnect both cancel and clear it.
     */
    protected CountDownTimer mTimerOfNetwork;

    @Override
    protected int getLayout() {
        return R.layout.activity_voice_call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewIntimacyContainer.setVisibility(View.GONE);

        // The listener is registered before the call is placed or rung, so it is in place before
        // any state event of this call can be raised.
        addCallStateListener();

        if (mIsCaller) {
            mLlytCallerPanel.setVisibility(View.VISIBLE);
            mLlytReceiverPanel.setVisibility(View.GONE);

            // 发起语音通话
            playCallerSound();
            // If the service is not ready, the call is never placed and no state event will come.
            // The screen then stops the tone and closes.
            try {
                EMChatManager.getInstance().makeVoiceCall(mUserId);
            } catch (EMServiceNotReadyException e) {
                Log.e(TAG, "EMServiceNotReadyException", e);
                stopCallerSound();
                finish();
            }
            // CALL is still the action if the call ends with ERROR_NONE and nothing else changed
            // it, and it then falls into the branch that logs the chronometer text as a duration.
            mMyAction = MyAction.CALL;
        } else {
            mLlytCallerPanel.setVisibility(View.GONE);
            mLlytReceiverPanel.setVisibility(View.VISIBLE);

            playRingtone();
            // NOT_ANSWER stays in place until the user acts, so a caller hanging up with
            // ERROR_NONE before an answer yields the "not answered, click to call back" text.
            mMyAction = MyAction.NOT_ANSWER;
        }
    }

    @Override
    protected void onPickUpCall() {
        mLlytCallerPanel.setVisibility(View.VISIBLE);
        mLlytReceiverPanel.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The SDK call is ended whenever the screen goes away, whether after a disconnect, after a
        // failed makeVoiceCall, or when the user leaves.
        EMChatManager.getInstance().endCall();
        super.onDestroy();
    }

    private void addCallStateListener() {
        mCallStateListener = new EMCallStateChangeListener() {
            @Override
            public void onCallStateChanged(CallState callState, final CallError error) {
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
                            // Only the caller gets the waiting text; the receiver keeps the
                            // current status.
                            if (mIsCaller) {
                                mTvStatus.setText("已经建立连接，等待对方接听");
                            }
                        }
                    });
                    break;
                case ACCEPTED:
                    Log.i(TAG_CALL_STATUS, "电话接通成功");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 停止拨出提示音
                            stopCallerSound();

                            mViewIntimacyContainer.setVisibility(View.VISIBLE);
                            mTvStatus.setVisibility(View.GONE);
                            mChronometer.setVisibility(View.VISIBLE);
                            // The base is set to the current elapsed time, so the count starts at
                            // zero on acceptance. Its displayed text, for example "01:23", later
                            // becomes the recorded duration.
                            mChronometer.setBase(SystemClock.elapsedRealtime());
                            // 开始通话计时
                            mChronometer.start();
                            mMyAction = MyAction.TALKING;
                        }
                    });
                    break;
                case DISCONNNECTED:
                    Log.i(TAG_CALL_STATUS, "电话断了 " + error);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mChronometer.stop();
                            if (mTimerOfNetwork != null) {
                                mTimerOfNetwork.cancel();
                                mTimerOfNetwork = null;
                            }
                            // The listener is removed so that no further events for this call
                            // reach a screen that is closing.
                            if (mCallStateListener != null) {
                                EMChatManager.getInstance().removeCallStateChangeListener(
                                        mCallStateListener);
                            }

                            if (error == CallError.ERROR_BUSY) {
                                saveVoiceCallRecord(formatCallLog(R.string.peer_busy, TYPE), false);
                            } else if (error == CallError.REJECTED) {
                                saveVoiceCallRecord(formatCallLog(R.string.peer_reject, TYPE), false);
                            } else if (error == CallError.ERROR_TRANSPORT) {
                                saveVoiceCallRecord(formatCallLog(R.string.cannot_connect, TYPE), false);
                            } else if (error == CallError.ERROR_INAVAILABLE) {
                                // For an offline peer no record is saved here; the message goes
                                // back to the calling activity as the RESULT_OK data under
                                // Extra.MESSAGE.
                                Intent data = new Intent();
                                data.putExtra(Extra.MESSAGE,
                                        formatCallLog(R.string.peer_offline, TYPE));
                                setResult(RESULT_OK, data);
                            } else if (error == CallError.ERROR_NORESPONSE) {
                                saveVoiceCallRecord(formatCallLog(R.string.no_answer, TYPE), false);
                            } else if (error == CallError.REJECTED) {
                                saveVoiceCallRecord(formatCallLog(R.string.peer_reject, TYPE), false);
                            } else if (error == CallError.ERROR_NONE) {
                                // ERROR_NONE is a normal end, so the text comes from mMyAction.
                                // NOT_ANSWER and REJECT both give the call-back text and CANCEL
                                // gives the redial text. Any other action (TALKING, CALL, HANG_UP)
                                // formats TYPE with the chronometer text and is the only case that
                                // passes true.
                                if (mMyAction == MyAction.NOT_ANSWER) {
                                    saveVoiceCallRecord(formatCallLog(R.string.not_answered_click_to_callback,
                                            TYPE), false);
                                } else if (mMyAction == MyAction.REJECT) {
                                    saveVoiceCallRecord(formatCallLog(R.string.not_answered_click_to_callback,
                                            TYPE), false);
                                } else if (mMyAction == MyAction.CANCEL) {
                                    saveVoiceCallRecord(
                                            formatCallLog(R.string.canceled_click_to_redial, TYPE),
                                            false);
                                } else {
                                    String duration = mChronometer.getText().toString();
                                    String message = String.format(getString(R.string.call_duration),
                                            TYPE, duration);
                                    saveVoiceCallRecord(message, true);
                                }
                            } else {
                                saveVoiceCallRecord(getString(R.string.unknown_error), false);
                            }

                            // 延迟后结束页面
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 200L);
                        }
                    });
                    break;
                case NETWORK_UNSTABLE:
                    Log.i(TAG_CALL_STATUS, "网络不稳定");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTimerOfNetwork == null) {
                                // The countdown runs 10 000 ms with 1 000 ms ticks. The ticks do
                                // nothing, so only onFinish matters. Setting HANG_UP there means
                                // the DISCONNECTED event that follows, if its error is ERROR_NONE,
                                // logs a duration.
                                mTimerOfNetwork = new CountDownTimer(10 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        EMChatManager.getInstance().endCall();
                                        mMyAction = MyAction.HANG_UP;
                                    }
                                };
                                mTimerOfNetwork.start();
                            }
                        }
                    });
                    break;
                case NETWORK_NORMAL:
                    Log.i(TAG_CALL_STATUS, "网络正常");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cancelling and clearing the timer lets a later unstable event start
                            // a fresh full 10 seconds.
                            if (mTimerOfNetwork != null) {
                                mTimerOfNetwork.cancel();
                                mTimerOfNetwork = null;
                            }
                        }
                    });
                    break;
                default:
                    break;
                }
            }
        };
        EMChatManager.getInstance().addCallStateChangeListener(mCallStateListener);
    }

    private static final String TAG_CALL_STATUS = "CallStatus";
}
