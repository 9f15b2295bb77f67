/*
 * Fills a SelectMemberActivity's injected fields from three providers: the database helper and the
 * server-logging use case declared on BaseActivity, then the activity's own presenter. The
 * constructor and create only store the providers. injectMembers runs the base-class injections
 * first and then reads a value from the presenter provider. injectMPresenter sets only the
 * presenter, for callers that inject that field on its own.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.SelectMemberPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMemberActivity_MembersInjector
    implements MembersInjector<SelectMemberActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<SelectMemberPresenter> mPresenterProvider;

  public SelectMemberActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SelectMemberPresenter> mPresenterProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise a null one fails
    // later, when injectMembers calls it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMemberActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SelectMemberPresenter> mPresenterProvider) {
    return new SelectMemberActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMemberActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // Each injection calls get() on the provider, so whether the activity receives a shared or a
    // new presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SelectMemberActivity instance, Provider<SelectMemberPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
