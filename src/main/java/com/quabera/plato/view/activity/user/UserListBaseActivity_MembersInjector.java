/*
 * Fills the injected fields of a UserListBaseActivity: the two BaseActivity fields through
 * BaseActivity_MembersInjector, then the shared list adapter. The class is abstract, so the
 * instance passed in is always a concrete subclass. Each injectMembers call asks every provider
 * for a value again.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListBaseActivity_MembersInjector
    implements MembersInjector<UserListBaseActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserListAdapter> mAdapterProvider;

  public UserListBaseActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider) {
    // These asserts check only when Java assertions are enabled. With them off, a null provider
    // fails later on get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static MembersInjector<UserListBaseActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListAdapter> mAdapterProvider) {
    return new UserListBaseActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UserListBaseActivity instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then the adapter declared by UserListBaseActivity.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // Writes the package-private mAdapter field directly, which is why this class sits in the same
    // package.
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter, leaving the BaseActivity fields untouched.
   */
  public static void injectMAdapter(
      UserListBaseActivity instance, Provider<UserListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
