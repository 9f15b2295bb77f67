/*
 * Fills a ChangePasswordActivity's injected fields: BaseActivity's database helper and log use
 * case first, then the ChangePasswordPresenter. The constructor and create only keep the three
 * providers. Each injectMembers call asks every provider for a value, so the activity gets
 * whatever each Provider returns on that call.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<ChangePasswordPresenter> mPresenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ChangePasswordPresenter> mPresenterProvider) {  
    // These null checks depend on assertions being enabled at run time; without them a null
    // provider is accepted and stored.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ChangePasswordPresenter> mPresenterProvider) {  
    return new ChangePasswordActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Throws NullPointerException for a null activity before any assignment, rather than failing
    // partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity helpers set the fields that BaseActivity owns, so this injector does not
    // assign them itself.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets just the presenter from the given provider, with no null check on instance and no
   * base-class fields.
   */
  public static void injectMPresenter(
      ChangePasswordActivity instance, Provider<ChangePasswordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
