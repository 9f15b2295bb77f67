/*
 * Fills the injectable fields of a BlackListActivity from four providers kept since construction.
 * injectMembers works up the class hierarchy. The BaseActivity fields are filled first, then the
 * adapter from UserListBaseActivity, each through the static helper of that class's injector.
 * Last, it sets mPresenter directly. The static injectMPresenter sets only the presenter.
 * Providers are queried again on every injection, so sharing of instances depends on them.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.BlackListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.user.UserListBaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserListAdapter> mAdapterProvider;

  private final Provider<BlackListPresenter> mPresenterProvider;

  public BlackListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<BlackListPresenter> mPresenterProvider) {
    // Checked only with assertions enabled; without them a null provider is stored and fails later
    // when injectMembers calls it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order and returns the
   * MembersInjector interface.
   */
  public static MembersInjector<BlackListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<BlackListPresenter> mPresenterProvider) {
    return new BlackListActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAdapterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // A null activity fails here with a clear message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order keeps superclass fields ahead of subclass fields, so the adapter and the presenter
    // are set after the base fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The adapter field belongs to UserListBaseActivity, so its own injector's helper sets it.
    UserListBaseActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider);
    // A single get per injection supplies the presenter that injectConfig later attaches the view
    // to.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, with one get on the given provider.
   */
  public static void injectMPresenter(
      BlackListActivity instance, Provider<BlackListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
