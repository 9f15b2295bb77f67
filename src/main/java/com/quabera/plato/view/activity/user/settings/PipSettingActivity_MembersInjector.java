/*
 * Fills PipSettingActivity's injected fields from four providers. The two fields inherited from
 * BaseActivity are set through BaseActivity_MembersInjector, followed by the activity's own edit
 * use case and user context. The providers are fixed when the constructor or create runs, and
 * every injectMembers call pulls a value from each one. The static single-field methods set one
 * field from a provider that the caller passes in.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.setting.EditDownloadModeUseCase;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PipSettingActivity_MembersInjector implements MembersInjector<PipSettingActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<EditDownloadModeUseCase> mEditDownloadModeUseCaseProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public PipSettingActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditDownloadModeUseCase> mEditDownloadModeUseCaseProvider,
      Provider<IUserContext> mUserContextProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at its first get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mEditDownloadModeUseCaseProvider != null;
    this.mEditDownloadModeUseCaseProvider = mEditDownloadModeUseCaseProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<PipSettingActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditDownloadModeUseCase> mEditDownloadModeUseCaseProvider,
      Provider<IUserContext> mUserContextProvider) {
    return new PipSettingActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mEditDownloadModeUseCaseProvider,
        mUserContextProvider);
  }

  @Override
  public void injectMembers(PipSettingActivity instance) {
    // Null is rejected before any provider is queried, so no get() runs for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first, then the subclass's own, so all four are set before
    // injectMembers returns.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // Each get() is called at injection time. Whether it yields a shared or a fresh object depends
    // on how the provider was built.
    instance.mEditDownloadModeUseCase = mEditDownloadModeUseCaseProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets only this one field and leaves the others as they are.
   */
  public static void injectMEditDownloadModeUseCase(PipSettingActivity instance, Provider<EditDownloadModeUseCase> mEditDownloadModeUseCaseProvider) {
    instance.mEditDownloadModeUseCase = mEditDownloadModeUseCaseProvider.get();
  }

  public static void injectMUserContext(PipSettingActivity instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
