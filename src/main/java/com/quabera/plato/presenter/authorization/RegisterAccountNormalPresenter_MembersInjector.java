/*
 * Sets the use case and reporter fields of RegisterAccountNormalPresenter from Dagger providers.
 * injectMembers sets both after rejecting a null presenter, while the two static helpers each set
 * one field from a caller-supplied provider and skip that null check.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountNormalPresenter_MembersInjector implements MembersInjector<RegisterAccountNormalPresenter> {
  private final Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider;

  private final Provider<IReporter> mReporterProvider;

  /**
   * The asserts run only when assertions are enabled; with them off, a null provider is kept and
   * fails at the first injection.
   */
  public RegisterAccountNormalPresenter_MembersInjector(Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider, Provider<IReporter> mReporterProvider) {  
    assert mRegisterAccountUseCaseProvider != null;
    this.mRegisterAccountUseCaseProvider = mRegisterAccountUseCaseProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<RegisterAccountNormalPresenter> create(Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider, Provider<IReporter> mReporterProvider) {  
      return new RegisterAccountNormalPresenter_MembersInjector(mRegisterAccountUseCaseProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(RegisterAccountNormalPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers in field order, so the presenter holds whatever
    // instances they return at that moment.
    instance.mRegisterAccountUseCase = mRegisterAccountUseCaseProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  public static void injectMRegisterAccountUseCase(RegisterAccountNormalPresenter instance, Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider) {  
    instance.mRegisterAccountUseCase = mRegisterAccountUseCaseProvider.get();
  }

  public static void injectMReporter(RegisterAccountNormalPresenter instance, Provider<IReporter> mReporterProvider) {  
    instance.mReporter = mReporterProvider.get();
  }
}
