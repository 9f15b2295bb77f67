/*
 * Gives Dagger a single shared factory from create, and each get call returns a new
 * GroupCacheMapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class GroupCacheMapper_Factory implements Factory<GroupCacheMapper> {
  private static final GroupCacheMapper_Factory INSTANCE = new GroupCacheMapper_Factory();

  @Override
  public GroupCacheMapper get() {
    return new GroupCacheMapper();
  }

  public static Factory<GroupCacheMapper> create() {
    return INSTANCE;
  }
}
