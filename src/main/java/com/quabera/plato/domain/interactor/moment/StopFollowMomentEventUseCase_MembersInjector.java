/*
 * Fills the injectable fields of a StopFollowMomentEventUseCase. injectMembers first sets the UI
 * and worker schedulers inherited from InjectedUseCase through that class's injector helpers, then
 * takes a repository from its provider and puts it in momentEventRepository. Providers are stored
 * rather than values, so the repository provider is asked again on every injection; create only
 * calls the constructor.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class StopFollowMomentEventUseCase_MembersInjector
    implements MembersInjector<StopFollowMomentEventUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentEventRepository> momentEventRepositoryProvider;

  public StopFollowMomentEventUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    // These asserts guard the providers only when assertions are enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentEventRepositoryProvider != null;
    this.momentEventRepositoryProvider = momentEventRepositoryProvider;
  }

  public static MembersInjector<StopFollowMomentEventUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    return new StopFollowMomentEventUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentEventRepositoryProvider);
  }

  @Override
  public void injectMembers(StopFollowMomentEventUseCase instance) {
    // Rejects null here with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The scheduler fields belong to InjectedUseCase, so they are set through its injector helpers
    // rather than directly.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }

  /**
   * Does only the repository assignment from the last step of injectMembers and leaves the
   * schedulers untouched.
   */
  public static void injectMomentEventRepository(
      StopFollowMomentEventUseCase instance,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }
}
