/*
 * Fills MsgDoNotDisturbActivity's injected fields from Dagger providers. injectMembers first sets
 * the two base-activity fields through BaseActivity_MembersInjector, then sets the presenter and
 * user context declared on the activity itself. The static per-field helpers each perform a single
 * assignment, for callers that inject one field at a time.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDoNotDisturbActivity_MembersInjector implements MembersInjector<MsgDoNotDisturbActivity> {
  /**
   * Providers are held instead of their values, so each injectMembers call asks them again.
   * Whether that yields a new object depends on the provider's scope.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MsgDoNotDisturbPresenter> mPresenterProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public MsgDoNotDisturbActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MsgDoNotDisturbPresenter> mPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is not
    // noticed until injection calls get on it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  public static MembersInjector<MsgDoNotDisturbActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MsgDoNotDisturbPresenter> mPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {  
      return new MsgDoNotDisturbActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mUserContextProvider);
  }

  @Override
  public void injectMembers(MsgDoNotDisturbActivity instance) {
    // A null activity is rejected explicitly, before the first field write would fail on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the fields this activity declares.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  public static void injectMPresenter(MsgDoNotDisturbActivity instance, Provider<MsgDoNotDisturbPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserContext(MsgDoNotDisturbActivity instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
