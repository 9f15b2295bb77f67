/*
 * Drives a timeline screen: it asks use cases for the timeline, the current user, older moments
 * and unfinished publish tasks, maps the domain objects that come back into view models with the
 * injected mappers, and hands them to an ITimelineView. The flag mIsLoadingTimeline is shared by
 * the first load, the pull-to-refresh and the load-more paths, so at most one of them runs at a
 * time and a request made meanwhile is dropped, not queued. setView must come before any other
 * call, because every handler reads mView. resume registers listeners on three event buses, pause
 * removes them, and destroy unsubscribes the four use cases.
 */
package com.quabera.plato.presenter.moment;

import android.content.Intent;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.domain.bo.moment.Timeline;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;
import com.quabera.plato.util.event.IndicatorEventPoster;
import com.quabera.plato.util.event.TimelineEvent;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.RemindMessageActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.iview.moment.ITimelineView;

import java.util.List;

import javax.inject.Inject;

public class TimelinePresenter {

    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    LoadTimelineUseCase mLoadTimelineUseCase;
    @Inject
    LoadMoreTimelineMomentsUseCase mLoadMoreTimelineMomentsUseCase;
    @Inject
    GetUnfinishedTaskUseCase mGetUnfinishedTaskUseCase;

    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    MomentModelMapper mMomentModelMapper;
    @Inject
    MomentEventModelMapper mMomentEventModelMapper;
    @Inject
    IUserContext mUserContext;

    @Inject
    EventBusHelper<MomentUploadingEvent> mMomentUploadingEventBus;
    @Inject
    EventBusHelper<IndicatorEvent> mIndicatorEventBus;
    @Inject
    EventBusHelper<TimelineEvent> mTimelineEventBus;

    /**
     * Set only by setView; every public handler dereferences it, so calling one before setView
     * throws a NullPointerException.
     */
    private ITimelineView mView;
    // 是否在加载数据中
    private boolean mIsLoadingTimeline = false;

    /**
     * Empty because the fields are filled in by member injection after the object is built, so
     * none of them could be used here.
     */
    @Inject
    public TimelinePresenter() {
    }

    public void setView(ITimelineView view) {
        mView = view;
    }

    /**
     * The timeline is requested only when the adapter holds no items, so a view that already shows
     * moments keeps them; the current user is fetched either way.
     */
    public void handleViewReady(boolean isAdapterEmpty) {
        if (isAdapterEmpty) {
            handleLoadTimeline();
        }

        // 获取当前用户的信息
        handleGetCurrentUser();
    }

    /**
     * Redraws the indicator from the user context, then registers the bus listeners and asks for
     * unfinished upload tasks; pause undoes the registration.
     */
    public void resume() {
        // 显示指示器
        mView.displayIndicator(mUserContext);

        initEventBus();
        // 加载上传任务
        handleLoadUploadTasks();
    }

    public void pause() {
        releaseEventBus();
    }

    /**
     * Unsubscribes each of the four use cases; the bus listeners are released in pause, not here.
     */
    public void destroy() {
        mGetCurrentUserUseCase.unSubscribe();
        mLoadTimelineUseCase.unSubscribe();
        mLoadMoreTimelineMomentsUseCase.unSubscribe();
        mGetUnfinishedTaskUseCase.unSubscribe();
    }

    /**
     * The check-then-set on the flag drops a call made while any load, refresh or load-more is
     * pending; for example, if the first load is still running, a pull-to-refresh does nothing and
     * the refreshing indicator is never switched on.
     */
    public void handleLoadTimeline() {
        if (!mIsLoadingTimeline) {
            mIsLoadingTimeline = true;

            // The same use case serves refresh with LoadType.REFRESH, so the input is set again
            // before each execute.
            mLoadTimelineUseCase.setInput(LoadType.LOAD);
            mLoadTimelineUseCase.execute(new DefaultSubscriber<Timeline>(mView
                    .context()) {
                @Override
                public void onNext(Timeline data) {
                    List<MomentModel> moments = mMomentModelMapper
                            .transform(data.getMoments());
                    List<MomentEventModel> events = mMomentEventModelMapper
                            .transform(data.getEvents());
                    List<UserModel> users = mUserModelMapper.transform(data
                            .getRecommendUsers());
                    mView.displayMoments(moments);
                    mView.displayMomentEvents(events);
                    mView.displayRecommendUsers(users);

                    // The indicator update is posted once the view has its data, and the flag is
                    // cleared last so a new load can start.
                    IndicatorEventPoster.postUserContextUpdated();
                    mIsLoadingTimeline = false;
                }

                @Override
                protected void onError() {
                    // Clearing the flag on error keeps one failed load from blocking every later
                    // load, refresh or load-more.
                    mIsLoadingTimeline = false;
                }
            });
        }
    }

