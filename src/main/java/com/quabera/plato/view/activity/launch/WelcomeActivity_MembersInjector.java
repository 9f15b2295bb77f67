/*
 * Fills WelcomeActivity's injected fields from three providers. The two BaseActivity providers go
 * to that class's injector. mPlatoContext gets one get from its provider, and the resulting value
 * is stored, not the provider. The constructor and create take the same three providers, while
 * injectMPlatoContext sets that single field on its own.
 */
package com.quabera.plato.view.activity.launch;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<IPlatoContext> mPlatoContextProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces later, as
    // a NullPointerException when injecting.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPlatoContextProvider != null;
    this.mPlatoContextProvider = mPlatoContextProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {
    return new WelcomeActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPlatoContextProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection receives the providers themselves, not values taken from them.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // navigateToNext reads this field, so injection must finish before WelcomeActivity.onCreate
    // reaches its version check.
    instance.mPlatoContext = mPlatoContextProvider.get();
  }

  public static void injectMPlatoContext(WelcomeActivity instance, Provider<IPlatoContext> mPlatoContextProvider) {
    instance.mPlatoContext = mPlatoContextProvider.get();
  }
}
