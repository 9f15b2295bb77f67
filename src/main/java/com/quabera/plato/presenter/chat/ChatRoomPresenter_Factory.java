/*
 * Supplies ChatRoomPresenter instances for Dagger. Each get() call builds a new presenter with its
 * no-argument constructor and then passes it to the stored members injector, so callers receive an
 * object whose injected fields are already filled.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRoomPresenter_Factory implements Factory<ChatRoomPresenter> {
  private final MembersInjector<ChatRoomPresenter> chatRoomPresenterMembersInjector;

  public ChatRoomPresenter_Factory(MembersInjector<ChatRoomPresenter> chatRoomPresenterMembersInjector) {  
    assert chatRoomPresenterMembersInjector != null;
    this.chatRoomPresenterMembersInjector = chatRoomPresenterMembersInjector;
  }

  @Override
  public ChatRoomPresenter get() {  
    // Nothing is cached here, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(chatRoomPresenterMembersInjector, new ChatRoomPresenter());
  }

  public static Factory<ChatRoomPresenter> create(MembersInjector<ChatRoomPresenter> chatRoomPresenterMembersInjector) {    
    return new ChatRoomPresenter_Factory(chatRoomPresenterMembersInjector);
  }
}
