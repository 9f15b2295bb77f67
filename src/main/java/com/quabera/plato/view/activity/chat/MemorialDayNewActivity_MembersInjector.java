/*
 * Injects a MemorialDayNewActivity from three Dagger providers. injectMembers() writes the two
 * base-activity fields via BaseActivity_MembersInjector, then assigns the MemorialDayPresenter.
 * The activity's onCreate calls setView on mPresenter right after requesting injection, so this
 * presenter must be assigned by then.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.MemorialDayPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemorialDayNewActivity_MembersInjector
    implements MembersInjector<MemorialDayNewActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MemorialDayPresenter> mPresenterProvider;

  public MemorialDayNewActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MemorialDayPresenter> mPresenterProvider) {
    // With assertions off, a null provider is kept and fails only when get() is called.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemorialDayNewActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MemorialDayPresenter> mPresenterProvider) {
    return new MemorialDayNewActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MemorialDayNewActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // One get() per injection; whether the presenter is shared depends on the provider's binding
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-activity fields to their own helpers.
   */
  public static void injectMPresenter(
      MemorialDayNewActivity instance, Provider<MemorialDayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
