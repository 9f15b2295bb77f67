/*
 * Injects the fields of a VoiceValidationUseCase from three providers that are fixed at
 * construction. injectMembers rejects a null target. It then gives the two Scheduler providers to
 * InjectedUseCase_MembersInjector for the inherited fields, and last sets authorizationRepository
 * from its provider. injectAuthorizationRepository sets only that field, and create is the static
 * way to build the injector.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings("all")
public final class VoiceValidationUseCase_MembersInjector implements MembersInjector<VoiceValidationUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * The asserts run only with assertions enabled; without them a null provider is stored and fails
   * on first use in injectMembers.
   */
  public VoiceValidationUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<VoiceValidationUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
      return new VoiceValidationUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(VoiceValidationUseCase instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are set before the subclass field, in Dagger's supertype-first
    // order.
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
      instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * Sets only the repository and does no null check on instance.
   */
  public static void injectAuthorizationRepository(VoiceValidationUseCase instance, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
      instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
