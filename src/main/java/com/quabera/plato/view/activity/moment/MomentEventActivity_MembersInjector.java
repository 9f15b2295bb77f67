/*
 * Dagger members injector that fills a MomentEventActivity's injected fields from four providers.
 * It first hands the two fields declared on the base activity to BaseActivity_MembersInjector,
 * then assigns the presenter and adapter directly. The constructor, or the static create factory,
 * stores the providers once. injectMembers can then be called for each activity instance, and
 * every call pulls values from the providers at that moment.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.MomentEventPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.EventMomentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentEventActivity_MembersInjector implements MembersInjector<MomentEventActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MomentEventPresenter> mPresenterProvider;

  private final Provider<EventMomentAdapter> mAdapterProvider;

  public MomentEventActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MomentEventPresenter> mPresenterProvider,
      Provider<EventMomentAdapter> mAdapterProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is
    // accepted here and is only noticed when injectMembers calls get() on it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MomentEventActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MomentEventPresenter> mPresenterProvider,
      Provider<EventMomentAdapter> mAdapterProvider) {
    return new MomentEventActivity_MembersInjector(mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MomentEventActivity instance) {
    // A null activity gets a clear NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, through the base class's static helpers; this one receives
    // the provider itself rather than a value fetched here.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance,
        mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Static single-field setters let another injector set one field without building this class,
   * the same way the forward injector reuses ShareToChatActivity's helpers.
   */
  public static void injectMPresenter(MomentEventActivity instance,
      Provider<MomentEventPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(MomentEventActivity instance,
      Provider<EventMomentAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
