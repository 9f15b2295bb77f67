/*
 * Fills the injected fields of UserSettingsActivity from five providers. injectMembers first sets
 * the two BaseActivity fields through BaseActivity_MembersInjector, then this class's presenter,
 * local info and user context. The static inject methods set a single field from a given provider,
 * and create builds the same injector as the constructor.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingsActivity_MembersInjector
    implements MembersInjector<UserSettingsActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserSettingsPresenter> mPresenterProvider;

  private final Provider<ILocalInfo> mLocalInfoProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public UserSettingsActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserSettingsPresenter> mPresenterProvider,
      Provider<ILocalInfo> mLocalInfoProvider,
      Provider<IUserContext> mUserContextProvider) {
    // These asserts reject a null provider only when Java assertions are enabled; otherwise a null
    // provider goes unnoticed until it is used.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mLocalInfoProvider != null;
    this.mLocalInfoProvider = mLocalInfoProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  public static MembersInjector<UserSettingsActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserSettingsPresenter> mPresenterProvider,
      Provider<ILocalInfo> mLocalInfoProvider,
      Provider<IUserContext> mUserContextProvider) {
    return new UserSettingsActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider,
        mLocalInfoProvider,
        mUserContextProvider);
  }

  @Override
  public void injectMembers(UserSettingsActivity instance) {
    // A null activity is rejected before any field is set, so injection never stops halfway on
    // that input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, following the class hierarchy.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // Each field gets what the provider's get() returns; whether that is a shared or a new
    // instance depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mLocalInfo = mLocalInfoProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets one field from its provider, without the null check on instance that injectMembers makes.
   */
  public static void injectMPresenter(
      UserSettingsActivity instance, Provider<UserSettingsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMLocalInfo(
      UserSettingsActivity instance, Provider<ILocalInfo> mLocalInfoProvider) {
    instance.mLocalInfo = mLocalInfoProvider.get();
  }

  public static void injectMUserContext(
      UserSettingsActivity instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
