/*
 * Injects the fields of a WelcomeUseCase from three providers that are fixed at construction.
 * injectMembers rejects a null target. It then passes the two Scheduler providers to
 * InjectedUseCase_MembersInjector for the inherited fields, and finally sets commonRepository from
 * its provider. injectCommonRepository sets only that field.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings("all")
public final class WelcomeUseCase_MembersInjector implements MembersInjector<WelcomeUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider surfaces only
   * inside injectMembers.
   */
  public WelcomeUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<CommonRepository> commonRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<WelcomeUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<CommonRepository> commonRepositoryProvider) {  
      return new WelcomeUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, then commonRepository, in Dagger's supertype-first
    // order.
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
      instance.commonRepository = commonRepositoryProvider.get();
  }

  /**
   * Sets commonRepository alone and does not check instance for null.
   */
  public static void injectCommonRepository(WelcomeUseCase instance, Provider<CommonRepository> commonRepositoryProvider) {  
      instance.commonRepository = commonRepositoryProvider.get();
  }
}
