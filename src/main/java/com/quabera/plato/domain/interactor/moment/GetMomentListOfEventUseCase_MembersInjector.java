/*
 * Fills the injectable members of a GetMomentListOfEventUseCase that is already constructed. The
 * two Scheduler providers are handed to InjectedUseCase_MembersInjector for the part of the object
 * that comes from its parent class. The MomentRepository provider sets the use case's own field.
 * Callers get an injector through create and then call injectMembers, while injectMomentRepository
 * sets only the repository field on its own.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetMomentListOfEventUseCase_MembersInjector
    implements MembersInjector<GetMomentListOfEventUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public GetMomentListOfEventUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    // The asserts reject null providers only when the JVM runs with assertions enabled; otherwise
    // a null provider is stored without complaint.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<GetMomentListOfEventUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    return new GetMomentListOfEventUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetMomentListOfEventUseCase instance) {
    // A null target is rejected up front with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // get() runs on every injection, so whether two use cases share one repository depends on how
    // that binding is scoped.
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Sets just the repository field, using the same get() call as injectMembers, without touching
   * the scheduler fields.
   */
  public static void injectMomentRepository(
      GetMomentListOfEventUseCase instance,
      Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
