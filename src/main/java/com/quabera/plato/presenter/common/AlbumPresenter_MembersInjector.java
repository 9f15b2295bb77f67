/*
 * Sets AlbumPresenter's single @Inject field, mGetCurrentUserUseCase, from a Provider held since
 * construction. injectMembers throws on a null instance. The static method writes the same field
 * from a provider the caller supplies.
 */
package com.quabera.plato.presenter.common;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumPresenter_MembersInjector implements MembersInjector<AlbumPresenter> {
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  public AlbumPresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // This non-null check applies only when Java assertions are enabled.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
  }

  public static MembersInjector<AlbumPresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    return new AlbumPresenter_MembersInjector(mGetCurrentUserUseCaseProvider);
  }

  @Override
  public void injectMembers(AlbumPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is pulled from the provider on every call, so each presenter gets whatever the
    // provider returns at that moment.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      AlbumPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }
}
