/*
 * Fills AutoLoginPresenter's two injected fields from the providers given at construction.
 * injectMembers rejects a null instance and then sets both fields. Each static helper sets a
 * single field and skips that null check.
 */
package com.quabera.plato.view.activity.authorization.autologin;

import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoLoginPresenter_MembersInjector implements MembersInjector<AutoLoginPresenter> {
  private final Provider<LoginUseCase> mLoginUseCaseProvider;
  private final Provider<IPlatoContext> mPlatoContextProvider;

  public AutoLoginPresenter_MembersInjector(
      Provider<LoginUseCase> mLoginUseCaseProvider, 
      Provider<IPlatoContext> mPlatoContextProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored as is.
    assert mLoginUseCaseProvider != null;
    this.mLoginUseCaseProvider = mLoginUseCaseProvider;
    assert mPlatoContextProvider != null;
    this.mPlatoContextProvider = mPlatoContextProvider;
  }

  public static MembersInjector<AutoLoginPresenter> create(
      Provider<LoginUseCase> mLoginUseCaseProvider, 
      Provider<IPlatoContext> mPlatoContextProvider) {
    return new AutoLoginPresenter_MembersInjector(
        mLoginUseCaseProvider, mPlatoContextProvider);
  }

  @Override
  public void injectMembers(AutoLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether presenters share one LoginUseCase or context
    // depends on the providers' scope.
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
    instance.mPlatoContext = mPlatoContextProvider.get();
  }

  public static void injectMLoginUseCase(AutoLoginPresenter instance, Provider<LoginUseCase> mLoginUseCaseProvider) {
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
  }

  public static void injectMPlatoContext(AutoLoginPresenter instance, Provider<IPlatoContext> mPlatoContextProvider) {
    instance.mPlatoContext = mPlatoContextProvider.get();
  }
}
