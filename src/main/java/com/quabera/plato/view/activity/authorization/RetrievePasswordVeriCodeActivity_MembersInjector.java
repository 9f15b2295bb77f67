/*
 * Fills the injectable fields of a RetrievePasswordVeriCodeActivity from three providers that are
 * stored at construction. injectMembers passes the database-helper and log-use-case providers to
 * the BaseActivity_MembersInjector helpers first, then assigns mPresenter. The activity calls its
 * component's inject before presenter.setView, so that view wiring depends on this method having
 * set mPresenter.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePasswordVeriCodeActivity_MembersInjector
    implements MembersInjector<RetrievePasswordVeriCodeActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RetrievePasswordVeriCodePresenter> mPresenterProvider;

  public RetrievePasswordVeriCodeActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RetrievePasswordVeriCodePresenter> mPresenterProvider) {
    // These null checks apply only when assertions are enabled; without them a null provider is
    // kept as is.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetrievePasswordVeriCodeActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RetrievePasswordVeriCodePresenter> mPresenterProvider) {
    return new RetrievePasswordVeriCodeActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordVeriCodeActivity instance) {
    // A null activity is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // A fresh get() on each injection, so two activity instances share a presenter only if the
    // provider returns the same one.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, without the base-class fields that injectMembers also fills.
   */
  public static void injectMPresenter(
      RetrievePasswordVeriCodeActivity instance,
      Provider<RetrievePasswordVeriCodePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
