/*
 * Injects AutoLoginActivity's dependencies with Dagger. The two BaseActivity fields are handed to
 * BaseActivity_MembersInjector, and the presenter field is set here. Each provider is kept from
 * construction and asked again on every injectMembers call, so whether instances are shared
 * depends on the providers passed in.
 */
package com.quabera.plato.view.activity.authorization.autologin;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoLoginActivity_MembersInjector implements MembersInjector<AutoLoginActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<AutoLoginPresenter> mPresenterProvider;

  public AutoLoginActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AutoLoginPresenter> mPresenterProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoLoginActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AutoLoginPresenter> mPresenterProvider) {
    return new AutoLoginActivity_MembersInjector(
        mLazyDatabaseHelperProvider, 
        mLogMessageToServerUseCaseProvider, 
        mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's own presenter field. The lazy database
    // helper receives the provider itself, not a value taken from it.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter. Unlike injectMembers it does no explicit null check, so a null
   * instance fails with a plain NullPointerException.
   */
  public static void injectMPresenter(AutoLoginActivity instance, Provider<AutoLoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
