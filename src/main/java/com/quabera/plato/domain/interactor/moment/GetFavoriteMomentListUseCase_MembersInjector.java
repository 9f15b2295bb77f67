/*
 * Sets the injected fields of a GetFavoriteMomentListUseCase from three providers. The UI and
 * worker Scheduler fields belong to InjectedUseCase and are assigned through its injector helpers.
 * The MomentRepository field is assigned directly. Because the factory calls injectMembers before
 * handing out an instance, the repository is in place by the time buildUseCaseObservable switches
 * on the load type.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetFavoriteMomentListUseCase_MembersInjector
    implements MembersInjector<GetFavoriteMomentListUseCase> {
  /**
   * Providers are kept and asked for a value on every injection, so whether instances share
   * objects depends on how each provider is bound.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public GetFavoriteMomentListUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    // These run only with assertions enabled; with them off, a null provider passes and the error
    // appears during injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<GetFavoriteMomentListUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    return new GetFavoriteMomentListUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetFavoriteMomentListUseCase instance) {
    // Null is refused up front with a descriptive message rather than failing inside a helper
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class scheduler fields go first, then the subclass's repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Injects the repository field alone, with a new value from the given provider, and leaves both
   * schedulers unchanged.
   */
  public static void injectMomentRepository(
      GetFavoriteMomentListUseCase instance,
      Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
