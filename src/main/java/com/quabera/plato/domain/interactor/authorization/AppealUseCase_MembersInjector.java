/*
 * Fills an AppealUseCase's inherited schedulers and its AuthorizationRepository from three
 * Providers. The scheduler fields are delegated to the static helpers of
 * InjectedUseCase_MembersInjector, and the repository is assigned directly. Because get() is
 * called on every injection, each use case receives whatever its providers return at that moment.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AppealUseCase_MembersInjector implements MembersInjector<AppealUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AppealUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // These guards apply only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException during injection.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<AppealUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new AppealUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(AppealUseCase instance) {
    // Checking up front gives a clear error instead of a failure inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating keeps the inherited field handling identical across all use case injectors.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // appeal is called on this field, so an injection that skips it leaves execute failing with a
    // NullPointerException.
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * No null check on the instance here, unlike injectMembers.
   */
  public static void injectAuthorizationRepository(AppealUseCase instance, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
