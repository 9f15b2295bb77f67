/*
 * Fills the injectable fields of an existing RegisterVeriCodeUseCase: the two Scheduler fields
 * inherited from InjectedUseCase and its own AuthorizationRepository field. The three providers
 * are held for the injector's lifetime. Every injectMembers call asks them again, so one injector
 * can wire any number of instances, and whether those instances share objects is decided by each
 * provider.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class RegisterVeriCodeUseCase_MembersInjector implements MembersInjector<RegisterVeriCodeUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public RegisterVeriCodeUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider,
                                Provider<Scheduler> workerThreadProvider,
                                Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // These asserts reject a null provider only when assertions are enabled in the JVM.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<RegisterVeriCodeUseCase> create(Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RegisterVeriCodeUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterVeriCodeUseCase instance) {
    // A null instance is rejected here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass scheduler fields are set first through InjectedUseCase's injector helpers, then
    // the repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, with the same assignment injectMembers ends with, and leaves
   * the scheduler fields untouched.
   */
  public static void injectAuthorizationRepository(
      RegisterVeriCodeUseCase instance,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
