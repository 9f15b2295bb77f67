/*
 * Sets the four injected fields of LoginPresenter (the two login use cases, the social helper and
 * the reporter) from Dagger providers held since construction. injectMembers fills all four in
 * declaration order after a null check, while the static helpers each set one field from a
 * provider passed in and skip that check.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.util.social.SocialHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginUseCase> mLoginUseCaseProvider;

  private final Provider<ApiLoginUseCase> mApiLoginUseCaseProvider;

  private final Provider<SocialHelper> mSocialHelperProvider;

  private final Provider<IReporter> mReporterProvider;

  /**
   * Each assert guards one provider, but only when assertions are enabled; with them off, a null
   * provider is stored and fails at the first injection.
   */
  public LoginPresenter_MembersInjector(Provider<LoginUseCase> mLoginUseCaseProvider, Provider<ApiLoginUseCase> mApiLoginUseCaseProvider, Provider<SocialHelper> mSocialHelperProvider, Provider<IReporter> mReporterProvider) {  
    assert mLoginUseCaseProvider != null;
    this.mLoginUseCaseProvider = mLoginUseCaseProvider;
    assert mApiLoginUseCaseProvider != null;
    this.mApiLoginUseCaseProvider = mApiLoginUseCaseProvider;
    assert mSocialHelperProvider != null;
    this.mSocialHelperProvider = mSocialHelperProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginUseCase> mLoginUseCaseProvider, Provider<ApiLoginUseCase> mApiLoginUseCaseProvider, Provider<SocialHelper> mSocialHelperProvider, Provider<IReporter> mReporterProvider) {  
      return new LoginPresenter_MembersInjector(mLoginUseCaseProvider, mApiLoginUseCaseProvider, mSocialHelperProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {  
    // A null presenter is rejected with a NullPointerException before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is called once per injection, so a presenter receives whatever instance its
    // provider returns then; whether presenters share an instance depends on the provider's scope.
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
    instance.mApiLoginUseCase = mApiLoginUseCaseProvider.get();
    instance.mSocialHelper = mSocialHelperProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  public static void injectMLoginUseCase(LoginPresenter instance, Provider<LoginUseCase> mLoginUseCaseProvider) {  
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
  }

  public static void injectMApiLoginUseCase(LoginPresenter instance, Provider<ApiLoginUseCase> mApiLoginUseCaseProvider) {  
    instance.mApiLoginUseCase = mApiLoginUseCaseProvider.get();
  }

  public static void injectMSocialHelper(LoginPresenter instance, Provider<SocialHelper> mSocialHelperProvider) {  
    instance.mSocialHelper = mSocialHelperProvider.get();
  }

  public static void injectMReporter(LoginPresenter instance, Provider<IReporter> mReporterProvider) {  
    instance.mReporter = mReporterProvider.get();
  }
}
