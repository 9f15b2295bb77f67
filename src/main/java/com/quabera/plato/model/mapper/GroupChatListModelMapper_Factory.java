package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

/**
 * Supplies GroupChatListModelMapper instances: create always returns one shared factory, and each
 * get builds a new mapper.
 */
public final class GroupChatListModelMapper_Factory implements Factory<GroupChatListModelMapper> {
  private static final GroupChatListModelMapper_Factory INSTANCE = new GroupChatListModelMapper_Factory();

  @Override public GroupChatListModelMapper get() {
    return new GroupChatListModelMapper();
  }

  public static Factory<GroupChatListModelMapper> create() {
    return INSTANCE;
  }
}
