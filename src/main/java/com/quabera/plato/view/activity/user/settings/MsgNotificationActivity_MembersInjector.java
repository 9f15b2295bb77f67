/*
 * Fills MsgNotificationActivity's injected fields from four providers held since construction.
 * injectMembers first sets the two BaseActivity fields through BaseActivity_MembersInjector. It
 * then takes the presenter and the user context from their providers. The static inject methods
 * set one field each, for callers that need only that field.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgNotificationActivity_MembersInjector
    implements MembersInjector<MsgNotificationActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MsgNotificationPresenter> mPresenterProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public MsgNotificationActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MsgNotificationPresenter> mPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted silently.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  /**
   * A static factory that only forwards to the constructor, giving callers a result typed as
   * MembersInjector.
   */
  public static MembersInjector<MsgNotificationActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MsgNotificationPresenter> mPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {
    return new MsgNotificationActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider,
        mUserContextProvider);
  }

  @Override
  public void injectMembers(MsgNotificationActivity instance) {
    // Rejects null up front, so the failure names the cause instead of surfacing inside a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are filled before this class's own, so everything from BaseActivity is
    // set by the time the presenter and user context arrive.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // Each get call asks the provider anew; whether that yields a shared or a fresh instance
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets only mPresenter, with no null check on instance.
   */
  public static void injectMPresenter(
      MsgNotificationActivity instance, Provider<MsgNotificationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserContext(
      MsgNotificationActivity instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
