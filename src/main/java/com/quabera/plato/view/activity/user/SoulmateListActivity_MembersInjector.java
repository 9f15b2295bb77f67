/*
 * Fills the four injected fields of the soulmate list activity. The two fields inherited from
 * BaseActivity are set through BaseActivity_MembersInjector's static helpers, then mPresenter and
 * mAdapter come from their own providers. The static create factory builds the same injector as
 * the constructor. injectMPresenter and injectMAdapter each set one field without needing an
 * injector instance.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.SoulmateListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.SoulmateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoulmateListActivity_MembersInjector implements MembersInjector<SoulmateListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<SoulmateListPresenter> mPresenterProvider;
  private final Provider<SoulmateListAdapter> mAdapterProvider;

  public SoulmateListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SoulmateListPresenter> mPresenterProvider,
      Provider<SoulmateListAdapter> mAdapterProvider) {  
    // These checks run only with assertions enabled; without them a null provider is kept and only
    // surfaces when get() is called during injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SoulmateListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SoulmateListPresenter> mPresenterProvider,
      Provider<SoulmateListAdapter> mAdapterProvider) {  
      return new SoulmateListActivity_MembersInjector(
      mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SoulmateListActivity instance) {
    // A null instance throws before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass's own fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // Presenter and adapter come from separate providers; the activity links them itself in
    // initViews by calling setPresenter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(SoulmateListActivity instance, Provider<SoulmateListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(SoulmateListActivity instance, Provider<SoulmateListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
