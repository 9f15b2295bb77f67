/*
 * Fills RechargeActivity's injected fields from four providers: first the two BaseActivity fields
 * through BaseActivity_MembersInjector, then the presenter and the list adapter. The providers are
 * fixed at construction, and each injectMembers call pulls one value from every one of them. The
 * static methods set a single field from a provider that the caller supplies.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.RechargePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.RechargeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<RechargeListAdapter> mAdapterProvider;

  public RechargeActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RechargePresenter> mPresenterProvider,
      Provider<RechargeListAdapter> mAdapterProvider) {
    // These asserts are checked only when Java assertions are enabled. Otherwise a null provider
    // is stored and fails at its first get().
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
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<RechargeActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RechargePresenter> mPresenterProvider,
      Provider<RechargeListAdapter> mAdapterProvider) {
    return new RechargeActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, then the presenter and adapter. The activity's onCreate relies on
    // both being set before it calls setView and setAdapter.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only mPresenter; the other fields keep their current values.
   */
  public static void injectMPresenter(RechargeActivity instance, Provider<RechargePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mAdapter, pulling one value from the given provider.
   */
  public static void injectMAdapter(RechargeActivity instance, Provider<RechargeListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
