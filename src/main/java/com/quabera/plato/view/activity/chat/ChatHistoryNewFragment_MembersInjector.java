/*
 * Supplies a ChatHistoryNewFragment with its list adapter and presenter through Dagger's
 * MembersInjector contract. The providers are handed in once at construction, and each
 * injectMembers call pulls a value from each of them into the fragment's fields. The static
 * helpers set one field each for callers that inject field by field.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.presenter.chat.ChatHistoryNewPresenter;
import com.quabera.plato.view.adapters.ChatHistoryNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHistoryNewFragment_MembersInjector implements MembersInjector<ChatHistoryNewFragment> {
  private final Provider<ChatHistoryNewAdapter> mAdapterProvider;
  private final Provider<ChatHistoryNewPresenter> mChatHistoryPresenterProvider;

  public ChatHistoryNewFragment_MembersInjector(Provider<ChatHistoryNewAdapter> mAdapterProvider,
      Provider<ChatHistoryNewPresenter> mChatHistoryPresenterProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // with NullPointerException at get().
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mChatHistoryPresenterProvider != null;
    this.mChatHistoryPresenterProvider = mChatHistoryPresenterProvider;
  }

  public static MembersInjector<ChatHistoryNewFragment> create(
      Provider<ChatHistoryNewAdapter> mAdapterProvider,
      Provider<ChatHistoryNewPresenter> mChatHistoryPresenterProvider) {
    return new ChatHistoryNewFragment_MembersInjector(
        mAdapterProvider, mChatHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(ChatHistoryNewFragment instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
    instance.mChatHistoryPresenter = mChatHistoryPresenterProvider.get();
  }

  /**
   * Static single-field setters; unlike injectMembers they do not check the instance, so a null
   * one throws on the field write.
   */
  public static void injectMAdapter(
      ChatHistoryNewFragment instance, Provider<ChatHistoryNewAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMChatHistoryPresenter(
      ChatHistoryNewFragment instance,
      Provider<ChatHistoryNewPresenter> mChatHistoryPresenterProvider) {
    instance.mChatHistoryPresenter = mChatHistoryPresenterProvider.get();
  }
}
