/*
 * Runs the voice call screen on top of CallActivity. On creation it registers a call state
 * listener with EMChatManager, then either places a voice call (caller) or plays a ringtone and
 * shows the answer panel (receiver). Each state change reaches the listener, and every view update
 * is sent through runOnUiThread. mMyAction is set at start, on accept and on a network timeout,
 * and it decides which call-log text is saved when the call ends with no error. A disconnect
 * removes the listener, records the outcome, and finishes the screen after 200 ms; onDestroy also
 * ends the call.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.quabera.plato.R;
import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EMServiceNotReadyException;

/**
 * 语音通话页面
 *
 */
public class VoiceCallActivity extends CallActivity {

	private static final String TAG_CALL_STATUS = "CallStatus";

	/**
	 * Non-null only while a network-unstable countdown is running; the listener sets and clears it
	 * on the UI thread.
	 */
	protected CountDownTimer mTimerOfNetwork;
	
	/**
	 * Result intent handed back through setResult; only the peer-offline and normal hang-up
	 * branches fill it.
	 */
	private Intent data;
	
	/**
	 * Tag inserted into every formatted call-log string.
	 */
	private final static String TYPE="[语音通话]";
	

	@Override
	protected int getLayout() {
		return R.layout.activity_voice_call;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mViewIntimacyContainer.setVisibility(View.GONE);
		
		// The intent must exist before the listener is registered, since a disconnect writes into
		// it.
		data = new Intent();
		//注册通话状态变化监听
		addCallStateListener();
		
		if(mIsCaller) {//呼叫方
			mLlytCallerPanel.setVisibility(View.VISIBLE);
			mLlytReceiverPanel.setVisibility(View.GONE);
			
			mBtnHangUp.setVisibility(View.VISIBLE);
			mBtnHandFree.setVisibility(View.GONE);
			mBtnMute.setVisibility(View.GONE);
			
			playCallerSound();
			
			// If the service is not ready, the outgoing sound stops and finish() is requested;
			// execution still goes on to set mMyAction to CALL.
			try {
				EMChatManager.getInstance().makeVoiceCall(mUserId);
			} catch (EMServiceNotReadyException e) {
				Log.e(TAG, "EMServiceNotReadyException", e);
				stopCallerSound();
				finish();
			}
			
			mMyAction = MyAction.CALL;
		}else {//被呼叫方
			mLlytCallerPanel.setVisibility(View.GONE);
			mLlytReceiverPanel.setVisibility(View.VISIBLE);
			
			mTvStatus.setText("邀请你语音聊天...");
			
			playRingtone();
			
			// Starting as NOT_ANSWER means a call that ends without being accepted is logged as
			// missed.
			mMyAction = MyAction.NOT_ANSWER;
		}
	}
	
	@Override
	protected void onPickUpCall() {
		// Once the receiver answers, the view swaps to the same panel the caller uses.
		mLlytCallerPanel.setVisibility(View.VISIBLE);
		mLlytReceiverPanel.setVisibility(View.GONE);
	}
	

