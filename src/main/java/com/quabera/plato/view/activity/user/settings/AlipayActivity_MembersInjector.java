/*
 * Fills the injectable fields of an AlipayActivity from three providers kept since construction.
 * injectMembers first fills the base-class fields through the static helpers of
 * BaseActivity_MembersInjector, then sets mAlipayHelper directly. The static injectMAlipayHelper
 * sets only that one field for callers that handle the rest themselves. Each injection queries the
 * providers again, so whether an activity gets a shared or a fresh helper depends on the provider.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.util.alipay.AlipayHelper;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayActivity_MembersInjector implements MembersInjector<AlipayActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AlipayHelper> mAlipayHelperProvider;

  public AlipayActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AlipayHelper> mAlipayHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only at injection time.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAlipayHelperProvider != null;
    this.mAlipayHelperProvider = mAlipayHelperProvider;
  }

  /**
   * Static factory with the same three providers, returned as the MembersInjector interface.
   */
  public static MembersInjector<AlipayActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AlipayHelper> mAlipayHelperProvider) {
    return new AlipayActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAlipayHelperProvider);
  }

  @Override
  public void injectMembers(AlipayActivity instance) {
    // An explicit check, so a null activity fails with a clear message before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass field, in the order of the class hierarchy.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // One get per injection; the helper is stored on the activity.
    instance.mAlipayHelper = mAlipayHelperProvider.get();
  }

  /**
   * Sets only mAlipayHelper, with one get on the given provider.
   */
  public static void injectMAlipayHelper(
      AlipayActivity instance, Provider<AlipayHelper> mAlipayHelperProvider) {
    instance.mAlipayHelper = mAlipayHelperProvider.get();
  }
}
