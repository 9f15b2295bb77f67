/*
 * Dagger factory for ChatRoomListEntityDao: every get() builds a fresh instance with the
 * no-argument constructor and passes it through the members injector, so the object is returned
 * with its lazy DatabaseHelper already set. The injector must be supplied at construction, and
 * create is a static shortcut for the constructor.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRoomListEntityDao_Factory implements Factory<ChatRoomListEntityDao> {
  private final MembersInjector<ChatRoomListEntityDao> chatRoomListEntityDaoMembersInjector;

  public ChatRoomListEntityDao_Factory(
      MembersInjector<ChatRoomListEntityDao> chatRoomListEntityDaoMembersInjector) {  
    assert chatRoomListEntityDaoMembersInjector != null;
    this.chatRoomListEntityDaoMembersInjector = chatRoomListEntityDaoMembersInjector;
  }

  @Override
  public ChatRoomListEntityDao get() {  
    return MembersInjectors.injectMembers(
        chatRoomListEntityDaoMembersInjector, new ChatRoomListEntityDao());
  }

  public static Factory<ChatRoomListEntityDao> create(
      MembersInjector<ChatRoomListEntityDao> chatRoomListEntityDaoMembersInjector) {  
      return new ChatRoomListEntityDao_Factory(chatRoomListEntityDaoMembersInjector);
  }
}
