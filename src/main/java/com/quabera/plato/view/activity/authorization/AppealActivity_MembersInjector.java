/*
 * Fills an AppealActivity's injected fields from three providers: first the two fields that
 * BaseActivity declares, then the activity's own presenter. create and the constructor only store
 * the providers. Nothing is fetched until injectMembers runs, and it asks each provider for a
 * value on every call.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.AppealPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<AppealPresenter> mPresenterProvider;

  public AppealActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AppealPresenter> mPresenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppealActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AppealPresenter> mPresenterProvider) {  
    return new AppealActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    // A null activity is rejected before any field is touched, so injection never stops halfway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through BaseActivity's own injector helpers, then the
    // subclass's presenter.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, without the null check or the base-class fields that injectMembers
   * applies.
   */
  public static void injectMPresenter(
      AppealActivity instance, Provider<AppealPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
