/*
 * Fills ChatRoomListFragment's injected presenter and adapter fields from Dagger providers.
 * injectMembers calls get() once on each provider per call, and the static inject methods each set
 * a single field from a given provider.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter;
import com.quabera.plato.view.adapters.ChatRoomAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomListFragment_MembersInjector implements MembersInjector<ChatRoomListFragment> {
  private final Provider<ChatRoomListFragmentPresenter> mPresenterProvider;

  private final Provider<ChatRoomAdapter> adapterProvider;

  public ChatRoomListFragment_MembersInjector(
      Provider<ChatRoomListFragmentPresenter> mPresenterProvider, Provider<ChatRoomAdapter> adapterProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails at its first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChatRoomListFragment> create(
      Provider<ChatRoomListFragmentPresenter> mPresenterProvider, Provider<ChatRoomAdapter> adapterProvider) {  
      return new ChatRoomListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChatRoomListFragment instance) {  
    // A null fragment is rejected up front rather than failing partway through the field
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mPresenter = mPresenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectMPresenter(
      ChatRoomListFragment instance, Provider<ChatRoomListFragmentPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectAdapter(
      ChatRoomListFragment instance, Provider<ChatRoomAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }
}
