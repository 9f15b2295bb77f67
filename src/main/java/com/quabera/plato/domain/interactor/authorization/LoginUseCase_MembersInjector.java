/*
 * Fills the injectable fields of an existing LoginUseCase: the two Scheduler fields it inherits
 * from InjectedUseCase and its own AuthorizationRepository field. The three providers are fixed at
 * construction. Each injectMembers call queries them again, so one injector can wire many
 * instances, and whether those instances share objects depends on each provider.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LoginUseCase_MembersInjector implements MembersInjector<LoginUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public LoginUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider,
                                Provider<Scheduler> workerThreadProvider,
                                Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<LoginUseCase> create(Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new LoginUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginUseCase instance) {
    // A null instance fails here before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler fields are set through InjectedUseCase's injector helpers before the
    // subclass field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, using the same assignment as the last step of injectMembers,
   * and leaves the scheduler fields as they are.
   */
  public static void injectAuthorizationRepository(
      LoginUseCase instance, Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