	@Override
	protected void onDestroy() {
		// Ending the call here covers leaving the screen by any route, not only by hanging up.
		EMChatManager.getInstance().endCall();
		
		super.onDestroy();
	}
	
	
	private void addCallStateListener() {
		mCallStateListener = new EMCallStateChangeListener() {
			
			@Override
			public void onCallStateChanged(CallState callState, CallError error) {
				switch(callState){
				case CONNECTING://正在连接对方
					Log.i(TAG_CALL_STATUS, "正在连接");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							mTvStatus.setText("正在连接");
						}
					});
					
					break;
				case CONNECTED://双方已经建立连接
					Log.i(TAG_CALL_STATUS, "双方已经建立连接");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if(mIsCaller){
								mTvStatus.setText("正在等待对方接受邀请...");
							}
						}
					});
					break;
					
				case ACCEPTED://电话接通成功
					Log.i(TAG_CALL_STATUS, "电话接通成功");
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							stopCallerSound();
							
							mBtnHangUp.setVisibility(View.VISIBLE);
							mBtnHandFree.setVisibility(View.VISIBLE);
							mBtnMute.setVisibility(View.VISIBLE);
							mViewIntimacyContainer.setVisibility(View.VISIBLE);
							
							mTvStatus.setVisibility(View.GONE);
							
							mChronometer.setVisibility(View.VISIBLE);
							// Setting the base to now makes the chronometer count from zero; its
							// text later becomes the logged duration.
							mChronometer.setBase(SystemClock.elapsedRealtime());
							// 开始通话计时
							mChronometer.start();
							
							mMyAction = MyAction.TALKING;
						}
					});
					break;
					
				case DISCONNNECTED://电话断了
					Log.i(TAG_CALL_STATUS, "电话断了 " + error);
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							mChronometer.stop();
							if(mTimerOfNetwork != null){
								mTimerOfNetwork.cancel();
								mTimerOfNetwork = null;
							}
							
							if(mCallStateListener != null){
								// Stops further state callbacks once the call is over.
								EMChatManager.getInstance().removeCallStateChangeListener(mCallStateListener);
							}
							
							// The error picks the log text; for example, ERROR_BUSY saves
							// peer_busy with success false.
							if (error == CallError.ERROR_BUSY) {
								saveVoiceCallRecord(formatCallLog(R.string.peer_busy, TYPE), false);
							} else if (error == CallError.REJECTED) {			
								saveVoiceCallRecord(formatCallLog(R.string.peer_reject, TYPE), false);
							} else if (error == CallError.ERROR_TRANSPORT) {
								saveVoiceCallRecord(formatCallLog(R.string.cannot_connect, TYPE), false);
							} else if (error == CallError.ERROR_INAVAILABLE) {
								
								// For an offline peer no record is saved; the message goes back in
								// the result intent instead.
								data.putExtra("message", formatCallLog(R.string.peer_offline, TYPE));
								setResult(RESULT_OK, data);
								
							} else if (error == CallError.ERROR_NORESPONSE) {
								saveVoiceCallRecord(formatCallLog(R.string.no_answer, TYPE), false);
							} else if (error == CallError.REJECTED) {
								saveVoiceCallRecord(formatCallLog(R.string.peer_reject, TYPE), false);
							} else if (error == CallError.ERROR_NONE) {
								
								// With no error, mMyAction tells how the call ended: NOT_ANSWER
								// and REJECT log the missed-call text, CANCEL logs the redial
								// text, and anything else, such as TALKING, counts as a normal
								// hang-up.
								if(mMyAction == MyAction.NOT_ANSWER){
									saveVoiceCallRecord(formatCallLog(R.string.not_answered_click_to_callback, TYPE), false);
								}else if(mMyAction == MyAction.REJECT){
									//拒绝接听
									saveVoiceCallRecord(formatCallLog(R.string.not_answered_click_to_callback, TYPE), false);
								}else if(mMyAction == MyAction.CANCEL){
									saveVoiceCallRecord(formatCallLog(R.string.canceled_click_to_redial, TYPE), false);
								}else{//正常挂断
									// The displayed time, such as "01:23", is formatted with TYPE
									// into call_duration and saved as a successful record.
									String duration = mChronometer.getText().toString();
									String message = String.format(getString(R.string.call_duration), TYPE, duration);
									saveVoiceCallRecord(message, true);
									
									data.putExtra("degree", String.valueOf(degree));
									setResult(RESULT_OK, data);

								}
								
							} else {
								saveVoiceCallRecord(getString(R.string.unknown_error), false);
							}
							
							// Closes the screen 200 ms later through mHandler, after the result
							// has been set.
							mHandler.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									finish();
									
								}
							}, 200);
						}
					});
					break;
					
				case NETWORK_UNSTABLE://网络不稳定
					Log.i(TAG_CALL_STATUS, "网络不稳定");
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// Only one countdown runs at a time, so repeated unstable reports
							// don't restart it and the 10 s limit counts from the first report.
							if(mTimerOfNetwork == null){
								mTimerOfNetwork = new CountDownTimer(10*1000, 1000) {
									
									@Override
									public void onTick(long millisUntilFinished) {
										
									}
									
									@Override
									public void onFinish() {
										// After 10 s of instability the call is ended and marked
										// HANG_UP, so a following disconnect with no error is
										// logged as a normal hang-up.
										EMChatManager.getInstance().endCall();
										mMyAction = MyAction.HANG_UP;
									}
								};
								mTimerOfNetwork.start();
							}
						}
					});
					break;
					
				case NETWORK_NORMAL://网络正常
					Log.i(TAG_CALL_STATUS, "网络正常");
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// When the network recovers, the pending countdown is cancelled and
							// the call goes on.
							if(mTimerOfNetwork != null){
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
		
		// The listener is registered once per screen and removed again on disconnect.
		EMChatManager.getInstance().addCallStateChangeListener(mCallStateListener);
	}
	
}
