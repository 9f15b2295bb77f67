/*
 * Fills the injected fields of a FeedbackActivity: two fields declared on BaseActivity, set
 * through BaseActivity_MembersInjector helpers, and its own mPresenter. The three providers given
 * at construction are kept and asked again on every injectMembers call, so repeated injection
 * takes whatever each provider supplies at that time.
 */
package com.quabera.plato.view.activity.user.settings;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    // These checks only run when Java assertions are enabled, and otherwise a null provider is
    // stored and fails later when get is called.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that just calls the constructor with the same three providers.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then the field declared on FeedbackActivity itself.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the BaseActivity fields untouched, for callers that inject
   * this one field on its own.
   */
  public static void injectMPresenter(
      FeedbackActivity instance, Provider<FeedbackPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
