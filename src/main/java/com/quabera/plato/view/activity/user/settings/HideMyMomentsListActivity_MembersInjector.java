/*
 * Fills the injected fields of a HideMyMomentsListActivity along its class chain: the two
 * BaseActivity fields, the adapter declared on UserListBaseActivity, then its own presenter.
 * Superclass fields go through those classes' injector helpers, while mPresenter is assigned
 * directly. The four providers are kept from construction and queried again on every injectMembers
 * call.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.HideMyMomentsListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.user.UserListBaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideMyMomentsListActivity_MembersInjector
    implements MembersInjector<HideMyMomentsListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserListAdapter> mAdapterProvider;

  private final Provider<HideMyMomentsListPresenter> mPresenterProvider;

  public HideMyMomentsListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<HideMyMomentsListPresenter> mPresenterProvider) {
    // Asserts only fire when Java assertions are enabled, and otherwise null providers are stored
    // and fail on first get.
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
   * Static factory that forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<HideMyMomentsListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<HideMyMomentsListPresenter> mPresenterProvider) {
    return new HideMyMomentsListActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAdapterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(HideMyMomentsListActivity instance) {
    // Null activities are rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled from the topmost base class down, ending with the field declared on this
    // activity.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The adapter field belongs to UserListBaseActivity, so it is set through that class's
    // injector helper.
    UserListBaseActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the inherited fields alone, for callers that inject this
   * single field.
   */
  public static void injectMPresenter(
      HideMyMomentsListActivity instance,
      Provider<HideMyMomentsListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
