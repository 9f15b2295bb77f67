/*
 * Fills the injectable fields of a BlockHisMomentsListActivity from four providers kept since
 * construction. injectMembers follows the class hierarchy. It fills the BaseActivity fields first,
 * then the UserListBaseActivity adapter through the static helpers of those injectors, and at the
 * end assigns mPresenter itself. The static injectMPresenter sets only the presenter. Every
 * injection queries the providers again, so whether activities share instances is decided by the
 * providers.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.BlockHisMomentsListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.user.UserListBaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockHisMomentsListActivity_MembersInjector implements MembersInjector<BlockHisMomentsListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserListAdapter> mAdapterProvider;

  private final Provider<BlockHisMomentsListPresenter> mPresenterProvider;

  public BlockHisMomentsListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<BlockHisMomentsListPresenter> mPresenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider is kept and the failure
    // moves to the first injectMembers call.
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
   * Static factory that passes the four providers to the constructor in the same order and returns
   * the MembersInjector interface.
   */
  public static MembersInjector<BlockHisMomentsListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<BlockHisMomentsListPresenter> mPresenterProvider) {
    return new BlockHisMomentsListActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAdapterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BlockHisMomentsListActivity instance) {
    // Rejects a null activity with a descriptive message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, so the subclass assignments below run after them.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The adapter is a UserListBaseActivity field, which is set through that class's injector
    // helper.
    UserListBaseActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider);
    // One get per injection; injectConfig later attaches the view to this presenter instance.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, with a single get on the given provider.
   */
  public static void injectMPresenter(
      BlockHisMomentsListActivity instance,
      Provider<BlockHisMomentsListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
