/*
 * Fills the injected fields of a RecommendSoulmateListActivity from Dagger Providers. It holds one
 * Provider for each field, including two used for BaseActivity fields. injectMembers hands those
 * two to BaseActivity_MembersInjector and then sets the presenter and adapter by calling get on
 * their Providers. The static inject methods set one field at a time.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendSoulmateListActivity_MembersInjector implements MembersInjector<RecommendSoulmateListActivity> {
  /**
   * The first two providers are used for fields declared in BaseActivity.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RecommendSoulmateListPresenter> mPresenterProvider;

  private final Provider<RecommendSoulmateListAdapter> mAdapterProvider;

  /**
   * The asserts only take effect when assertions are enabled. Otherwise a null provider is stored
   * and fails when injectMembers calls it.
   */
  public RecommendSoulmateListActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<RecommendSoulmateListPresenter> mPresenterProvider, Provider<RecommendSoulmateListAdapter> mAdapterProvider) {  
      assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;  
      assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;  
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
      assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;  
  }

  /**
   * A static factory that forwards all four providers to the constructor in the same order.
   */
  public static MembersInjector<RecommendSoulmateListActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<RecommendSoulmateListPresenter> mPresenterProvider, Provider<RecommendSoulmateListAdapter> mAdapterProvider) {    return new RecommendSoulmateListActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendSoulmateListActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Base-class fields are filled before the activity's own presenter and adapter, and each of
    // them comes from a single get() call.
    com.quabera.plato.view.activity.base.BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);    com.quabera.plato.view.activity.base.BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);    instance.mPresenter = mPresenterProvider.get();    instance.mAdapter = mAdapterProvider.get();  
  }

  /**
   * Sets only mPresenter from the given provider.
   */
  public static void injectMPresenter(RecommendSoulmateListActivity instance, Provider<RecommendSoulmateListPresenter> mPresenterProvider) {    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mAdapter from the given provider.
   */
  public static void injectMAdapter(RecommendSoulmateListActivity instance, Provider<RecommendSoulmateListAdapter> mAdapterProvider) {    instance.mAdapter = mAdapterProvider.get();
  }
}
