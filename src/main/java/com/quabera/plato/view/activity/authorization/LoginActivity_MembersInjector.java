/*
 * Fills a LoginActivity's injected fields from four providers. The two base-activity fields are
 * handed to BaseActivity_MembersInjector together with their providers. The presenter and the
 * reporter are then assigned directly from their providers' get results. The static helpers set
 * one field each, from a provider supplied by the caller.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.LoginPresenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<IReporter> mReporterProvider;

  public LoginActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<IReporter> mReporterProvider) {
    // Java runs these asserts only when assertions are enabled, so a null provider may otherwise
    // be accepted here and fail later when get is called.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<IReporter> mReporterProvider) {
    return new LoginActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The null check comes first so that a bad call fails with a clear message before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields receive the provider itself, and BaseActivity_MembersInjector decides when
    // to resolve it.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // Each get call returns whatever the provider's binding supplies, either a new instance or a
    // shared one depending on its scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Sets just the presenter field by calling the given provider's get once.
   */
  public static void injectMPresenter(LoginActivity instance,
      Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMReporter(LoginActivity instance,
      Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
