/*
 * Runs a video call screen with one remote renderer filling the big container and one local
 * preview in the small container. onCreate keeps the screen awake, injects two presenters, binds
 * the layout's views, starts the call timer, and hands both presenters this activity as their view
 * together with the intent's extras. VideoPresenter handles the call: switching, hands-free, mute,
 * camera and blur. VideoUserPresenter handles the other user's profile, following, reports and the
 * timer ticks. The presenters drive the screen back through the IVideoView methods, which only
 * update views. In onCreate, injection must come before any presenter use, and binding must come
 * before initViews touches the chronometer and title bar.
 */
package com.quabera.plato.view.activity.nearby.meet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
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

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.di.component.ActivityComponent;
import com.quabera.plato.di.component.DaggerActivityComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.presenter.nearby.meet.VideoPresenter;
import com.quabera.plato.presenter.nearby.meet.VideoUserPresenter;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.iview.nearby.meet.IVideoView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.IntimacyProgressBar;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import io.agora.rtc.RtcEngine;

import javax.inject.Inject;

public class VideoActivity extends BaseActivity implements IVideoView {

    @BindView(R.id.flyt_big_video_container) FrameLayout mFlytBigContainer;
    @BindView(R.id.flyt_small_video_container) FrameLayout mFlytSmallContainer;
    @BindView(R.id.view_title_video) PlatoTitleBar mTitleBar;
    @BindView(R.id.btn_switch) Button mBtnSwitch;
    @BindView(R.id.btn_hand_free) Button mBtnHandFree;
    @BindView(R.id.btn_mute) Button mBtnMute;
    @BindView(R.id.btn_switch_camera) Button mBtnSwitchCamera;
    @BindView(R.id.chronometer) Chronometer mChronometer;
    @BindView(R.id.tv_topic) TextView mTvTopic;
    @BindView(R.id.view_intimacy_container) View mViewIntimacyContainer;
    @BindView(R.id.progress_left) IntimacyProgressBar mViewProgressLeft;
    @BindView(R.id.progress_right) IntimacyProgressBar mViewProgressRight;
    @BindView(R.id.view_heart) PlatoHeartView mViewHeart;
    @BindView(R.id.btn_follow) Button mBtnFollow;
    @BindView(R.id.tv_user_brief) TextView mTvBrief;
    /**
     * The two presenter fields are filled during mActivityComponent.inject(this) and are null
     * before that point in onCreate.
     */
    @Inject VideoPresenter mVideoPresenter;
    @Inject VideoUserPresenter mUserPresenter;
    private ActivityComponent mActivityComponent;
    /**
     * Built lazily on the first tap of the title bar's right button, then reused for every later
     * tap.
     */
    private BottomMenu mMenu;
    /**
     * True while the overlay controls are hidden. It starts false, so the first tap on the big
     * video hides them.
     */
    private boolean mIsHideViews;
    /**
     * Set only by createLocalView. showOrHideViews hides and shows this view together with the
     * controls.
     */
    private SurfaceView mLocalVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The component must exist before inject(this), which is what fills mVideoPresenter and
        // mUserPresenter.
        initializeInjector();
        mActivityComponent.inject(this);

        setContentView(R.layout.fragment_video);

        // Binding must follow setContentView because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        // initViews starts the chronometer, so the elapsed call time is counted from the
        // activity's creation.
        initViews();

