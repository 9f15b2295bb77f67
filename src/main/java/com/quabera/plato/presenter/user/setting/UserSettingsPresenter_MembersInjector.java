/*
 * Sets the six injected fields of a UserSettingsPresenter: the current-user, sign-in-info,
 * sign-in, file-download and cache-clearing use cases and the user mapper. Each field is filled by
 * calling get() on the Provider stored for it. injectMembers does all six in a fixed order on one
 * instance, while the static inject methods each set one field from a provider the caller passes
 * in. Fields are written directly, so the presenter must keep them visible to this package.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.setting.ClearCacheUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UserSettingsPresenter from their providers, inherited fields first.
 */
public final class UserSettingsPresenter_MembersInjector implements MembersInjector<UserSettingsPresenter> {
  /**
   * One provider per field, kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  private final Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider;

  private final Provider<SignInUseCase> mSignInUseCaseProvider;

  private final Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider;

  private final Provider<ClearCacheUseCase> mClearCacheUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public UserSettingsPresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider,
      Provider<SignInUseCase> mSignInUseCaseProvider,
      Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider,
      Provider<ClearCacheUseCase> mClearCacheUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // Asserts guard only when assertions are enabled. With them off, a null provider is stored and
    // throws at the first injectMembers call.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mGetSignInInfoUseCaseProvider != null;
    this.mGetSignInInfoUseCaseProvider = mGetSignInInfoUseCaseProvider;
    assert mSignInUseCaseProvider != null;
    this.mSignInUseCaseProvider = mSignInUseCaseProvider;
    assert mDownloadFileUseCaseProvider != null;
    this.mDownloadFileUseCaseProvider = mDownloadFileUseCaseProvider;
    assert mClearCacheUseCaseProvider != null;
    this.mClearCacheUseCaseProvider = mClearCacheUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<UserSettingsPresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider,
      Provider<SignInUseCase> mSignInUseCaseProvider,
      Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider,
      Provider<ClearCacheUseCase> mClearCacheUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // Arguments go straight to the constructor in the same order.
    return new UserSettingsPresenter_MembersInjector(mGetCurrentUserUseCaseProvider, mGetSignInInfoUseCaseProvider, mSignInUseCaseProvider, mDownloadFileUseCaseProvider, mClearCacheUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(UserSettingsPresenter instance) {
    // A null presenter fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows the order of the field list. Each get() happens during this call, so any
    // cost or side effect of a provider recurs on every injection.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mGetSignInInfoUseCase = mGetSignInInfoUseCaseProvider.get();
    instance.mSignInUseCase = mSignInUseCaseProvider.get();
    instance.mDownloadFileUseCase = mDownloadFileUseCaseProvider.get();
    instance.mClearCacheUseCase = mClearCacheUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Static single-field setter: it calls get() on the supplied provider once and does no null
   * check on the instance.
   */
  public static void injectMGetCurrentUserUseCase(UserSettingsPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMGetSignInInfoUseCase(UserSettingsPresenter instance, Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider) {
    instance.mGetSignInInfoUseCase = mGetSignInInfoUseCaseProvider.get();
  }

  public static void injectMSignInUseCase(UserSettingsPresenter instance, Provider<SignInUseCase> mSignInUseCaseProvider) {
    instance.mSignInUseCase = mSignInUseCaseProvider.get();
  }

  public static void injectMDownloadFileUseCase(UserSettingsPresenter instance, Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider) {
    instance.mDownloadFileUseCase = mDownloadFileUseCaseProvider.get();
  }

  public static void injectMClearCacheUseCase(UserSettingsPresenter instance, Provider<ClearCacheUseCase> mClearCacheUseCaseProvider) {
    instance.mClearCacheUseCase = mClearCacheUseCaseProvider.get();
  }

  /**
   * Like the others, it replaces only the mapper field.
   */
  public static void injectMUserModelMapper(UserSettingsPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}
