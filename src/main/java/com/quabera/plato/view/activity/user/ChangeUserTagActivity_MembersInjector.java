/*
 * Dagger members injector for ChangeUserTagActivity: two providers serve fields declared on
 * BaseActivity and one serves the activity's presenter. injectMembers fills the base fields first
 * through BaseActivity_MembersInjector and then mPresenter, while injectMPresenter sets that field
 * alone.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.ChangeUserTagPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUserTagActivity_MembersInjector implements MembersInjector<ChangeUserTagActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<ChangeUserTagPresenter> mPresenterProvider;

  public ChangeUserTagActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ChangeUserTagPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that forwards the three providers to the constructor in the same order.
   */
  public static MembersInjector<ChangeUserTagActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ChangeUserTagPresenter> mPresenterProvider) {
    return new ChangeUserTagActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUserTagActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The presenter is whatever the provider returns at this call; whether it is shared depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base fields as they are.
   */
  public static void injectMPresenter(
      ChangeUserTagActivity instance, Provider<ChangeUserTagPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
