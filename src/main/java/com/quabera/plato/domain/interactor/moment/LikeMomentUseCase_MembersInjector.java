/*
 * Fills a LikeMomentUseCase's injectable fields: the ui and worker Scheduler it inherits and its
 * MomentRepository. Each provider is stored at construction and asked for a value each time
 * injectMembers runs, so a provider that creates new objects gives every target its own
 * repository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LikeMomentUseCase_MembersInjector implements MembersInjector<LikeMomentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public LikeMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    // Null checks hold only with assertions enabled; without them a null provider fails at
    // injection time instead of here.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<LikeMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    return new LikeMomentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(LikeMomentUseCase instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class scheduler fields come first through the shared helper, then the subclass's
    // own field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Fills just the repository field, pulling one value from the provider.
   */
  public static void injectMomentRepository(
      LikeMomentUseCase instance, Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
