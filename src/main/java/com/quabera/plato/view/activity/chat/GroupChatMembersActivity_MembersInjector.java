/*
 * Injects a GroupChatMembersActivity from four providers held since construction. injectMembers
 * refuses a null screen, fills the two fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then sets the adapter and presenter. The static injectMAdapter and
 * injectMPresenter each set a single field. Each injectMembers call asks the adapter and presenter
 * providers again, so whether a screen shares them with others depends on how those providers are
 * scoped.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserListOldAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatMembersActivity_MembersInjector implements MembersInjector<GroupChatMembersActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserListOldAdapter> mAdapterProvider;

  private final Provider<GroupChatMemberPresenter> mPresenterProvider;

  public GroupChatMembersActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListOldAdapter> mAdapterProvider,
      Provider<GroupChatMemberPresenter> mPresenterProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException when injectMembers calls it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupChatMembersActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserListOldAdapter> mAdapterProvider,
      Provider<GroupChatMemberPresenter> mPresenterProvider) {
    return new GroupChatMembersActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupChatMembersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The database helper stays lazy here, so GroupChatMembersActivity does not create one just by
    // being injected.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The screen sets this adapter on its ListView and calls setView on the presenter right after
    // injection, so both must be set by the time injectMembers returns.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(
      GroupChatMembersActivity instance, Provider<UserListOldAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(
      GroupChatMembersActivity instance, Provider<GroupChatMemberPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
