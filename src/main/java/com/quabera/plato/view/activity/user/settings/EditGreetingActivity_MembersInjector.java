/*
 * Dagger members injector that fills the greeting screen's injected fields from four providers.
 * The base activity's database helper and logging use case are set through the base class's static
 * helpers, then the presenter and user context are taken from their own providers. injectMembers
 * rejects a null instance with a NullPointerException. The static create factory and the per-field
 * inject methods let other generated code reuse the same wiring.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGreetingActivity_MembersInjector implements MembersInjector<EditGreetingActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<EditGreetingPresenter> mPresenterProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public EditGreetingActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditGreetingPresenter> mPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored as is.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  public static MembersInjector<EditGreetingActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditGreetingPresenter> mPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {
    return new EditGreetingActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider,
        mUserContextProvider);
  }

  @Override
  public void injectMembers(EditGreetingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then this class's own fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // get is called on every injection, so the provider's scope decides whether activities share
    // one presenter instance.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets only the presenter, without the base-class fields or the null check done by
   * injectMembers.
   */
  public static void injectMPresenter(EditGreetingActivity instance, Provider<EditGreetingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserContext(EditGreetingActivity instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
