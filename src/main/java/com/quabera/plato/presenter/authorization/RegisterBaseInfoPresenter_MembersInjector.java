/*
 * Fills the two injected fields of a RegisterBaseInfoPresenter, its use case and its reporter,
 * from Dagger providers held since construction. Callers get an injector through create and then
 * call injectMembers on each presenter. The static inject methods instead set one field at a time
 * from a provider passed in with each call.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterBaseInfoPresenter_MembersInjector implements MembersInjector<RegisterBaseInfoPresenter> {
  private final Provider<RegisterBaseInfoUseCase> mRegisterBaseInfoUseCaseProvider;
  private final Provider<IReporter> mReporterProvider;

  public RegisterBaseInfoPresenter_MembersInjector(
      Provider<RegisterBaseInfoUseCase> mRegisterBaseInfoUseCaseProvider, Provider<IReporter> mReporterProvider) {  
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and shows up as a NullPointerException at its first get.
    assert mRegisterBaseInfoUseCaseProvider != null;
    this.mRegisterBaseInfoUseCaseProvider = mRegisterBaseInfoUseCaseProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<RegisterBaseInfoPresenter> create(
      Provider<RegisterBaseInfoUseCase> mRegisterBaseInfoUseCaseProvider, Provider<IReporter> mReporterProvider) {
    return new RegisterBaseInfoPresenter_MembersInjector(mRegisterBaseInfoUseCaseProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(RegisterBaseInfoPresenter instance) {
    // The null check runs before either provider is asked for a value, so a null presenter never
    // triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether two presenters share one use case or
    // reporter depends on how the provider is bound.
    instance.mRegisterBaseInfoUseCase = mRegisterBaseInfoUseCaseProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Sets only the use-case field and, unlike injectMembers, does not test the instance for null,
   * so a null instance fails at the field write.
   */
  public static void injectMRegisterBaseInfoUseCase(
      RegisterBaseInfoPresenter instance, Provider<RegisterBaseInfoUseCase> mRegisterBaseInfoUseCaseProvider) {
    instance.mRegisterBaseInfoUseCase = mRegisterBaseInfoUseCaseProvider.get();
  }

  public static void injectMReporter(
      RegisterBaseInfoPresenter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
