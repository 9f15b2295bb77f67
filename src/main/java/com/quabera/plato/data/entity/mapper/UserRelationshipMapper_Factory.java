/*
 * Dagger factory for UserRelationshipMapper with no dependencies: create always hands out the same
 * shared factory, while each get() builds a new mapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class UserRelationshipMapper_Factory implements Factory<UserRelationshipMapper> {
  private static final UserRelationshipMapper_Factory INSTANCE =
      new UserRelationshipMapper_Factory();

  @Override
  public UserRelationshipMapper get() {
    return new UserRelationshipMapper();
  }

  public static Factory<UserRelationshipMapper> create() {
    return INSTANCE;
  }
}
