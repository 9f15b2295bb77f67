/*
 * Completes injection of a GetUnfinishedTaskUseCase after construction. The scheduler providers
 * are passed to InjectedUseCase_MembersInjector for the parent's part. The MomentRepository
 * provider sets the subclass field. create builds the injector, and injectMomentRepository can set
 * the repository by itself.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUnfinishedTaskUseCase_MembersInjector
    implements MembersInjector<GetUnfinishedTaskUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public GetUnfinishedTaskUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    // Null providers are caught here only with assertions enabled; otherwise they are stored as
    // given.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<GetUnfinishedTaskUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    return new GetUnfinishedTaskUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetUnfinishedTaskUseCase instance) {
    // Null is refused before any write, so no object is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler members are set before the repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // get() on each injection means the binding's scope decides whether the repository is shared.
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Writes only the repository field.
   */
  public static void injectMomentRepository(
      GetUnfinishedTaskUseCase instance,
      Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
