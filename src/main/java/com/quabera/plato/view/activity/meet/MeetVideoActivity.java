/*
 * Runs a two-party video chat screen: onCreate keeps the screen on, injects the two presenters,
 * binds views, starts the call timer and then hands the intent extras to VideoPresenter and
 * VideoUserPresenter. The presenters call back through the IVideoView methods to add renderer
 * SurfaceViews to the big and small containers, show the other user's profile, follow and mute
 * state, topic and intimacy animations, and to close or move to MeetActivity. Button taps and
 * timer ticks flow the other way, into presenter handler methods, and pause and destroy are
 * forwarded to the presenters.
 */
package com.quabera.plato.view.activity.meet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.meet.VideoPresenter;
import com.quabera.plato.presenter.meet.VideoUserPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.meet.IVideoView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import io.agora.rtc.RtcEngine;

import javax.inject.Inject;

/**
 * 视频聊天
 */

public class MeetVideoActivity extends BaseActivity implements IVideoView {

    @BindView(R.id.flyt_big_video_container)
    FrameLayout mFlytBigContainer; // 对方视频
    @BindView(R.id.flyt_small_video_container)
    FrameLayout mFlytSmallContainer; // 自己视频
    @BindView(R.id.view_title_video)
    PlatoTitleBar mTitleBar; // title
    @BindView(R.id.btn_switch)
    Button mBtnSwitch; // 换人
    @BindView(R.id.btn_mute)
    Button mBtnMute; // 静音
    @BindView(R.id.btn_switch_camera)
    Button mBtnSwitchCamera; // 切换摄像头
    @BindView(R.id.chronometer)
    Chronometer mChronometer; // 计时器
    @BindView(R.id.tv_topic)
    TextView mTvTopic; // 话题布局
    @BindView(R.id.view_intimacy_container)
    View mViewIntimacyContainer; // 亲密度布局
    @BindView(R.id.view_heart)
    PlatoHeartView mViewHeart; // 亲密度
    @BindView(R.id.btn_follow)
    Button mBtnFollow; // 关注
    @BindView(R.id.tv_user_brief)
    TextView mTvBrief; // 简介

    @Inject
    VideoPresenter mVideoPresenter;
    @Inject
    VideoUserPresenter mUserPresenter;

    private BottomMenu mMenu;

    /** 用于本地视频 */
    private SurfaceView mLocalVideo;
    /**
     * Starts false, so the first tap on the big video hides the overlay views and the next tap
     * shows them again.
     */
    private boolean mIsHideViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Injection has to precede binding and initUi, because initUi's tick listener and title
        // dialog call mUserPresenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.fragment_video);
        ButterKnife.bind(this);

        // initUi runs before the presenters are created, so the views and chronometer are ready
        // for any callback made from create.
        initUi();

        mVideoPresenter.setView(this);
        mVideoPresenter.create(getIntent().getExtras());
        mUserPresenter.setView(this);
        mUserPresenter.create(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserPresenter.resume();
    }

    @Override
    public void onPause() {
        // Presenters are paused before the activity's own pause work.
        mVideoPresenter.pause();
        mUserPresenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mVideoPresenter.destroy();
        super.onDestroy();

        // The keep-screen-on flag added in onCreate is removed and the timer stopped, which also
        // ends the tick calls into mUserPresenter.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mChronometer.stop();
    }

