/*
 * Fills the injectable fields of a RetrievePasswordVeriCodeUseCase from three providers that are
 * fixed when the injector is built. injectMembers rejects a null target. It then passes the two
 * Scheduler providers to InjectedUseCase_MembersInjector for the superclass fields, and lastly
 * sets the repository it takes from its own provider. create is the static way to build one, and
 * injectAuthorizationRepository sets only the repository field.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings("all")
public final class RetrievePasswordVeriCodeUseCase_MembersInjector implements MembersInjector<RetrievePasswordVeriCodeUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Each assert runs only when the JVM has assertions enabled; without them a null provider is
   * stored and fails only on the first injectMembers call.
   */
  public RetrievePasswordVeriCodeUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<RetrievePasswordVeriCodeUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
      return new RetrievePasswordVeriCodeUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordVeriCodeUseCase instance) {  
    // A null target is rejected before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass's own field, which is the supertype-first
    // order Dagger follows.
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
      // get is called once for each instance injected, so whether use cases share one repository
      // depends on how the provider is scoped.
      instance.authorizationRepository = authorizationRepositoryProvider.get();
  }

  /**
   * Sets only the repository, with no null check on the instance and without touching the
   * scheduler fields.
   */
  public static void injectAuthorizationRepository(RetrievePasswordVeriCodeUseCase instance, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
      instance.authorizationRepository = authorizationRepositoryProvider.get();
  }
}
