/*
 * Dagger factory for ChatRoomCategoryMapper: create hands out one shared factory instance, while
 * get builds a new mapper on every call.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class ChatRoomCategoryMapper_Factory implements Factory<ChatRoomCategoryMapper> {
  private static final ChatRoomCategoryMapper_Factory INSTANCE =
      new ChatRoomCategoryMapper_Factory();

  @Override
  public ChatRoomCategoryMapper get() {
    return new ChatRoomCategoryMapper();
  }

  public static Factory<ChatRoomCategoryMapper> create() {
    return INSTANCE;
  }
}
