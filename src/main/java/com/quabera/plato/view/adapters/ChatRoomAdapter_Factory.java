/*
 * Builds ChatRoomAdapter instances for Dagger. get() calls the no-argument constructor and then
 * passes the new object to the stored members injector, so the adapter's injected fields are set
 * before it is returned.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRoomAdapter_Factory implements Factory<ChatRoomAdapter> {
  private final MembersInjector<ChatRoomAdapter> chatRoomAdapterMembersInjector;

  public ChatRoomAdapter_Factory(MembersInjector<ChatRoomAdapter> chatRoomAdapterMembersInjector) {
    // The assert runs only when assertions are enabled; without them a null injector is stored
    // unchecked.
    assert chatRoomAdapterMembersInjector != null;
    this.chatRoomAdapterMembersInjector = chatRoomAdapterMembersInjector;
  }

  @Override
  public ChatRoomAdapter get() {
    return MembersInjectors.injectMembers(
        chatRoomAdapterMembersInjector, new ChatRoomAdapter());
  }

  public static Factory<ChatRoomAdapter> create(
      MembersInjector<ChatRoomAdapter> chatRoomAdapterMembersInjector) {
    return new ChatRoomAdapter_Factory(chatRoomAdapterMembersInjector);
  }
}