        // setView comes before create so that each presenter can call back into this activity, for
        // example createLocalView or renderUser, while it handles the extras.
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
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoPresenter.pause();
        mUserPresenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the keep-screen-on flag added at the top of onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mVideoPresenter.destroy();
        // Stopping the chronometer ends the ticks that forward the elapsed time to mUserPresenter.
        mChronometer.stop();
    }

    @OnClick(R.id.flyt_big_video_container)
    void showOrHideViews() {
        // Each tap flips the flag. The first tap (false to true) hides the brief, topic, timer,
        // both button rows, the title bar buttons and the local preview. The next tap shows them
        // all again.
        mIsHideViews = !mIsHideViews;
        if (mIsHideViews) {
            mTitleBar.setBtnVisiable(false);
            mTvBrief.setVisibility(View.INVISIBLE);
            mTvTopic.setVisibility(View.INVISIBLE);
            mChronometer.setVisibility(View.INVISIBLE);
            // The two button rows are not bound fields, so they are looked up by id on every
            // toggle.
            findViewById(R.id.llyt_horizontal_button_container).setVisibility(View.INVISIBLE);
            findViewById(R.id.llyt_button_container).setVisibility(View.INVISIBLE);
            mLocalVideo.setVisibility(View.INVISIBLE);
        } else {
            mTitleBar.setBtnVisiable(true);
            mTvBrief.setVisibility(View.VISIBLE);
            mTvTopic.setVisibility(View.VISIBLE);
            mChronometer.setVisibility(View.VISIBLE);
            findViewById(R.id.llyt_horizontal_button_container).setVisibility(View.VISIBLE);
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

    @OnClick(R.id.btn_hand_free)
    void handFreeClick() {
        mVideoPresenter.handleHandFreeClick();
    }

    @OnClick(R.id.btn_mute)
    void muteClick() {
        mVideoPresenter.handleMuteClick();
    }

    @OnClick(R.id.btn_switch_camera)
    void switchCameraClick() {
        mVideoPresenter.handleSwitchCamera();
    }

    private void initializeInjector() {
        // Builds the activity-scoped component from the application's component plus an
        // ActivityModule tied to this activity.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((PlatoApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public SurfaceView createRemoteView() {
        // The remote renderer fills the big container. Each call adds one
        // more view, so it should run once per call.
        SurfaceView remoteView = RtcEngine.CreateRendererView(mContext);
        mFlytBigContainer.addView(remoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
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
        // Closing goes through the back-press handling, so it behaves like the system back key.
        // The title bar's left button also uses this path.
        onBackPressed();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public SurfaceView createLocalView() {
        // The preview is kept in mLocalVideo so that the show/hide toggle can reach it. As with
        // the remote view, each call adds another renderer to the container.
        mLocalVideo = RtcEngine.CreateRendererView(mContext);
        mFlytSmallContainer.addView(mLocalVideo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return mLocalVideo;
    }

    @Override
    public void navigateToMeetView() {
        // finish() after starting Meet2Activity removes this screen, so back from the meet screen
        // does not return to the call.
        Intent startMeet = new Intent(mContext, Meet2Activity.class);
        startActivity(startMeet);
        finish();
    }

    @Override
    public void setHandFreeOn(boolean isOn) {
        if (isOn) {
            mBtnHandFree.setBackgroundResource(R.drawable.icon_meet_hand_free_press);
        } else {
            mBtnHandFree.setBackgroundResource(R.drawable.icon_meet_hand_free_nor);
        }
    }

    @Override
    public void setMuteOn(boolean isOn) {
        if (isOn) {
            mBtnMute.setBackgroundResource(R.drawable.icon_meet_mute_press);
        } else {
            mBtnMute.setBackgroundResource(R.drawable.icon_meet_mute_nor);
        }
    }

    @Override
    public void renderUser(UserNew user) {
        mTitleBar.setTitle(user.getNickname());
        renderIntimacyViews(user.getDegree());
        // The three parts are joined with two spaces each. For example, age 22, constellation
        // "Leo" and brief "hi" give "22  Leo  hi". A null part appears as "null" through string
        // concatenation.
        String brief = user.getAge() + "  " + user.getConstellation() + "  " + user.getBrife();
        mTvBrief.setText(brief);
        // The follow flag is the string "1". Any other value, including null, counts as not
        // followed, and "1".equals(...) cannot throw on null.
        setFollowButton("1".equals(user.getIsfollow()));
    }

    @Override
    public void setFollowButton(boolean isFollowed) {
        if (isFollowed) {
            mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_meet_followed, 0, 0);
            // Once followed, the button stops taking clicks, so handleFollowClick cannot be
            // triggered again from this screen.
            mBtnFollow.setClickable(false);
            mBtnFollow.setText("已关注");
        } else {
            mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_meet_follow, 0, 0);
            mBtnFollow.setClickable(true);
            mBtnFollow.setText("关注");
        }
    }

    @Override
    public void displayTopic(String topic) {
        // A null or empty topic only removes the background; the text view's current text is not
        // changed.
        if (TextUtils.isEmpty(topic)) {
            mTvTopic.setBackgroundResource(0);
        } else {
            mTvTopic.setBackgroundResource(R.drawable.bg_chat_time);
            mTvTopic.setText("TA的话题: " + topic);
        }
    }

    @Override
    public void startBigAnimation(final float degree) {
        // The new degree is applied only in onAnimationEnd. The heart and both progress bars
        // therefore keep the old value until the update image has finished animating.
        final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_update);
        Animation intimacyAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.video_intimacy_update);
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
                // degree is captured as a final parameter so the listener applies the value passed
                // at the time the animation started.
                renderIntimacyViews(degree);
                mViewHeart.doAnimation();
            }
        });
        ivAddDegree.startAnimation(intimacyAnimation);
    }

    @Override
    public void startIncreaseIntimacyAnimation(final float degree) {
        // Same sequence as startBigAnimation, but using the iv_add_degree image and the add_degree
        // animation.
        final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_add_degree);
        Animation addDegreeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.add_degree);
        addDegreeAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                renderIntimacyViews(degree);
                mViewHeart.doAnimation();
            }
        });
        ivAddDegree.startAnimation(addDegreeAnimation);
    }

    @Override
    public void onDegreeChange(float degree) {
        // The activity does not display this change itself; it forwards the degree to the video
        // presenter, which adjusts the blur level.
        mVideoPresenter.updateBlurLevel(degree);
    }

    private void initViews() {
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed milliseconds since the chronometer's base. For example, if the base was
                // set 65,000 ms ago, handleTimeClick receives 65000. Ticks arrive roughly once a
                // second while the chronometer runs.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                mUserPresenter.handleTimeClick(time);
            }
        });
        mChronometer.start();
        // The left title button closes the call and the right one opens the report menu.
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomMenu();
            }
        });
    }

    /**
     * The heart and both progress bars are given the same value so that they always show the same
     * intimacy level.
     */
    private void renderIntimacyViews(float intimacy) {
        mViewHeart.setDegree(intimacy);
        mViewProgressLeft.setProgress(intimacy);
        mViewProgressRight.setProgress(intimacy);
    }

    public void setBottomMenu() {
        // The menu and its four buttons are created only once. Later calls skip straight to
        // showing the existing menu.
        if (mMenu == null) {
            mMenu = new BottomMenu(mContext);
            mMenu.addButton("色情淫秽", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The report codes "1" to "4" follow the button order. Each button sends its
                    // code and then dismisses the menu.
                    mUserPresenter.handleReport("1");
                    VideoActivity.this.mMenu.dismiss();
                }
            });
            mMenu.addButton("垃圾广告", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mUserPresenter.handleReport("2");
                    mMenu.dismiss();
                }
            });
            mMenu.addButton("欺诈骗钱", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mUserPresenter.handleReport("3");
                    mMenu.dismiss();
                }
            });
            mMenu.addButton("敏感信息", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mUserPresenter.handleReport("4");
                    mMenu.dismiss();
                }
            });
        }
        // The menu is shown with bottom gravity, using the title bar view as the anchor for its
        // window.
        mMenu.showAtLocation((View) findViewById(R.id.view_title_video), Gravity.BOTTOM, 0, 0);
    }
}
