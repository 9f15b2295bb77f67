/*
 * Sets the single report use case field on a ReportPresenter from a Dagger provider. injectMembers
 * rejects a null presenter and then reads the provider once per call. The static
 * injectMReportUseCase does the same with a caller-supplied provider but without the null check.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.ReportUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<ReportUseCase> mReportUseCaseProvider;

  public ReportPresenter_MembersInjector(Provider<ReportUseCase> mReportUseCaseProvider) {  
    // This null check runs only when assertions are enabled; otherwise a null provider fails later
    // at get().
    assert mReportUseCaseProvider != null;
    this.mReportUseCaseProvider = mReportUseCaseProvider;
  }

  public static MembersInjector<ReportPresenter> create(Provider<ReportUseCase> mReportUseCaseProvider) {  
      return new ReportPresenter_MembersInjector(mReportUseCaseProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReportUseCase = mReportUseCaseProvider.get();
  }

  public static void injectMReportUseCase(ReportPresenter instance, Provider<ReportUseCase> mReportUseCaseProvider) {
    instance.mReportUseCase = mReportUseCaseProvider.get();
  }
}
