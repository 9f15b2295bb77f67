package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Completes a FollowMomentEventUseCase after construction, using three providers kept from the
 * constructor or create. injectMembers sends the two Scheduler providers through the base-class
 * injector helpers and then fills momentEventRepository. The static injectMomentEventRepository
 * performs only that last step. No result is cached, so every injection asks the providers again.
 */
public final class FollowMomentEventUseCase_MembersInjector implements MembersInjector<FollowMomentEventUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<MomentEventRepository> momentEventRepositoryProvider;

  public FollowMomentEventUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    // These asserts are active only when assertions are enabled at runtime; otherwise null
    // providers are stored and fail later, when injectMembers first uses them.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentEventRepositoryProvider != null;
    this.momentEventRepositoryProvider = momentEventRepositoryProvider;
  }

  public static MembersInjector<FollowMomentEventUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    return new FollowMomentEventUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentEventRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowMomentEventUseCase instance) {
    // A null instance is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }

  public static void injectMomentEventRepository(
      FollowMomentEventUseCase instance, Provider<MomentEventRepository> momentEventRepositoryProvider) {
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }
}
