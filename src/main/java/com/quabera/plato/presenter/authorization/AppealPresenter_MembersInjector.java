/*
 * Writes an AppealUseCase from the stored provider into AppealPresenter.mAppealUseCase. It does
 * this either through injectMembers on an existing presenter or through the static single-field
 * helper.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.AppealUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealPresenter_MembersInjector implements MembersInjector<AppealPresenter> {
  private final Provider<AppealUseCase> mAppealUseCaseProvider;

  public AppealPresenter_MembersInjector(Provider<AppealUseCase> mAppealUseCaseProvider) {
    // This check is an assert, so it runs only when assertions are enabled; otherwise a null
    // provider is kept as is.
    assert mAppealUseCaseProvider != null;
    this.mAppealUseCaseProvider = mAppealUseCaseProvider;
  }

  public static MembersInjector<AppealPresenter> create(
      Provider<AppealUseCase> mAppealUseCaseProvider) {
    return new AppealPresenter_MembersInjector(mAppealUseCaseProvider);
  }

  @Override
  public void injectMembers(AppealPresenter instance) {
    // A null target fails here, with an explicit message, before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppealUseCase = mAppealUseCaseProvider.get();
  }

  public static void injectMAppealUseCase(
      AppealPresenter instance, Provider<AppealUseCase> mAppealUseCaseProvider) {
    instance.mAppealUseCase = mAppealUseCaseProvider.get();
  }
}
