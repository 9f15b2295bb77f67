/*
 * Fills the two injected fields that LoginBaseActivity inherits, by delegating both to
 * BaseActivity_MembersInjector with the providers given at construction. It adds no fields of its
 * own, so subclasses such as LoginActivity use their own injectors, which repeat these two calls
 * and then set their extra fields.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBaseActivity_MembersInjector implements MembersInjector<LoginBaseActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  public LoginBaseActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
  }

  public static MembersInjector<LoginBaseActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider) {
    return new LoginBaseActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginBaseActivity instance) {
    // A null instance is rejected before any provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
  }
}
