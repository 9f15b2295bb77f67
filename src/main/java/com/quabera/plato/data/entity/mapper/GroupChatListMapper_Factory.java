/*
 * Dagger factory whose single static instance comes from create; each get returns a newly built
 * GroupChatListMapper that has no dependencies.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class GroupChatListMapper_Factory implements Factory<GroupChatListMapper> {
  private static final GroupChatListMapper_Factory INSTANCE = new GroupChatListMapper_Factory();

  @Override
  public GroupChatListMapper get() {
    return new GroupChatListMapper();
  }

  public static Factory<GroupChatListMapper> create() {
    return INSTANCE;
  }
}
