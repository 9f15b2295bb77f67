/*
 * Fills SplashPresenter's two injected fields from their providers. injectMembers sets both fields
 * at once, while each static helper sets a single field from the provider it is given.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<WelcomeUseCase> mWelcomeUseCaseProvider;
  private final Provider<IPlatoContext> mPlatoContextProvider;

  public SplashPresenter_MembersInjector(
      Provider<WelcomeUseCase> mWelcomeUseCaseProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at its get() call during injection.
    assert mWelcomeUseCaseProvider != null;
    this.mWelcomeUseCaseProvider = mWelcomeUseCaseProvider;  
    assert mPlatoContextProvider != null;
    this.mPlatoContextProvider = mPlatoContextProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<WelcomeUseCase> mWelcomeUseCaseProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {  
    return new SplashPresenter_MembersInjector(mWelcomeUseCaseProvider, mPlatoContextProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers afresh, so two presenters share a use case only if its
    // provider hands back a shared object.
    instance.mWelcomeUseCase = mWelcomeUseCaseProvider.get();
    instance.mPlatoContext = mPlatoContextProvider.get();
  }

  public static void injectMWelcomeUseCase(
      SplashPresenter instance, Provider<WelcomeUseCase> mWelcomeUseCaseProvider) {
    instance.mWelcomeUseCase = mWelcomeUseCaseProvider.get();
  }

  public static void injectMPlatoContext(
      SplashPresenter instance, Provider<IPlatoContext> mPlatoContextProvider) {
    instance.mPlatoContext = mPlatoContextProvider.get();
  }
}
