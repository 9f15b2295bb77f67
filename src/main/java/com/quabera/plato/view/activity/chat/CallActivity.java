/*
 * Base screen for a one-to-one EaseMob voice or video call; subclasses supply the layout through
 * getLayout, and this class wires the buttons, call sounds, speaker and microphone state, and the
 * intimacy heart. onCreate binds views, injects the presenter and reads the caller flag and peer
 * id from the intent, then asks the presenter for the current user, the peer and the chat info.
 * The presenter answers through setMe, setUser and setDataByChatInfo. While resumed, incoming
 * command messages drive the intimacy animation, and chronometer ticks report call progress every
 * 15 s. Button clicks record the user's last step in mMyAction, and call records are saved locally
 * as text messages.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.CallPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.chat.ICallView;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EMNetworkUnconnectedException;
import com.easemob.exceptions.EMNoActiveCallException;
import com.easemob.exceptions.EaseMobException;

import java.util.UUID;

import javax.inject.Inject;

public abstract class CallActivity extends BaseActivity implements ICallView {
    /**
     * Null until getActivityComponent().inject(this) in onCreate, so nothing may use it before
     * that call.
     */
    @Inject
    CallPresenter mPresenter;
    /**
     * Set in setUser when the presenter returns the peer loaded by loadUser.
     */
    protected UserModel mPeer;

    protected LinearLayout mLlytCallerPanel;
    protected LinearLayout mLlytReceiverPanel;

    protected Button mBtnAnswer;
    protected Button mBtnReject;
    protected Button mBtnHangUp;
    protected Button mBtnMute;
    protected Button mBtnHandFree;
    protected Button mRotateChange;

    protected TextView mTvStatus;

    /**
     * This class only removes it in onDestroy, and only when it is non-null; assigning and
     * registering it is left to subclasses.
     */
    protected EMCallStateChangeListener mCallStateListener;
    protected AvatarWidget mViewAvatar;
    protected NicknameWidget mViewName;
    protected PlatoHeartView mViewHeart;
    protected View mViewAvatarContainer;
    protected View mViewIntimacyContainer;
    protected Chronometer mChronometer;

    protected UserChatInfoModel mChatInfo;

    /**
     * Peer id from the "user_id" extra; it can be null, which is why handleAnimation checks it
     * with TextUtils.isEmpty.
     */
    protected String mUserId;
    protected boolean mIsMute;
    protected boolean mIsHandFree;
    /**
     * Defaults to true when the "is_caller" extra is missing, so an intent without it is treated
     * as an outgoing call.
     */
    protected boolean mIsCaller;

    protected SoundPool mSoundPool;
    protected int mSoundId;
    /**
     * Assigned only once the calling sound has finished loading, so stopCallerSound called before
     * that passes the initial 0.
     */
    protected int mStreamId;

    protected Ringtone mRingtone;

    protected AudioManager mAudioManager;

    protected Handler mHandler = new Handler();

    /**
     * Last degree read from an "animation" command, stored even when the command came from another
     * user.
     */
    protected int degree;

    /**
     * Null until a call button is clicked. This class never assigns TALKING or CALL, but hang-up
     * checks for TALKING to choose HANG_UP over CANCEL.
     */
    protected MyAction mMyAction;
    protected boolean mIsLowVersion;

    protected enum MyAction {
        REJECT, //拒接
        HANG_UP, //通话中挂断
        NOT_ANSWER, //未接听
        PICK_UP, //接听
        CALL, //拨打
        TALKING, //通话中
        CANCEL //在拨打或接听时，挂断
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there searches it.
        setContentView(getLayout());

        initViews();
        // Injection comes after initViews but before the first use of mPresenter on the next line.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // The answer arrives through setMe and fills the "me" field, which the save*CallRecord
        // methods need.
        mPresenter.handleGetCurrentUser();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The intent extras are read before loadUser and loadChatInfo because both pass mUserId to
        // the presenter.
        mIsCaller = getIntent().getBooleanExtra("is_caller", true);
        mUserId = getIntent().getStringExtra("user_id");
        mIsLowVersion = getIntent().getBooleanExtra("low_version", false);
        loadUser();
        loadChatInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSoundPool != null) {
            mSoundPool.release();
        }

        if (mRingtone != null && mRingtone.isPlaying()) {
            mRingtone.stop();
        }

        // Puts the audio mode back to normal and unmutes the microphone, so a call that ended
        // while muted or in communication mode does not leave the device that way.
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setMicrophoneMute(false);
        if (mCallStateListener != null) {
            EMChatManager.getInstance().removeCallStateChangeListener(mCallStateListener);
        }
        mPresenter.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered here and unregistered in onPause, so command messages are handled only while
        // the screen is in the foreground; the filter lets through only new CMD messages.
        EMChatManager
                .getInstance()
                .registerEventListener(
                        mHxEventListener,
                        new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewCMDMessage});
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMChatManager.getInstance().unregisterEventListener(mHxEventListener);
    }

    protected void initViews() {
        mLlytCallerPanel = (LinearLayout) findViewById(R.id.llyt_caller_panel);
        mLlytReceiverPanel = (LinearLayout) findViewById(R.id.llyt_receiver_panel);
        mBtnAnswer = (Button) findViewById(R.id.btn_answer);
        mBtnReject = (Button) findViewById(R.id.btn_reject);
        mBtnHangUp = (Button) findViewById(R.id.btn_hang_up);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mBtnMute = (Button) findViewById(R.id.btn_mute);
        mBtnHandFree = (Button) findViewById(R.id.btn_hand_free);
        mViewAvatar = (AvatarWidget) findViewById(R.id.view_avatar);
        mViewName = (NicknameWidget) findViewById(R.id.view_name);
        mViewAvatarContainer = findViewById(R.id.view_avatar_container);
        mChronometer = (Chronometer) findViewById(R.id.chronometer);
        mRotateChange = (Button) findViewById(R.id.btn_rotate_change);
        mViewHeart = (PlatoHeartView) findViewById(R.id.view_heart);
        mViewIntimacyContainer = findViewById(R.id.view_intimacy_container);

        // A single listener serves all buttons and dispatches on the view id. Buttons are
        // null-checked because a layout may leave some out, but the chronometer below is used
        // without a check, so every layout must include one.
        CustomClickListener customClickListener = new CustomClickListener();
        if (mBtnAnswer != null) {
            mBtnAnswer.setOnClickListener(customClickListener);
        }
        if (mBtnReject != null) {
            mBtnReject.setOnClickListener(customClickListener);
        }
        if (mBtnHangUp != null) {
            mBtnHangUp.setOnClickListener(customClickListener);
        }
        if (mBtnMute != null) {
            mBtnMute.setOnClickListener(customClickListener);
        }
        if (mBtnHandFree != null) {
            mBtnHandFree.setOnClickListener(customClickListener);
        }

        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer cArg) {
                // This fires once per full 15 s of elapsed call time. With the trigger at 1, it
                // fires once 15000 ms or more have elapsed, and then waits for the value to reach
                // 2, which is 30 s. Integer division keeps repeated ticks inside the same window from
                // reporting twice. It does nothing until chat info has loaded and the relationship
                // allows progress to be sent.
                if (mChatInfo != null && mChatInfo.getUser().getRelationshipModel().isSendChatProgress()
                        && ((SystemClock.elapsedRealtime() - cArg.getBase()) / 15000L >= mNextIntimacyTrigger)) {//每超过指定时长，就执行一次。
                    // The trigger advances by one per report, so after a pause in ticks the later
                    // ticks report once each until the count catches up. For example, with the
                    // trigger at 1 at 47 s, 47000 / 15000 = 3, so three ticks in a row report (for
                    // 1, 2 and 3), and the next report then waits until 60 s.
                    updateChatProgress("1");
                    mNextIntimacyTrigger += 1;
                }
            }
        });
    }

    /**
     * When false, startIncreaseIntimacyAnimation skips the "add degree" animation and only sets
     * the heart's degree.
     */
    protected boolean mIsDoAnimation = true;

    /**
     * Number of full 15 s windows that must pass before the next progress report; starting at 1
     * puts the first report at 15 s.
     */
    protected int mNextIntimacyTrigger = 1;

    //语音通话记录保存为消息
    protected void saveVoiceCallRecord(final String callMsg, boolean success) {

        // 插入db
        final EMMessage message;
        // The caller saves the record as a sent message from me to the peer, and the receiver
        // saves it as a received message from the peer to me. Either way, setMe must already have
        // run, because me.getUserId() is read.
        if (mIsCaller) {
            message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            // 设置发送给谁，用户username或者群聊groupid
            message.setFrom(me.getUserId());
            message.setTo(mUserId);
            message.setReceipt(mUserId);
        } else {
            message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(mUserId);
            message.setTo(me.getUserId());
        }
        TextMessageBody txtBody = new TextMessageBody(callMsg);
        // 设置消息body
        message.addBody(txtBody);
        // A fresh random id, so each saved record is stored as a separate message.
        message.setMsgId(UUID.randomUUID().toString());
        // The two save methods differ only in this attribute: "13" here and "14" in
        // saveVideoCallRecord. The "issuccess" flag travels with it.
        message.setAttribute("type", "13");//设置type属性
        message.setAttribute("issuccess", success);//设置类型标识
        EMChatManager.getInstance().saveMessage(message, true);
        // Leaves the peer id in ChatActivity's static sUserNeedRefresh as a shared marker that
        // this conversation gained a message.
        ChatActivity.sUserNeedRefresh = mUserId;
    }

    //视频通话记录保存为消息
    protected void saveVideoCallRecord(final String callMsg, boolean success) {
        // 插入db
        final EMMessage message;
        // Same steps as saveVoiceCallRecord, apart from the "type" attribute.
        if (mIsCaller) {
            message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            // 设置发送给谁，用户username或者群聊groupid
            message.setFrom(me.getUserId());
            message.setTo(mUserId);
            message.setReceipt(mUserId);
        } else {
            message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(mUserId);
            message.setTo(me.getUserId());
        }
        TextMessageBody txtBody = new TextMessageBody(callMsg);
        // 设置消息body
        message.addBody(txtBody);
        message.setMsgId(UUID.randomUUID().toString());
        message.setAttribute("type", "14");//设置type属性
        message.setAttribute("issuccess", success);//设置类型标识
        EMChatManager.getInstance().saveMessage(message, true);
        ChatActivity.sUserNeedRefresh = mUserId;
    }

    protected void handleAnimation(final EMMessage message) {
        // The SDK event is handled on the UI thread because the work below changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast relies on the listener being registered only for new CMD messages,
                // whose body is a CmdMessageBody.
                CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
                //判断action
                final String action = cmdMsgBody.action;//获取自定义action
                if ("animation".equalsIgnoreCase(action)) {
                    String peerId;
                    String type;
                    try {
                        peerId = message.getStringAttribute("from_user");
                        // A missing "degree999" attribute gives 0. A non-numeric value raises
                        // NumberFormatException, which the EaseMobException catch below does not
                        // cover.
                        degree = Integer
                                .valueOf(message.getStringAttribute("degree999", "0"));
                        // This read has no default, so a missing "type" raises EaseMobException,
                        // which is logged, and the method returns without any animation.
                        type = message.getStringAttribute("type");
                        // The degree is saved only when "from_user" is the current peer.
                        if (!TextUtils.isEmpty(mUserId) && mUserId.equals(peerId)) {
                            mPresenter.saveDegree(degree, mUserId);
                        }
                    } catch (EaseMobException e) {
                        Log.e(TAG, "get attribute error", e);
                        return;
                    }
                    if (!TextUtils.isEmpty(mUserId) && mUserId.equals(peerId)) {
                        onDegreeIncreased(degree);
                        // Type 0 plays the "add degree" animation before updating the heart; any
                        // other number updates the heart at once.
                        int animationId = Integer.valueOf(type);
                        if (animationId == 0) {
                            startIncreaseIntimacyAnimation(degree);
                        } else {
                            mViewHeart.setDegree(degree);
                        }
                    }
                }
            }
        });
    }

    /**
     * Hook called with the new degree before any animation starts; it does nothing here.
     */
    protected void onDegreeIncreased(int degree) {
    }

    protected EMEventListener mHxEventListener = new EMEventListener() {
        @Override
        public void onEvent(EMNotifierEvent event) {
            if (event.getEvent() == EMNotifierEvent.Event.EventNewCMDMessage) {
                Log.d(TAG, "receive cmd message!");
                final EMMessage message = (EMMessage) event.getData();
                handleAnimation(message);
            }
        }
    };

    protected void loadUser() {
        mPresenter.handleGetUser(mUserId);
    }

    /**
     * 用户信息加载完毕
     */
    protected void onUserLoaded(final UserModel user) {
        // Runs through setUser, once the presenter has loaded the peer requested by loadUser.
        mViewAvatar.displayBigAvatar(user);
        mViewName.setText(user.getNickname());
        mViewName.setGender(user.getGender());
        setIntimacy(user.getRelationshipModel().getDegree());
    }

    /**
     * 加载聊天的状况，是免费聊天还是收费聊天，以及亲密度
     */
    private void loadChatInfo() {
        mPresenter.handleGetChatInfo(mUserId);
    }

    protected void startIncreaseIntimacyAnimation(final int mDegree) {
        if (mIsDoAnimation) {
            // The plus-degree image is visible only while the animation runs. The heart takes the
            // new degree and plays its own animation only after this one ends.
            final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_add_degree);
            Animation ani3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.add_degree);
            ani3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    ivAddDegree.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ivAddDegree.setVisibility(View.GONE);
                    mViewHeart.setDegree(mDegree);
                    mViewHeart.doAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ivAddDegree.startAnimation(ani3);  //开始动画，提示亲密度增加
        } else {
            mViewHeart.setDegree(mDegree);
        }
    }

    protected void setIntimacy(int degree) {
        mViewHeart.setDegree(degree);
    }

    protected void updateChatProgress(String type) {
        Log.d(TAG, "updateChatProgress");
        mPresenter.handleUpDateChatProgress(type, mUserId);
    }

    protected abstract int getLayout();

    /**
     * 拨打电话时的声音设置
     */
    protected int playMakeCallSounds() {
        // play local calling sounds
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);//模式为“通信”模式。
        // Plays at priority 1 with loop -1, so the sound repeats until stopCallerSound stops this
        // stream id; SoundPool returns 0 when playback fails.
        int streamID = mSoundPool.play(mSoundId, 0.99f, 0.99f, 1, -1, 1f);
        return streamID;
    }

    /**
     * 打开扬声器
     */
    protected void openSpeakerOn() {

        if (!mAudioManager.isSpeakerphoneOn())
            mAudioManager.setSpeakerphoneOn(true);

    }

    /**
     * 关闭扬声器
     */
    protected void closeSpeakerOn() {

        if (mAudioManager != null) {
            if (mAudioManager.isSpeakerphoneOn()) {
                mAudioManager.setSpeakerphoneOn(false);
            }
        }

    }

    /**
     * 播放拨打方提示音
     */
    protected void playCallerSound() {

        // SoundPool.Builder exists from API 21, and older releases use the constructor on the ring
        // stream. Both allow only one stream at a time.
        if (Build.VERSION.SDK_INT >= 21) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(1).build();
        } else {
            mSoundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }
        // Loading is asynchronous, so playback starts only in the completion callback below, which
        // does not check the load status.
        mSoundId = mSoundPool.load(getApplicationContext(), R.raw.calling, 1);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Stored so that stopCallerSound can stop this exact stream.
                mStreamId = playMakeCallSounds();
                //打开一次，再关闭一次，就可以让电话接通的声音跟播放接通之后的声音不断开
                mAudioManager.setSpeakerphoneOn(true);
                mAudioManager.setSpeakerphoneOn(false); //不从扬声器播放
            }
        });
    }

    protected void onPickUpCall() {
    }

    /**
     * 停止拨打方提示音
     */
    protected void stopCallerSound() {
        // Does nothing when playCallerSound never ran, because the pool is then null.
        if (mSoundPool != null)
            mSoundPool.stop(mStreamId);
    }

    /**
     * 播放接收方的铃声
     */
    protected void playRingtone() {
        Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        // Ringing mode with the speaker on makes the incoming ringtone audible without the
        // earpiece. getRingtone can return null when no default ringtone is set, and then nothing
        // is played.
        mAudioManager.setMode(AudioManager.MODE_RINGTONE);
        mAudioManager.setSpeakerphoneOn(true);
        mRingtone = RingtoneManager.getRingtone(this, ringUri);
        if (mRingtone != null) {
            mRingtone.play();
        }
    }

    protected void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stop();
        }
    }


    /**
     * The flag, the icon and the microphone change together; onDestroy unmutes the microphone
     * whatever the final state is.
     */
    protected void handleMuteClick() {
        mIsMute = !mIsMute;
        if (mIsMute) {
            mBtnMute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_mute_press, 0, 0);
            mAudioManager.setMicrophoneMute(true);
        } else {
            mBtnMute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_mute_normal, 0, 0);
            mAudioManager.setMicrophoneMute(false);
        }
    }

    protected void handleHandFreeClick() {
        mIsHandFree = !mIsHandFree;
        if (mIsHandFree) {
            mBtnHandFree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_speaker_press, 0, 0);
            openSpeakerOn();
        } else {
            mBtnHandFree.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_speaker_normal, 0, 0);
            closeSpeakerOn();
        }
    }

    /**
     * Unlike handleHandFreeClick, this changes the flag and the speaker but leaves the button icon
     * as it is.
     */
    protected void setHandFree(boolean isOn){
        mIsHandFree = isOn;
        if (isOn) {
            openSpeakerOn();
        } else {
            closeSpeakerOn();
        }
    }

    protected String formatCallLog(int id, String time) {
        // The string resource must hold a format specifier for the time; a pattern such as
        // "Duration %s" with "01:23" gives "Duration 01:23".
        String callMsg = getString(id);
        return String.format(callMsg, time);
    }

    @Override
    public void setUser(UserModel user) {
        mPeer = user;
        onUserLoaded(user);
    }

    /**
     * Null until the presenter calls setMe after handleGetCurrentUser.
     */
    private UserModel me;

    @Override
    public void setMe(UserModel me) {
        this.me = me;
    }

    @Override
    public Context context() {
        return CallActivity.this;
    }

    @Override
    public void setDataByChatInfo(UserChatInfoModel userChatInfoModel) {
        // Until this is set, chronometer ticks send no progress.
        mChatInfo = userChatInfoModel;
    }

    class CustomClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The ringtone stops first. Only the receiver answers through the SDK, and an
                // answer failure finishes the screen, but execution still goes on to turn the
                // speaker off (it was turned on by playRingtone) and to record PICK_UP.
                case R.id.btn_answer: {
                    stopRingtone();
                    if (!mIsCaller) { // 接听方
                        try {
                            EMChatManager.getInstance().answerCall();
                            mTvStatus.setText("正在接听");
                            onPickUpCall();
                        } catch (EMNoActiveCallException | EMNetworkUnconnectedException e) {
                            Log.e(TAG, "Answer call failed!", e);
                            finish();
                        }
                    }
                    closeSpeakerOn();
                    mMyAction = MyAction.PICK_UP;
                    break;
                }

                case R.id.btn_reject: {
                    stopRingtone();
                    try {
                        // A failure is only logged; the step is still recorded as REJECT, and the
                        // button is disabled so the reject cannot be sent twice.
                        EMChatManager.getInstance().rejectCall();
                    } catch (EMNoActiveCallException e) {
                        Log.e(TAG, "Reject call failed!", e);
                    }
                    mMyAction = MyAction.REJECT;
                    mBtnReject.setEnabled(false);
                    break;
                }

                case R.id.btn_hang_up: {
                    stopCallerSound(); // 停止拨打电话时的提示音
                    EMChatManager.getInstance().endCall();
                    // Only an earlier TALKING turns into HANG_UP. Any other state, including null,
                    // becomes CANCEL.
                    if (mMyAction == MyAction.TALKING) {
                        mMyAction = MyAction.HANG_UP; //通话中挂断
                    } else {
                        mMyAction = MyAction.CANCEL; //在拨打或接听时，挂断
                    }
                    mBtnHangUp.setEnabled(false);
                    break;
                }

                case R.id.btn_hand_free: {
                    handleHandFreeClick();
                    break;
                }

                case R.id.btn_mute: {
                    handleMuteClick();
                    break;
                }

                default:
                    break;
            }

        }
    }

}
