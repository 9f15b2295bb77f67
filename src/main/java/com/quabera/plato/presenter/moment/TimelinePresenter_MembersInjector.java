/*
 * Fills the injectable fields of a TimelinePresenter from one javax.inject Provider per field. The
 * constructor and the static create method take the same eleven providers in the same order and
 * keep them; injectMembers then calls get on each provider and writes the result straight into the
 * presenter's package-private fields, which is why this class sits in the same package. Because
 * the presenter's constructor is empty, a presenter is only usable after injectMembers has run on
 * it. The static inject methods each set a single field from a single provider.
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;
import com.quabera.plato.util.event.TimelineEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelinePresenter_MembersInjector implements MembersInjector<TimelinePresenter> {
  /**
   * Each provider is read in injectMembers; whether two presenters get the same object depends on
   * how the provider is scoped, not on this class.
   */
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<LoadTimelineUseCase> mLoadTimelineUseCaseProvider;
  private final Provider<LoadMoreTimelineMomentsUseCase> mLoadMoreTimelineMomentsUseCaseProvider;
  private final Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<MomentModelMapper> mMomentModelMapperProvider;
  private final Provider<MomentEventModelMapper> mMomentEventModelMapperProvider;
  private final Provider<IUserContext> mUserContextProvider;
  private final Provider<EventBusHelper<MomentUploadingEvent>> mMomentUploadingEventBusProvider;
  private final Provider<EventBusHelper<IndicatorEvent>> mIndicatorEventBusProvider;
  private final Provider<EventBusHelper<TimelineEvent>> mTimelineEventBusProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails later with a NullPointerException when injectMembers calls get on it.
   */
  public TimelinePresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<LoadTimelineUseCase> mLoadTimelineUseCaseProvider,
      Provider<LoadMoreTimelineMomentsUseCase> mLoadMoreTimelineMomentsUseCaseProvider,
      Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<MomentEventModelMapper> mMomentEventModelMapperProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<EventBusHelper<MomentUploadingEvent>> mMomentUploadingEventBusProvider,
      Provider<EventBusHelper<IndicatorEvent>> mIndicatorEventBusProvider,
      Provider<EventBusHelper<TimelineEvent>> mTimelineEventBusProvider) {
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mLoadTimelineUseCaseProvider != null;
    this.mLoadTimelineUseCaseProvider = mLoadTimelineUseCaseProvider;
    assert mLoadMoreTimelineMomentsUseCaseProvider != null;
    this.mLoadMoreTimelineMomentsUseCaseProvider = mLoadMoreTimelineMomentsUseCaseProvider;
    assert mGetUnfinishedTaskUseCaseProvider != null;
    this.mGetUnfinishedTaskUseCaseProvider = mGetUnfinishedTaskUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;
    assert mMomentEventModelMapperProvider != null;
    this.mMomentEventModelMapperProvider = mMomentEventModelMapperProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
    assert mMomentUploadingEventBusProvider != null;
    this.mMomentUploadingEventBusProvider = mMomentUploadingEventBusProvider;
    assert mIndicatorEventBusProvider != null;
    this.mIndicatorEventBusProvider = mIndicatorEventBusProvider;
    assert mTimelineEventBusProvider != null;
    this.mTimelineEventBusProvider = mTimelineEventBusProvider;
  }

  /**
   * Forwards the providers unchanged, in the constructor's order, to a new injector.
   */
  public static MembersInjector<TimelinePresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<LoadTimelineUseCase> mLoadTimelineUseCaseProvider,
      Provider<LoadMoreTimelineMomentsUseCase> mLoadMoreTimelineMomentsUseCaseProvider,
      Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<MomentEventModelMapper> mMomentEventModelMapperProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<EventBusHelper<MomentUploadingEvent>> mMomentUploadingEventBusProvider,
      Provider<EventBusHelper<IndicatorEvent>> mIndicatorEventBusProvider,
      Provider<EventBusHelper<TimelineEvent>> mTimelineEventBusProvider) {
    return new TimelinePresenter_MembersInjector(mGetCurrentUserUseCaseProvider,
        mLoadTimelineUseCaseProvider, mLoadMoreTimelineMomentsUseCaseProvider,
        mGetUnfinishedTaskUseCaseProvider, mUserModelMapperProvider, mMomentModelMapperProvider,
        mMomentEventModelMapperProvider, mUserContextProvider, mMomentUploadingEventBusProvider,
        mIndicatorEventBusProvider, mTimelineEventBusProvider);
  }

  /**
   * A null instance is rejected before any provider is touched; otherwise get is called once per
   * provider on each call, so injecting two presenters asks each provider twice.
   */
  @Override
  public void injectMembers(TimelinePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order has no effect: the fields are independent and nothing in the presenter runs
    // during injection, since its constructor is empty.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mLoadTimelineUseCase = mLoadTimelineUseCaseProvider.get();
    instance.mLoadMoreTimelineMomentsUseCase = mLoadMoreTimelineMomentsUseCaseProvider.get();
    instance.mGetUnfinishedTaskUseCase = mGetUnfinishedTaskUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mMomentEventModelMapper = mMomentEventModelMapperProvider.get();
    // mUserContext is read by resume, the indicator listener and handleRemindMessageClick, so it
    // must be set before the presenter is resumed.
    instance.mUserContext = mUserContextProvider.get();
    // These three buses are the ones initEventBus registers on and releaseEventBus clears.
    instance.mMomentUploadingEventBus = mMomentUploadingEventBusProvider.get();
    instance.mIndicatorEventBus = mIndicatorEventBusProvider.get();
    instance.mTimelineEventBus = mTimelineEventBusProvider.get();
  }

  /**
   * Each static inject method repeats one assignment from injectMembers, setting one field from
   * its own provider and leaving the others as they are.
   */
  public static void injectMGetCurrentUserUseCase(
      TimelinePresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * Sets the use case shared by the first load and the refresh; both set its input before
   * executing.
   */
  public static void injectMLoadTimelineUseCase(
      TimelinePresenter instance,
      Provider<LoadTimelineUseCase> mLoadTimelineUseCaseProvider) {
    instance.mLoadTimelineUseCase = mLoadTimelineUseCaseProvider.get();
  }

  /**
   * Sets the use case that handleLoadMoreMoments feeds with the last moment's timestamp.
   */
  public static void injectMLoadMoreTimelineMomentsUseCase(
      TimelinePresenter instance,
      Provider<LoadMoreTimelineMomentsUseCase> mLoadMoreTimelineMomentsUseCaseProvider) {
    instance.mLoadMoreTimelineMomentsUseCase = mLoadMoreTimelineMomentsUseCaseProvider.get();
  }

  /**
   * Sets the use case behind the upload task list loaded on resume and on upload events.
   */
  public static void injectMGetUnfinishedTaskUseCase(
      TimelinePresenter instance,
      Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider) {
    instance.mGetUnfinishedTaskUseCase = mGetUnfinishedTaskUseCaseProvider.get();
  }

  /**
   * Sets the mapper used for both the recommended users and the current user.
   */
  public static void injectMUserModelMapper(
      TimelinePresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Sets the mapper for loaded, refreshed and appended moments.
   */
  public static void injectMMomentModelMapper(
      TimelinePresenter instance, Provider<MomentModelMapper> mMomentModelMapperProvider) {
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
  }

  /**
   * Sets the mapper for the timeline's moment events.
   */
  public static void injectMMomentEventModelMapper(
      TimelinePresenter instance,
      Provider<MomentEventModelMapper> mMomentEventModelMapperProvider) {
    instance.mMomentEventModelMapper = mMomentEventModelMapperProvider.get();
  }

  /**
   * The presenter reads this field on each use, so a new value takes effect at the next indicator
   * redraw or remind click.
   */
  public static void injectMUserContext(
      TimelinePresenter instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets the bus whose events make the presenter reload the upload task list.
   */
  public static void injectMMomentUploadingEventBus(
      TimelinePresenter instance,
      Provider<EventBusHelper<MomentUploadingEvent>> mMomentUploadingEventBusProvider) {
    instance.mMomentUploadingEventBus = mMomentUploadingEventBusProvider.get();
  }

  /**
   * Sets the bus whose Context events redraw the indicator.
   */
  public static void injectMIndicatorEventBus(
      TimelinePresenter instance,
      Provider<EventBusHelper<IndicatorEvent>> mIndicatorEventBusProvider) {
    instance.mIndicatorEventBus = mIndicatorEventBusProvider.get();
  }

  /**
   * Sets the bus whose events scroll the view to the top and refresh the moments.
   */
  public static void injectMTimelineEventBus(
      TimelinePresenter instance,
      Provider<EventBusHelper<TimelineEvent>> mTimelineEventBusProvider) {
    instance.mTimelineEventBus = mTimelineEventBusProvider.get();
  }
}
