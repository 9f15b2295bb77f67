/*
 * Dagger MembersInjector for FanListActivity that holds four providers. On injectMembers it fills
 * the two base-activity fields through BaseActivity_MembersInjector, then sets the adapter and
 * presenter fields directly. Each injection calls get() on the providers, so whether instances are
 * shared depends on the provider bindings. create is a static factory that builds the same object.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.FanListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanListActivity_MembersInjector
    implements MembersInjector<FanListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<UserListAdapter> mAdapterProvider;
  private final Provider<FanListPresenter> mPresenterProvider;

  public FanListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<FanListPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, during injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FanListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<FanListPresenter> mPresenterProvider) {
    return new FanListActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAdapterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(FanListActivity instance) {
    // Guarding here gives a clear message for a null target instead of a failure on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject one member at a time.
   */
  public static void injectMPresenter(
      FanListActivity instance, Provider<FanListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
