/*
 * Fills a GetMomentEventUseCase's injected fields from three providers. The UI and worker
 * Scheduler fields are declared in InjectedUseCase and are set through its injector helpers. The
 * MomentEventRepository field is assigned here directly. Since the factory calls injectMembers
 * immediately after construction, buildUseCaseObservable finds the repository set on any instance
 * the factory returns.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetMomentEventUseCase_MembersInjector
    implements MembersInjector<GetMomentEventUseCase> {
  /**
   * Providers are asked for a value on each injection, so whether instances share a Scheduler or
   * repository depends on the provider bindings.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentEventRepository> momentEventRepositoryProvider;

  public GetMomentEventUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    // These checks run only with assertions enabled; with them off, a null provider is stored and
    // the failure shows up later in injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentEventRepositoryProvider != null;
    this.momentEventRepositoryProvider = momentEventRepositoryProvider;
  }

  public static MembersInjector<GetMomentEventUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    return new GetMomentEventUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentEventRepositoryProvider);
  }

  @Override
  public void injectMembers(GetMomentEventUseCase instance) {
    // Rejects a null instance with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before this class's own repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }

  /**
   * Sets only the event repository field, from a new provider value, and leaves the two scheduler
   * fields untouched.
   */
  public static void injectMomentEventRepository(
      GetMomentEventUseCase instance,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }
}