    /**
     * Same flow as handleLoadTimeline, but the moments go to refreshMoments, and the refreshing
     * state is switched on only once the call is accepted and switched off on both success and
     * error.
     */
    public void handleRefreshMoments() {
        if (!mIsLoadingTimeline) {
            mIsLoadingTimeline = true;
            // 开始刷新状态
            mView.refreshing(true);

            mLoadTimelineUseCase.setInput(LoadType.REFRESH);
            mLoadTimelineUseCase.execute(new DefaultSubscriber<Timeline>(mView
                    .context()) {
                @Override
                public void onNext(Timeline data) {
                    List<MomentModel> moments = mMomentModelMapper
                            .transform(data.getMoments());
                    List<MomentEventModel> events = mMomentEventModelMapper
                            .transform(data.getEvents());
                    List<UserModel> users = mUserModelMapper.transform(data
                            .getRecommendUsers());
                    mView.refreshMoments(moments);
                    mView.displayMomentEvents(events);
                    mView.displayRecommendUsers(users);

                    IndicatorEventPoster.postUserContextUpdated();
                    mView.refreshing(false);
                    mIsLoadingTimeline = false;
                }

                @Override
                protected void onError() {
                    mView.refreshing(false);
                    mIsLoadingTimeline = false;
                }
            });
        }
    }

    /**
     * Not guarded by mIsLoadingTimeline; only onNext is overridden, so failures are handled by
     * DefaultSubscriber alone.
     */
    public void handleGetCurrentUser() {
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView
                .context()) {
            @Override
            public void onNext(User data) {
                UserModel userModel = mUserModelMapper.transform(data);
                mView.displayCurrentUser(userModel);
            }
        });
    }

    /**
     * Requests further moments keyed by lastMoment's timestamp, which is read directly, so
     * lastMoment must not be null; the call is ignored while a load or refresh holds the flag.
     */
    public void handleLoadMoreMoments(MomentModel lastMoment) {
        // 只有没在加载数据中才开始加载数据
        if (!mIsLoadingTimeline) {
            mIsLoadingTimeline = true;
            mLoadMoreTimelineMomentsUseCase.setInput(lastMoment.getTimestamp());
            mLoadMoreTimelineMomentsUseCase
                    .execute(new DefaultSubscriber<List<Moment>>(mView.context(),
                            true) {
                        @Override
                        public void onNext(List<Moment> data) {
                            List<MomentModel> moments = mMomentModelMapper
                                    .transform(data);
                            mView.appendMoments(moments);
                            mIsLoadingTimeline = false;
                        }

                        @Override
                        protected void onError() {
                            // On error the view is told loading more has finished, and the flag is
                            // cleared as in the other paths.
                            mView.loadMoreFinish();
                            mIsLoadingTimeline = false;
                        }
                    });
        }
    }

    // =================================================================================
    // 事件处理函数
    // =================================================================================
    public void handleMomentClick(MomentModel moment) {
        // The moment travels as the extra named moment; putExtra accepts it only because
        // MomentModel is Parcelable or Serializable, and the receiving activity must read the same
        // key.
        Intent intent = new Intent(mView.context(), MomentDetailActivity.class);
        intent.putExtra("moment", moment);
        mView.context().startActivity(intent);
    }

    /**
     * Runs from resume and on every upload event; the tasks reach the view as domain objects,
     * without a mapper.
     */
    private void handleLoadUploadTasks() {
        mGetUnfinishedTaskUseCase
                .execute(new DefaultSubscriber<List<PublishMomentTask>>(mView
                        .context(), true) {
                    @Override
                    public void onNext(List<PublishMomentTask> data) {
                        mView.displayUploadTasks(data);
                    }
                });
    }

    // 初始化事件总线
    private void initEventBus() {
        // 监听动态上传事件
        mMomentUploadingEventBus.registerListener(MomentUploadingEvent.class,
                new EventBusHelper.OnEventListener() {
                    @Override
                    public void onEvent(Object arg) {
                        // Any upload event reloads the whole task list; the event's argument is
                        // not read.
                        handleLoadUploadTasks();
                    }
                });

        // 监听指示器事件
        mIndicatorEventBus.registerListener(IndicatorEvent.class,
                new EventBusHelper.OnEventListener() {
                    @Override
                    public void onEvent(Object arg) {
                        // The cast assumes this bus only delivers IndicatorEvent objects; anything
                        // else throws a ClassCastException.
                        IndicatorEvent event = (IndicatorEvent) arg;
                        // Only the Context type is acted on, by redrawing the indicator; other
                        // types fall through with no effect.
                        switch (event.getType()) {
                            case Context:
                                mView.displayIndicator(mUserContext);
                                break;
                        }
                    }
                });

        // 监听Timeline事件
        mTimelineEventBus.registerListener(TimelineEvent.class,
                new EventBusHelper.OnEventListener() {
                    // Scrolls first and then refreshes; if a load is pending the refresh is
                    // dropped by the flag, but the scroll still happens.
                    @Override
                    public void onEvent(Object arg) {
                        // 滚动到顶部
                        mView.scrollToTop();
                        // 刷新动态
                        handleRefreshMoments();
                    }
                });
    }

    /**
     * One unRegisterListener per bus mirrors the three registrations in initEventBus.
     */
    private void releaseEventBus() {
        mMomentUploadingEventBus.unRegisterListener();
        mIndicatorEventBus.unRegisterListener();
        mTimelineEventBus.unRegisterListener();
    }

    public void handleUserHomeClick() {
        Intent intent = new Intent(mView.context(), UserHomeActivity.class);
        mView.context().startActivity(intent);
    }

    public void handleRemindMessageClick() {
        Intent intent = new Intent(mView.context(),
                RemindMessageActivity.class);

        // need_refresh is added only when the unread remind count is above zero; at zero the extra
        // is absent.
        if (mUserContext.getUnreadRemindMessage() > 0) {
            intent.putExtra("need_refresh", true);
        }

        mView.context().startActivity(intent);
    }

}
