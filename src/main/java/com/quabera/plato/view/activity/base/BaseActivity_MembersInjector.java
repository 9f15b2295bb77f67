/*
 * Fills the two injected fields of BaseActivity from Dagger providers. injectMembers sets both
 * fields on a given screen. The two static methods set one field each, so injectors of subclasses
 * can reuse the same assignments before setting their own fields. The database helper is wrapped
 * so it is not created at injection time, while the log use case is taken from its provider
 * straight away.
 */
package com.quabera.plato.view.activity.base;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  public BaseActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider) {
    // The null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider) {
    return new BaseActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers the provider until the first get() and returns that same instance on
    // later calls.
    instance.mLazyDatabaseHelper = DoubleCheck.lazy(mLazyDatabaseHelperProvider);
    instance.mLogMessageToServerUseCase = mLogMessageToServerUseCaseProvider.get();
  }

  public static void injectMLazyDatabaseHelper(
      BaseActivity instance, Provider<DatabaseHelper> mLazyDatabaseHelperProvider) {
    instance.mLazyDatabaseHelper = DoubleCheck.lazy(mLazyDatabaseHelperProvider);
  }

  public static void injectMLogMessageToServerUseCase(
      BaseActivity instance, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider) {
    instance.mLogMessageToServerUseCase = mLogMessageToServerUseCaseProvider.get();
  }
}
