/*
 * Fills SplashActivity's injected fields from four providers. injectMembers first passes the two
 * BaseActivity providers to that class's injector. It then sets mPresenter and mReporter with one
 * get per provider, so each injection stores whatever instance the provider yields at that moment.
 * The static inject methods each set a single field for callers that inject one member on its own.
 */
package com.quabera.plato.view.activity.launch;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.SplashPresenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<SplashPresenter> mPresenterProvider;
  private final Provider<IReporter> mReporterProvider;

  public SplashActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<IReporter> mReporterProvider) {
    // Java assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // later with a NullPointerException at injection time.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<IReporter> mReporterProvider) {
    return new SplashActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected before any field is written, so no injection is left half done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled through BaseActivity's own injector, which receives the
    // providers themselves rather than values.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * get is called per injection, not at construction, so whether the same presenter is reused
   * depends on the provider.
   */
  public static void injectMPresenter(SplashActivity instance, Provider<SplashPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMReporter(SplashActivity instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