    @OnClick(R.id.flyt_big_video_container)
    void showOrHideViews() {
        // Toggling then branching means one handler serves both directions; the remote video in
        // the big container is never hidden, only the overlays and the local preview.
        mIsHideViews = !mIsHideViews;
        if (mIsHideViews) {
            mTitleBar.setBtnVisible(false);
            mTvBrief.setVisibility(View.INVISIBLE);
            mTvTopic.setVisibility(View.INVISIBLE);
            mChronometer.setVisibility(View.INVISIBLE);
            findViewById(R.id.llyt_button_container).setVisibility(View.INVISIBLE);
            // Relies on mLocalVideo having been set by createLocalView before the first tap.
            mLocalVideo.setVisibility(View.INVISIBLE);
        } else {
            mTitleBar.setBtnVisible(true);
            mTvBrief.setVisibility(View.VISIBLE);
            mTvTopic.setVisibility(View.VISIBLE);
            mChronometer.setVisibility(View.VISIBLE);
            findViewById(R.id.llyt_button_container).setVisibility(View.VISIBLE);
            mLocalVideo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_switch)
    void substitutionClick() {
        mVideoPresenter.handleSubstitution();
    }

    @OnClick(R.id.btn_follow)
    void followClick() {
        mUserPresenter.handleFollowClick();
    }

    @OnClick(R.id.btn_mute)
    void muteClick() {
        mVideoPresenter.handleMuteClick();
    }

    @OnClick(R.id.btn_switch_camera)
    void switchCameraClick() {
        mVideoPresenter.handleSwitchCamera();
    }

    /**
     * Builds an Agora renderer view that fills the big container and returns it to the presenter
     * that asked for it.
     */
    @Override
    public SurfaceView createRemoteView() {
        SurfaceView remoteView = RtcEngine.CreateRendererView(mContext);
        mFlytBigContainer.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return remoteView;
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public Activity activity() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public SurfaceView createLocalView() {
        // The view is also kept in mLocalVideo so showOrHideViews can hide and show the local
        // preview.
        mLocalVideo = RtcEngine.CreateRendererView(mContext);
        mFlytSmallContainer.addView(mLocalVideo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return mLocalVideo;
    }

    @Override
    public void navigateToMeetView() {
        // Opens MeetActivity and finishes this screen, so going back does not return to the ended
        // call.
        Intent startMeet = new Intent(mContext, MeetActivity.class);
        startActivity(startMeet);
        finish();
    }

    /**
     * 显示免提状态
     * 
     * @param isHandFreeOn true:开 false:关
     */
    @Override
    public void displayHandFreeStatus(boolean isHandFreeOn) {
    }

    @Override
    public void displayMuteStatus(boolean isMuteOn) {
        // Only the top drawable of the mute button changes between the pressed and normal icons;
        // the other three sides are set to none.
        if (isMuteOn) {
            mBtnMute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_mute_press, 0, 0);
        } else {
            mBtnMute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_mute_normal, 0, 0);
        }
    }

    @Override
    public void displayUser(UserModel user) {
        mTitleBar.setTitle(user.getNickname());
        renderIntimacyViews(user.getDegree());
        // Joins age, constellation and brief with two spaces, so age 25, constellation "Leo" and
        // brief "hi" give "25  Leo  hi".
        mTvBrief.setText(String.format("%s  %s  %s", user.getAge(), user.getConstellation(), user.getBrief()));
        displayFollowButton(user.isFollow());
    }

    @Override
    public void displayFollowButton(boolean isFollowed) {
        if (isFollowed) {
            mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_follow_press, 0, 0);
            // A followed user's button is made unclickable, so the follow handler cannot be
            // triggered again for that user.
            mBtnFollow.setClickable(false);
            mBtnFollow.setText("已关注");
        } else {
            mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mett_icon_follow_normal, 0, 0);
            mBtnFollow.setClickable(true);
            mBtnFollow.setText("+关注");
        }
    }

    @Override
    public void displayTopic(String topic) {
        // 没有话题时去掉背景
        if (TextUtils.isEmpty(topic)) {
            // With no topic only the background is removed; the text already in mTvTopic is left
            // unchanged.
            mTvTopic.setBackgroundResource(0);
        } else {
            mTvTopic.setBackgroundResource(R.drawable.bg_chat_time);
            mTvTopic.setText(String.format("TA的话题: %s", topic));

        }
    }

    /**
     * Plays the update animation on iv_update, showing the image while it runs; the new degree
     * reaches the heart view only when the animation ends, and then the heart plays its own
     * animation.
     */
    @Override
    public void startBigAnimation(int degree) {
        final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_update);
        Animation intimacyAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.video_intimacy_update);
        intimacyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivAddDegree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivAddDegree.setVisibility(View.GONE);

                renderIntimacyViews(degree);
                mViewHeart.doAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivAddDegree.startAnimation(intimacyAnimation);
    }

    /**
     * Same flow as startBigAnimation but on iv_add_degree with the add_degree animation: the image
     * is shown, hidden at the end, and then the heart is set to degree and animated.
     */
    @Override
    public void startIncreaseIntimacyAnimation(int degree) {
        final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_add_degree);
        Animation addDegreeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.add_degree);
        addDegreeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivAddDegree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivAddDegree.setVisibility(View.GONE);

                renderIntimacyViews(degree);
                mViewHeart.doAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ivAddDegree.startAnimation(addDegreeAnimation);
    }

    /**
     * The degree is not shown here; it is passed to the video presenter as a blur level.
     */
    @Override
    public void displayDegree(int degree) {
        mVideoPresenter.updateBlurLevel(degree);
    }

    private void initUi() {
        mChronometer.setOnChronometerTickListener(chronometer -> {
            // Elapsed time is measured from the chronometer's base, so with a base of 10,000 ms
            // and a current elapsedRealtime of 70,000 ms the presenter receives 60,000.
            long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
            mUserPresenter.handleTimeTick(elapsedMillis);
        });
        mChronometer.start();

        mTitleBar.setLeftBtnClickListener(v -> close());
        // Reporting needs a confirmation: the dialog asks the user to take a screenshot first, and
        // handleReport runs only when the confirm button is tapped.
        mTitleBar.setRightBtnClickListener(v -> {
            PlatoNormalDialog dialog = new PlatoNormalDialog(this);
            dialog.setMessage("为了保证真实公平，请先截取视频图片再进行举报，是否继续？");
            dialog.setConfirmClickListener(v1 -> {
                mUserPresenter.handleReport();
                dialog.dismiss();
            });
            dialog.show();
        });
        mTitleBar.showDivider(false);
    }

    /**
     * Single place where the heart view's degree is set, used by displayUser and by both animation
     * end callbacks.
     */
    private void renderIntimacyViews(int intimacy) {
        mViewHeart.setDegree(intimacy);
    }
}
