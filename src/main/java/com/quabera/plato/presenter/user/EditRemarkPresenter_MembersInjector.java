/*
 * Sets the use case and user mapper fields of EditRemarkPresenter from Dagger providers.
 * injectMembers sets both at once, and the static helpers set one field each from a provider
 * passed as an argument. Each injection calls get() on its provider, so sharing depends on the
 * provider's scoping.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.EditRemarkUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditRemarkPresenter_MembersInjector
    implements MembersInjector<EditRemarkPresenter> {
  private final Provider<EditRemarkUseCase> mEditRemarkUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public EditRemarkPresenter_MembersInjector(
      Provider<EditRemarkUseCase> mEditRemarkUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    assert mEditRemarkUseCaseProvider != null;
    this.mEditRemarkUseCaseProvider = mEditRemarkUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<EditRemarkPresenter> create(
      Provider<EditRemarkUseCase> mEditRemarkUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new EditRemarkPresenter_MembersInjector(
        mEditRemarkUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(EditRemarkPresenter instance) {
    // The null check runs before either provider is called, so an invalid target triggers no
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditRemarkUseCase = mEditRemarkUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null. The provider is called
   * first, and only then does the assignment throw.
   */
  public static void injectMEditRemarkUseCase(
      EditRemarkPresenter instance, Provider<EditRemarkUseCase> mEditRemarkUseCaseProvider) {
    instance.mEditRemarkUseCase = mEditRemarkUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      EditRemarkPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}
