/*
 * Provides ChatRoomListMapper to Dagger: create always returns the one static factory, and each
 * get call builds a fresh mapper that has no dependencies.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class ChatRoomListMapper_Factory implements Factory<ChatRoomListMapper> {
  private static final ChatRoomListMapper_Factory INSTANCE = new ChatRoomListMapper_Factory();

  @Override
  public ChatRoomListMapper get() {
    return new ChatRoomListMapper();
  }

  public static Factory<ChatRoomListMapper> create() {
    return INSTANCE;
  }
}
