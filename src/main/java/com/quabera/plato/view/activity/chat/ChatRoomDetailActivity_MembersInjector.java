/*
 * Fills the injectable fields of a ChatRoomDetailActivity from three providers held since
 * construction. A call to injectMembers first passes the database-helper and logging providers to
 * BaseActivity_MembersInjector, which sets the fields declared higher in the class tree. It then
 * sets the activity's own presenter field directly by calling get() on its provider. The static
 * injectMPresenter sets only that one field, for callers that inject the presenter alone.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.ChatRoomDetailPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomDetailActivity_MembersInjector implements MembersInjector<ChatRoomDetailActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<ChatRoomDetailPresenter> mPresenterProvider;

  public ChatRoomDetailActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ChatRoomDetailPresenter> mPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails later, with a NullPointerException on first use during injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatRoomDetailActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ChatRoomDetailPresenter> mPresenterProvider) {
      return new ChatRoomDetailActivity_MembersInjector(
      mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomDetailActivity instance) {
    // Fails fast with a clear message instead of a NullPointerException thrown deeper inside one
    // of the helper calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields are filled before the subclass's own field, so the inherited state is
    // in place first.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // get() is called on every injection, so whether each activity gets a new or a shared
    // presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ChatRoomDetailActivity instance,
      Provider<ChatRoomDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
