/*
 * Completes a ChangePasswordUseCase by setting the two scheduler fields it inherits and its own
 * AuthorizationRepository. The schedulers go through the static helpers of
 * InjectedUseCase_MembersInjector, so every use case injector shares one path for them. Each
 * injection calls get() on all three Providers again.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class ChangePasswordUseCase_MembersInjector implements MembersInjector<ChangePasswordUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ChangePasswordUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // With assertions disabled, these checks do nothing and a null provider is stored as is.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new ChangePasswordUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordUseCase instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both schedulers must be set, since execute passes them to subscribeOn and observeOn.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A missing repository makes buildUseCaseObservable throw a NullPointerException at execute
    // time.
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * Sets only the repository; a null instance fails on the field write.
   */
  public static void injectAuthorizationRepository(ChangePasswordUseCase instance, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
