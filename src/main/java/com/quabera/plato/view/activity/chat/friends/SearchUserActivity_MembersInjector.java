/*
 * Dagger member injector that fills SearchUserActivity's injected fields from four providers. Two
 * of the providers feed fields declared on BaseActivity, which are set through
 * BaseActivity_MembersInjector's static helpers. The other two feed the activity's own adapter and
 * presenter. injectMembers sets all four in one pass, while the static injectMAdapter and
 * injectMPresenter each set a single field.
 */
package com.quabera.plato.view.activity.chat.friends;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.SearchUserPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserListAdapter> mAdapterProvider;

  private final Provider<SearchUserPresenter> mPresenterProvider;

  public SearchUserActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<SearchUserPresenter> mPresenterProvider) {
    // These asserts check for null providers only when JVM assertions are enabled. Otherwise a
    // null provider fails later, at its get call in injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchUserActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<SearchUserPresenter> mPresenterProvider) {
    return new SearchUserActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchUserActivity instance) {
    // A null instance is rejected up front with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the subclass's own fields. Each get call obtains
    // its value from the provider at injection time.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the adapter field from the given provider and leaves the other injected fields
   * untouched.
   */
  public static void injectMAdapter(SearchUserActivity instance, Provider<UserListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(SearchUserActivity instance, Provider<SearchUserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
