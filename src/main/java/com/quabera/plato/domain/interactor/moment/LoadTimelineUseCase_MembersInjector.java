/*
 * Fills a LoadTimelineUseCase's injectable fields. The inherited ui and worker Scheduler are set
 * through the shared base-class helpers, then the TimelineRepository is set directly. The
 * providers are captured once at construction and queried anew on each injectMembers call.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.TimelineRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LoadTimelineUseCase_MembersInjector implements MembersInjector<LoadTimelineUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public LoadTimelineUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<TimelineRepository> timelineRepositoryProvider) {  
    // Each assert runs only with assertions enabled; otherwise nulls pass through to the fields.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert timelineRepositoryProvider != null;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  public static MembersInjector<LoadTimelineUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<TimelineRepository> timelineRepositoryProvider) {  
      return new LoadTimelineUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, timelineRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadTimelineUseCase instance) {
    // Null targets are refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class schedulers are injected first, then the subclass repository.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.timelineRepository = timelineRepositoryProvider.get();
  }

  /**
   * Sets timelineRepository alone, leaving the scheduler fields as they are.
   */
  public static void injectTimelineRepository(LoadTimelineUseCase instance, Provider<TimelineRepository> timelineRepositoryProvider) {
    instance.timelineRepository = timelineRepositoryProvider.get();
  }
}
