/*
 * Supplies ChatRoomListModelMapper instances: create always returns the same shared factory, while
 * each get call constructs a fresh mapper.
 */
package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

public final class ChatRoomListModelMapper_Factory implements Factory<ChatRoomListModelMapper> {
  private static final ChatRoomListModelMapper_Factory INSTANCE = new ChatRoomListModelMapper_Factory();

  @Override public ChatRoomListModelMapper get() {
    return new ChatRoomListModelMapper();
  }

  public static Factory<ChatRoomListModelMapper> create() {
    return INSTANCE;
  }
}
