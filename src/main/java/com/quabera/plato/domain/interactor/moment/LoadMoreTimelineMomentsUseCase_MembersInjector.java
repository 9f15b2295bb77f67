/*
 * Fills a LoadMoreTimelineMomentsUseCase's injectable fields. Its inherited ui and worker
 * Scheduler are set through InjectedUseCase_MembersInjector, then its TimelineRepository is taken
 * from the provider. Providers are stored at construction and queried on every injectMembers call,
 * not cached here.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.TimelineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LoadMoreTimelineMomentsUseCase_MembersInjector implements MembersInjector<LoadMoreTimelineMomentsUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public LoadMoreTimelineMomentsUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<TimelineRepository> timelineRepositoryProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider may be stored
    // and fail only later on get().
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert timelineRepositoryProvider != null;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  public static MembersInjector<LoadMoreTimelineMomentsUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<TimelineRepository> timelineRepositoryProvider) {  
      return new LoadMoreTimelineMomentsUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, timelineRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadMoreTimelineMomentsUseCase instance) {
    // A null target is refused up front, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, matching the order used by the
    // other use-case injectors.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.timelineRepository = timelineRepositoryProvider.get();
  }

  /**
   * Sets only timelineRepository, taking one value from the provider per call.
   */
  public static void injectTimelineRepository(LoadMoreTimelineMomentsUseCase instance, Provider<TimelineRepository> timelineRepositoryProvider) {
    instance.timelineRepository = timelineRepositoryProvider.get();
  }
}
