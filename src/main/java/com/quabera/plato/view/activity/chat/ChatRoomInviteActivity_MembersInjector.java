/*
 * Fills the injectable fields of a ChatRoomInviteActivity from four providers held since
 * construction. When injectMembers runs, it first hands the database-helper and logging providers
 * to BaseActivity_MembersInjector, which sets the base-activity fields. It then fills the
 * presenter and adapter fields by calling get() on their providers. Those two fields are typed for
 * the share-to-chat screen, because the invite activity inherits them rather than declaring its
 * own. Unlike the chat-room detail injector, this one offers no static method for setting a single
 * field.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.ShareToChatPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.ShareToChatAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomInviteActivity_MembersInjector implements MembersInjector<ChatRoomInviteActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<ShareToChatPresenter> mPresenterProvider;

  private final Provider<ShareToChatAdapter> mAdapterProvider;

  public ChatRoomInviteActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ShareToChatPresenter> mPresenterProvider,
      Provider<ShareToChatAdapter> mAdapterProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider is
    // stored and only fails when injectMembers calls it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * This static factory takes its arguments in the same order as the constructor; mixing up the
   * two share-to-chat providers would not compile, because their types differ.
   */
  public static MembersInjector<ChatRoomInviteActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ShareToChatPresenter> mPresenterProvider,
      Provider<ShareToChatAdapter> mAdapterProvider) {
      return new ChatRoomInviteActivity_MembersInjector(
      mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ChatRoomInviteActivity instance) {
    // An explicit check gives a clear error instead of a NullPointerException from inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the share-to-chat fields, matching the order of the class
    // tree.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // Presenter and adapter are each fetched from their providers on every injection, so their
    // lifetime follows the providers' scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }
}
