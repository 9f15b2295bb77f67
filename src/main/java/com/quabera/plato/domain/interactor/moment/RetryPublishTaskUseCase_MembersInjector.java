/*
 * Fills a RetryPublishTaskUseCase's injectable fields. The inherited ui and worker Scheduler go
 * through the shared base-class helpers, then its MomentRepository is set directly. Each provider
 * is stored at construction and asked for a value every time injectMembers runs.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class RetryPublishTaskUseCase_MembersInjector implements MembersInjector<RetryPublishTaskUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public RetryPublishTaskUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<MomentRepository> momentRepositoryProvider) {  
    // The asserts run only with assertions enabled; otherwise a null provider shows up only at
    // injection.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<RetryPublishTaskUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<MomentRepository> momentRepositoryProvider) {  
      return new RetryPublishTaskUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(RetryPublishTaskUseCase instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass scheduler fields are filled before the subclass repository, the same order as the
    // sibling injectors.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Fills only momentRepository, pulling one value from the provider.
   */
  public static void injectMomentRepository(RetryPublishTaskUseCase instance, Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
