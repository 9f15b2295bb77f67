/*
 * Fills a FriendListActivity's two base-class dependencies and its own adapter and presenter. The
 * constructor stores one provider per dependency. injectMembers delegates the database-helper and
 * logging providers to BaseActivity_MembersInjector, then assigns the adapter and presenter from
 * their providers' get(). The static injectMPresenter exists to set the presenter alone.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.FriendListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListActivity_MembersInjector
    implements MembersInjector<FriendListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
      
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
      
  private final Provider<UserListAdapter> mAdapterProvider;
      
  private final Provider<FriendListPresenter> mPresenterProvider;

  public FriendListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider, 
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, 
      Provider<UserListAdapter> mAdapterProvider, 
      Provider<FriendListPresenter> mPresenterProvider) {  
    // These null checks apply only with assertions enabled; without them a null provider is kept
    // as given.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;  
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;  
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider, 
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, 
      Provider<UserListAdapter> mAdapterProvider, 
      Provider<FriendListPresenter> mPresenterProvider) {
    return new FriendListActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendListActivity instance) {
    // The explicit exception stops injection before any field of a null target would be touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's fields are set first, and the providers are passed on rather than
    // resolved here.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // The provider's scope decides whether these get() calls yield fresh or shared objects.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The instance is not null-checked here, so a null one fails with NullPointerException when the
   * field is assigned.
   */
  public static void injectMPresenter(FriendListActivity instance, Provider<FriendListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
