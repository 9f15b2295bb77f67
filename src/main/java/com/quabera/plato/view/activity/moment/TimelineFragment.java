/*
 * Shows a scrolling list of moments with pull-to-refresh, a music bar and two indicator bullets,
 * and acts as the view for a TimelinePresenter and an AudioPresenter. Views are bound in
 * onCreateView. Dependencies come from the MainActivity component in onActivityCreated, after
 * which both presenters get this view and the adapter's callbacks are routed to them. The
 * presenters push data back through the display, refresh and audio methods, which update the
 * adapter and header widgets. Resume and pause are forwarded to both presenters, and onDestroy
 * tears down the presenters and the adapter.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.TimelineFragmentComponent;
import com.quabera.plato.di.module.TimelineFragmentModule;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.TimelinePresenter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.base.BaseFragment;
import com.quabera.plato.view.adapters.TimelineAdapter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.iview.moment.ITimelineView;
import com.quabera.plato.view.widget.VerticalSpaceItemDecoration;
import com.quabera.plato.view.widget.richmoment.RMMusicWidget;

import java.util.List;

import javax.inject.Inject;

public class TimelineFragment extends BaseFragment implements ITimelineView, IAudioView {
    public static final String TAG = TimelineFragment.class.getSimpleName();

    @BindView(R.id.rv_moment_list)
    RecyclerView mRvMomentList;
    @BindView(R.id.iv_user_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.view_swipe)
    SwipeRefreshLayout mViewSwipe;
    @BindView(R.id.view_music)
    RMMusicWidget mViewMusic;
    @BindView(R.id.iv_notification_bullet)
    ImageView mIvRemindMessageBullet;

    @BindView(R.id.iv_user_bullet)
    ImageView mIvUserBullet;

    @Inject
    TimelinePresenter mTimelinePresenter;
    @Inject
    AudioPresenter    mAudioPresenter;

    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    TimelineAdapter   mAdapter;
    @Inject
    IReporter         mReporter;

    private TimelineFragmentComponent mTimelineFragmentComponent;
    private LinearLayoutManager       mLayoutManager;
    /**
     * True only between a first onCreate without saved state and the following init, so a later
     * onActivityCreated on the same instance with no saved state skips re-injection and keeps the
     * existing presenters and adapter.
     */
    private boolean                   mFirstCreate = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mFirstCreate = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Init runs on a fresh start or on a restore from saved state; otherwise the fields
        // injected earlier in this instance are reused.
        if (mFirstCreate || savedInstanceState != null) {
            init();
            mFirstCreate = false;
        }
        // The adapter is attached on every call because the RecyclerView may be a new one from a
        // recreated view.
        mRvMomentList.setAdapter(mAdapter);
        // The presenter gets true when the adapter holds no moments, for example 0 items gives
        // true and 12 items gives false.
        mTimelinePresenter.handleViewReady(mAdapter.getData().size() == 0 ? true : false);
    }

    /**
     * Injection must come first, because the presenters and the adapter used below are only set by
     * it.
     */
    private void init() {
        // Dagger
        initializeInjector();

        // Presenter
        mTimelinePresenter.setView(this);
        mAudioPresenter.setView(this);

        // Adapter
        mAdapter.setOnLoadMoreListener(
                () -> mTimelinePresenter.handleLoadMoreMoments(mAdapter.getLastMoment()));

        mAdapter.setOnMomentClickListener(moment -> mTimelinePresenter.handleMomentClick(moment));
        mAdapter.setOnAudioClickListener(audio -> mAudioPresenter.playOrStopAudio(audio));

        // Audio
        mAudioPresenter.create();
    }


    /**
     * Nothing is injected unless the host is a MainActivity; the component is kept until
     * onDestroy.
     */
    protected void initializeInjector() {
        if (getActivity() instanceof MainActivity) {
            mTimelineFragmentComponent = ((MainActivity) getActivity()).getComponent().getTimelineFragmentComponent(
                    new TimelineFragmentModule());
            mTimelineFragmentComponent.inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds it.
        View    fragmentView = inflater.inflate(R.layout.fragment_timeline, container, false);
        // Binding must happen before initUi, which configures the bound views.
        ButterKnife.bind(this, fragmentView);
        initUi();
        return fragmentView;
    }

    private void initUi() {
        mRvMomentList.addItemDecoration(
                new VerticalSpaceItemDecoration((int) getResources().getDimension(
                        R.dimen.moment_list_item_divider_height)));
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRvMomentList.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list does not pass its scroll to a scrolling parent.
        mRvMomentList.setNestedScrollingEnabled(false);
        mRvMomentList.setHasFixedSize(false);
        RecyclerView.ItemAnimator itemAnimator = mRvMomentList.getItemAnimator();
        // Turning off change animations stops the item animator from cross-fading items that are
        // rebound in place, such as when the playing audio changes.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mViewSwipe.setColorSchemeColors(getResources().getColor(R.color.item_color));
        // The lambda reads mTimelinePresenter when a refresh fires, not when it is set, so it
        // works even though injection happens later in onActivityCreated.
        mViewSwipe.setOnRefreshListener(() -> mTimelinePresenter.handleRefreshMoments());

        // Closing the music bar only asks the audio presenter to stop; the bar is hidden later,
        // when the presenter calls back.
        mViewMusic.setCloseListener(v -> mAudioPresenter.stopAudio());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTimelinePresenter.resume();
        mAudioPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTimelinePresenter.pause();
        mAudioPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenters and the adapter are destroyed before super.onDestroy, while this
        // fragment's fields are still set.
        mTimelinePresenter.destroy();
        mAdapter.destroy();
        mAudioPresenter.destroy();

        mTimelineFragmentComponent = null;
        super.onDestroy();
    }

    /**
     * Reached through the click listener set by the view binder; the event is reported before the
     * presenter handles the click.
     */
    @OnClick(R.id.iv_user_avatar)
    public void navigateToUserHome() {
        mReporter.report("event_home");
        mTimelinePresenter.handleUserHomeClick();
    }

    @OnClick(R.id.iv_notification)
    public void remindMessagesClick() {
        mReporter.report("event_remind");
        mTimelinePresenter.handleRemindMessageClick();
    }

    @OnClick(R.id.tv_title)
    public void titleTextClick() {

    }


    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context context() {
        return getActivity();
    }


    /**
     * Clears the adapter and then sets the new moments, so the list is replaced rather than
     * extended.
     */
    @Override
    public void displayMoments(List<MomentModel> momentList) {
        mAdapter.clearData();
        mAdapter.setMoments(momentList);
    }

    @Override
    public void displayCurrentUser(UserModel user) {
        mImageLoader.loadIntoImageView(user.getAvatar(), mIvAvatar);
    }

    /**
     * Unlike displayMoments, this keeps the current items and adds the new page after them.
     */
    @Override
    public void appendMoments(List<MomentModel> momentList) {
        mAdapter.loadMoreMoments(momentList);
    }

    @Override
    public void refreshMoments(List<MomentModel> momentList) {
        mAdapter.clearData();
        mAdapter.setMoments(momentList);
    }

    @Override
    public void loadMoreFinish() {
        mAdapter.loadMoreFinish();
    }


    @Override
    public void refreshing(boolean refreshing) {
        mViewSwipe.setRefreshing(refreshing);
    }

    @Override
    public void displayMomentEvents(List<MomentEventModel> momentEventList) {
        mAdapter.setBannerEvents(momentEventList);
    }

    @Override
    public void displayRecommendUsers(List<UserModel> userList) {
        mAdapter.setRecommendUsers(userList);
    }

    @Override
    public void displayUploadTasks(List<PublishMomentTask> uploadTasks) {
        mAdapter.setUploadTasks(uploadTasks);
    }

    /**
     * A bullet is shown for any unread count above zero, for example 3 shows it and 0 hides it.
     */
    @Override
    public void displayIndicator(IUserContext userContext) {
        if (userContext.getUnreadRemindMessage() > 0) {
            mIvRemindMessageBullet.setVisibility(View.VISIBLE);
        }
        else {
            mIvRemindMessageBullet.setVisibility(View.GONE);
        }
        if (userContext.getHasNewVersion()) {
            mIvUserBullet.setVisibility(View.VISIBLE);
        }
        else {
            mIvUserBullet.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTop() {
        mRvMomentList.smoothScrollToPosition(0);
    }

    /**
     * True while item 0 is visible at all, even partly scrolled. For an empty list the layout
     * manager reports no position, so the result is false.
     */
    @Override
    public boolean isListAtTop() {
        return mLayoutManager.findFirstVisibleItemPosition() == 0;
    }


    /**
     * The adapter is given the audio id so the matching list item can show that it is playing.
     */
    @Override
    public void setupViewForPlayingAudio(PlatoAudio audio) {
        mViewMusic.setVisibility(View.VISIBLE);
        mViewMusic.setMusicName(audio.getName());
        mViewMusic.startAnimation();

        mAdapter.setPlayingId(audio.getId());
    }

    @Override
    public void setupViewForNoAudioPlaying() {
        mViewMusic.setVisibility(View.GONE);
        mViewMusic.stopAnimation();

        mAdapter.setPlayingId(null);
    }

    /**
     * An error leaves the same view state as a stop: the bar is hidden and no item is marked as
     * playing.
     */
    @Override
    public void setupViewForAudioError() {
        mViewMusic.setVisibility(View.GONE);
        mViewMusic.stopAnimation();

        mAdapter.setPlayingId(null);
    }

}
