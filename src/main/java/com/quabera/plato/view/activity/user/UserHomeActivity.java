/*
 * Shows a user's profile page: a title bar, a pull-to-refresh list of that user's moments and, for
 * other users, a bottom bar with follow and chat buttons. onCreate injects dependencies, binds
 * views and wires the list and its callbacks in initUi, then hands the launch intent to
 * UserHomePresenter. The presenter drives the page by calling back IUserHomeView methods such as
 * displayUser, displayMoments and finishLoadMore. Taps, refreshes, load-more requests and activity
 * results are forwarded to the presenter, and the base activity's audio playback state is mirrored
 * into the adapter's playing id.
 */
package com.quabera.plato.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.UserHomePresenter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.base.BaseAudioActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.adapters.UserHomeMomentAdapter;
import com.quabera.plato.view.iview.user.IUserHomeView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class UserHomeActivity extends BaseAudioActivity implements IUserHomeView {

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.llyt_bottom_bar)
    LinearLayout mLlytBottomBar;
    @BindView(R.id.btn_follow)
    Button mBtnFollow;
    @BindView(R.id.btn_chat)
    Button mBtnChat;
    @BindView(R.id.srlt_refresh)
    SwipeRefreshLayout mSrltRefresh;
    @BindView(R.id.rv_my_moments)
    RecyclerView mRvMoments;

    @Inject
    UserHomePresenter mUserHomePresenter;
    @Inject
    UserHomeMomentAdapter mAdapter;
    @Inject
    IUserContext mUserContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so every injected field is already set when the
        // base class's onCreate runs.
        super.getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initUi();
        // The view is attached and the UI wired before create receives the intent, so any results
        // the presenter delivers during create land on ready widgets.
        mUserHomePresenter.setView(this);
        mUserHomePresenter.create(getIntent());
    }

    public void initUi() {
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        // Load-more passes the adapter's current last moment to handleLoadMore, so each request
        // depends on what the list already holds.
        mAdapter.setOnLoadMoreListener(() -> mUserHomePresenter.handleLoadMore(mAdapter.getLastMoment()));
        mAdapter.setOnMomentClickListener(moment -> {
            Intent intent = new Intent(mContext, MomentDetailActivity.class);
            intent.putExtra("moment", moment);
            startActivity(intent);
        });
        mAdapter.setOnAudioClickListener(MomentAudio -> playOrStopAudio(MomentAudio));
        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        mSrltRefresh.setOnRefreshListener(() -> mUserHomePresenter.refresh());
        mRvMoments.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMoments.addItemDecoration(new VerticalSpaceItemDecoration(
                mContext, R.dimen.moment_list_item_divider_height));
        RecyclerView.ItemAnimator animator = mRvMoments.getItemAnimator();
        // Change animations are turned off so that in-place item updates, such as a new playing
        // id, redraw without the default cross-fade; the cast is guarded because the list may use
        // another animator.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRvMoments.setHasFixedSize(false);
        mRvMoments.setAdapter(mAdapter);
    }

    @Override
    protected void onAudioPlaying(PlatoAudio audio) {
        // 正在播放的audio的item
        mAdapter.setPlayingId(audio.getId());
    }

    @Override
    protected void onNoAudioPlaying() {
        // 没有playing的audio的item
        mAdapter.setPlayingId(null);
    }

    @OnClick(R.id.btn_follow)
    public void followClick() {
        mUserHomePresenter.handleFollow();
    }

    @OnClick(R.id.btn_chat)
    public void chatClick() {
        mUserHomePresenter.handleChat();
    }

    @Override
    public void displayUser(UserModel user) {
        mAdapter.setUser(user);
        mTitleBar.setTitle(user.getNickname());
        // Only MALE and FEMALE recolour the title; any other gender, or null, leaves the existing
        // title colour.
        if (Gender.MALE.equals(user.getGender())) {
            mTitleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.male_nickname_text));
        } else if (Gender.FEMALE.equals(user.getGender())) {
            mTitleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.female_nickname_text));
        }
        // On the user's own profile, the settings icon uses a different variant when mUserContext
        // reports a new version, and the follow/chat bar is hidden. On someone else's profile, a
        // more button is shown, follow stays visible only while the user is not yet followed, and
        // the bar slides in with menu_up.
        if (user.isSelf()) {
            mTitleBar.addRightButton(mUserContext.getHasNewVersion() ? R.drawable.nav_set_2_selector : R.drawable.nav_set_selector);
            mTitleBar.setRightBtnClickListener((view) -> mUserHomePresenter.handleSettingClick());
            mLlytBottomBar.setVisibility(View.GONE);
        } else {
            mTitleBar.addRightButton(R.drawable.nav_more_selector);
            mTitleBar.setRightBtnClickListener((view) -> mUserHomePresenter.handleMoreClick());
            mBtnFollow.setVisibility(user.isFollow() ? View.GONE : View.VISIBLE);
            mLlytBottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.menu_up));// 当前View加入时显示的动画
            mLlytBottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateUser(UserModel user) {
        mAdapter.updateUser(user);
    }

    @Override
    public void setDataRefreshDone() {
        mSrltRefresh.setRefreshing(false);
    }

    @Override
    public void displayMoments(List<MomentModel> moments) {
        // Clearing first makes this a full replace, unlike displayMoreMoments, which appends.
        mAdapter.clearMoments();
        mAdapter.setMoments(moments);
    }

    @Override
    public void displayMoreMoments(List<MomentModel> moments) {
        mAdapter.loadMoreMoments(moments);
    }

    @Override
    public void finishLoadMore() {
        mAdapter.loadMoreFinish();
    }

    @Override
    public void clear() {
        mAdapter.clearData();
    }

    @Override
    public void showPublishMomentHint() {
        mAdapter.addEmptyView();
    }

    @Override
    public void hidePublishMomentHint() {
        mAdapter.removeEmptyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserHomePresenter.resume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy, while the activity is still intact.
        mUserHomePresenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled only for this exact code pair, and anything else is ignored. The
        // returned user goes to the presenter, and need_refresh defaults to false, so moments
        // reload only when the caller set that extra.
        if (resultCode == 4 && requestCode == 3) {
            UserModel user = data.getParcelableExtra("user");
            mUserHomePresenter.handleUpdateUser(user);
            boolean refresh = data.getBooleanExtra("need_refresh", false);
            if (refresh) {
                mUserHomePresenter.handleGetMomentsRefresh();
            }
        }
    }

    @Override
    public Activity context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // A null argument selects the inherited non-boolean showProgress overload; this
            // boolean form only switches between showing and dismissing.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showToast(String msg) {
        // Forwards to the base implementation so the presenter can reach it through IUserHomeView.
        super.showToast(msg);
    }
}
