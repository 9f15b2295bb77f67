/*
 * Populates a GetDetailMomentUseCase's injected fields from three providers. It sets the UI and
 * worker Scheduler fields inherited from InjectedUseCase through that class's injector helpers. It
 * then sets the DetailMomentRepository field. The factory runs injectMembers immediately after
 * construction, so buildUseCaseObservable always sees a set repository when the instance came from
 * it.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetDetailMomentUseCase_MembersInjector
    implements MembersInjector<GetDetailMomentUseCase> {
  /**
   * Each provider is queried on every injection, so sharing of schedulers and repository between
   * instances follows the provider bindings, not this class.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<DetailMomentRepository> momentRepositoryProvider;

  public GetDetailMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> momentRepositoryProvider) {
    // Evaluated only when assertions are enabled; with them off, a null provider is accepted here
    // and causes a failure later inside injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<GetDetailMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> momentRepositoryProvider) {
    return new GetDetailMomentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetDetailMomentUseCase instance) {
    // An explicit null check gives a clear message rather than a failure deep in the base-class
    // helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are filled before the subclass's own field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Replaces only the repository field and leaves the scheduler fields unchanged, taking a fresh
   * value from the provider passed in.
   */
  public static void injectMomentRepository(
      GetDetailMomentUseCase instance,
      Provider<DetailMomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
