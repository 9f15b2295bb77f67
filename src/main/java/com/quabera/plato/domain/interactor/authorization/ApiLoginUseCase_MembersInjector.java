/*
 * Injects an ApiLoginUseCase in two layers: first the inherited ui and worker schedulers, through
 * the static helpers of InjectedUseCase_MembersInjector, then its own AuthorizationRepository.
 * Every injection asks each of the three Providers for a value, so whether use cases share a
 * repository or scheduler depends on how those providers are scoped.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApiLoginUseCase_MembersInjector implements MembersInjector<ApiLoginUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ApiLoginUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // These asserts reject null providers only when assertions are enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<ApiLoginUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new ApiLoginUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(ApiLoginUseCase instance) {
    // A null instance fails here with a descriptive message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector's helpers write the superclass fields, so the scheduler logic lives in one
    // place for every use case.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // If this is skipped, the field stays null and buildUseCaseObservable throws a
    // NullPointerException once execute calls it.
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * This sets only the repository and does not check the instance for null.
   */
  public static void injectAuthorizationRepository(ApiLoginUseCase instance, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
