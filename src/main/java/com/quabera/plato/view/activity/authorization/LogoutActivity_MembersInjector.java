/*
 * Dagger members injector that fills the @Inject fields of LogoutActivity from four providers
 * given at construction. injectMembers sets the two fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then sets the presenter and the IPlatoContext from their own
 * providers. The static inject methods each set one subclass field on their own.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.LogoutPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  /**
   * The two base-class providers are passed on as providers, not as resolved values, so
   * BaseActivity_MembersInjector decides when get() is called on them.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<LogoutPresenter> mPresenterProvider;

  private final Provider<IPlatoContext> mPlatoContextProvider;

  public LogoutActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<LogoutPresenter> mPresenterProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later when injectMembers calls it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPlatoContextProvider != null;
    this.mPlatoContextProvider = mPlatoContextProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<LogoutPresenter> mPresenterProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {
    return new LogoutActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider,
        mPlatoContextProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // The null check is explicit so the failure message names the cause, instead of surfacing as a
    // bare field access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // get() is called on every injection; whether this yields a new presenter or a shared one
    // depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mPlatoContext = mPlatoContextProvider.get();
  }

  /**
   * Sets only mPresenter and leaves every other field as it is.
   */
  public static void injectMPresenter(
      LogoutActivity instance, Provider<LogoutPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPlatoContext(
      LogoutActivity instance, Provider<IPlatoContext> mPlatoContextProvider) {
    instance.mPlatoContext = mPlatoContextProvider.get();
  }
}
