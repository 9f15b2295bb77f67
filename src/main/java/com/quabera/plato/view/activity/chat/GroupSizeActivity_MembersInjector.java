/*
 * Fills a GroupSizeActivity's injected fields from three Dagger providers. The constructor or
 * create() stores the providers. injectMembers() then writes the two base-activity fields through
 * BaseActivity_MembersInjector and assigns the activity's own presenter last, so the activity must
 * go through injectMembers() before it uses any of the three.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.GroupSizePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSizeActivity_MembersInjector
    implements MembersInjector<GroupSizeActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<GroupSizePresenter> mPresenterProvider;

  public GroupSizeActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<GroupSizePresenter> mPresenterProvider) {
    // The asserts run only when the JVM has assertions enabled; with them off, a null provider is
    // stored and fails later at get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupSizeActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<GroupSizePresenter> mPresenterProvider) {
    return new GroupSizeActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupSizeActivity instance) {
    // Rejects a null activity with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // Each injection calls get() once, so whether the activity gets a shared or a fresh presenter
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that fill the base-activity fields through their
   * own helpers.
   */
  public static void injectMPresenter(
      GroupSizeActivity instance, Provider<GroupSizePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
