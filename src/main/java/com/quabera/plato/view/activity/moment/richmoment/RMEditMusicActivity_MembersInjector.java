/*
 * A Dagger members injector for RMEditMusicActivity with four providers. It fills the two
 * BaseActivity fields through that class's static helpers, then assigns the music adapter and
 * presenter directly. Unlike the display and compose injectors it sets no audio presenter, which
 * matches the activity's BaseActivity parent.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.RMMusicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMEditMusicActivity_MembersInjector implements MembersInjector<RMEditMusicActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RMMusicAdapter> mAdapterProvider;

  private final Provider<RMEditMusicPresenter> mPresenterProvider;

  public RMEditMusicActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RMMusicAdapter> mAdapterProvider,
      Provider<RMEditMusicPresenter> mPresenterProvider) {
    // Assertions guard against null providers only when enabled. Without them a null provider is
    // stored and fails on its first get.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RMEditMusicActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RMMusicAdapter> mAdapterProvider,
      Provider<RMEditMusicPresenter> mPresenterProvider) {
    // A factory mirroring the constructor's parameter order.
    return new RMEditMusicActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RMEditMusicActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The adapter is set before the presenter. Both get calls run again on every injection, and
    // the fields must remain non-private for these writes.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A single-field setter without the instance null check; a null activity throws a
   * NullPointerException here.
   */
  public static void injectMAdapter(
      RMEditMusicActivity instance, Provider<RMMusicAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * The presenter counterpart of injectMAdapter.
   */
  public static void injectMPresenter(
      RMEditMusicActivity instance, Provider<RMEditMusicPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
