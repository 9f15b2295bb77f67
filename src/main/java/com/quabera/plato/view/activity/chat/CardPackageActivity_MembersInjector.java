/*
 * Fills a CardPackageActivity's dependencies from three providers. The two base-class fields are
 * set through BaseActivity_MembersInjector's static helpers, then the activity's own mPresenter is
 * assigned directly. The providers are kept for the injector's lifetime, and each is asked for a
 * value on every injectMembers call, so whether instances are shared depends on each provider's
 * scope.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.CardPackagePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPackageActivity_MembersInjector implements MembersInjector<CardPackageActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<CardPackagePresenter> mPresenterProvider;

  public CardPackageActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<CardPackagePresenter> mPresenterProvider) {
    // These null checks only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException inside injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardPackageActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<CardPackagePresenter> mPresenterProvider) {
    return new CardPackageActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CardPackageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first through the shared helpers, so mPresenter is always assigned
    // last.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter with one get() call and leaves the base-class fields as they were, for
   * callers that already hold an activity.
   */
  public static void injectMPresenter(
      CardPackageActivity instance, Provider<CardPackagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
