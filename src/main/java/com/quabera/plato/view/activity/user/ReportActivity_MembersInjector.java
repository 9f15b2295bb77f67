/*
 * Fills the injectable fields of a ReportActivity from three providers. injectMembers first sets
 * the two fields inherited from BaseActivity through BaseActivity_MembersInjector, then sets
 * mPresenter. A null instance raises NullPointerException before any field is touched.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.ReportPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ReportPresenter> mPresenterProvider) {
    // These asserts check the providers only when assertions are enabled. Otherwise a null
    // provider fails later, in injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's helpers receive the providers themselves, so how each value is obtained is
    // decided there.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // A fresh get is made on each injection. mPresenter is package-private, which is why this
    // class shares the activity's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ReportActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ReportPresenter> mPresenterProvider) {
    return new ReportActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  /**
   * This sets only the presenter and skips the inherited fields and the null check.
   */
  public static void injectMPresenter(ReportActivity instance, Provider<ReportPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
