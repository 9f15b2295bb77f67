/*
 * Fills UserDetailsActivity's injected fields: the two declared by BaseActivity through
 * BaseActivity_MembersInjector, then mPresenter from its provider. create is a static factory that
 * builds the same injector as the constructor. injectMPresenter sets only the presenter, for code
 * that holds a provider but no injector.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.UserDetailsPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<UserDetailsPresenter> mPresenterProvider;

  public UserDetailsActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserDetailsPresenter> mPresenterProvider) {  
    // These provider null checks run only when Java assertions are enabled.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserDetailsPresenter> mPresenterProvider) {  
      return new UserDetailsActivity_MembersInjector(
      mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // Rejects a null target before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, through the same helpers that the other activity
    // injectors use.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // get() runs on each injection, and the provider's scope decides whether instances are shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this sets neither base-class field.
   */
  public static void injectMPresenter(UserDetailsActivity instance, Provider<UserDetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
