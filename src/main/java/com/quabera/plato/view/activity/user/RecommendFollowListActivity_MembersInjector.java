/*
 * Fills the injected fields of a RecommendFollowListActivity from Dagger Providers. It holds one
 * Provider for each field, including two used for BaseActivity fields. injectMembers first hands
 * those two to BaseActivity_MembersInjector and then sets the presenter, adapter and reporter by
 * calling get on each Provider. The static inject methods set a single field from a given
 * Provider.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFollowListActivity_MembersInjector implements MembersInjector<RecommendFollowListActivity> {
  /**
   * The first two providers feed fields declared in BaseActivity, not in the activity itself.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RecommendFollowListPresenter> mPresenterProvider;

  private final Provider<RecommendFollowListAdapter> mAdapterProvider;

  private final Provider<IReporter> mReporterProvider;

  /**
   * The asserts run only when assertions are enabled. Without them a null provider is stored and
   * fails later, when injectMembers calls it.
   */
  public RecommendFollowListActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<RecommendFollowListPresenter> mPresenterProvider, Provider<RecommendFollowListAdapter> mAdapterProvider, Provider<IReporter> mReporterProvider) {  
      assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;  
      assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;  
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
      assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;  
      assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;  
  }

  /**
   * A static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<RecommendFollowListActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<RecommendFollowListPresenter> mPresenterProvider, Provider<RecommendFollowListAdapter> mAdapterProvider, Provider<IReporter> mReporterProvider) {    return new RecommendFollowListActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(RecommendFollowListActivity instance) {
    // A null activity is rejected before any provider is called, so no instance is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Base-class fields are filled first and the activity's own fields after. Each get() gives
    // whatever instance the provider's binding supplies, so this call fixes the presenter, adapter
    // and reporter for the activity.
    com.quabera.plato.view.activity.base.BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);    com.quabera.plato.view.activity.base.BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);    instance.mPresenter = mPresenterProvider.get();    instance.mAdapter = mAdapterProvider.get();    instance.mReporter = mReporterProvider.get();  
  }

  /**
   * Sets only mPresenter, calling get on the given provider once.
   */
  public static void injectMPresenter(RecommendFollowListActivity instance, Provider<RecommendFollowListPresenter> mPresenterProvider) {    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mAdapter, calling get on the given provider once.
   */
  public static void injectMAdapter(RecommendFollowListActivity instance, Provider<RecommendFollowListAdapter> mAdapterProvider) {    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only mReporter, calling get on the given provider once.
   */
  public static void injectMReporter(RecommendFollowListActivity instance, Provider<IReporter> mReporterProvider) {    instance.mReporter = mReporterProvider.get();
  }
}
