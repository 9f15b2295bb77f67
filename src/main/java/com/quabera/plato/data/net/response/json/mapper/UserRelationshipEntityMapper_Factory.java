/*
 * Dagger factory for UserRelationshipEntityMapper. The mapper has no injected fields, so create()
 * returns one shared factory and each get() just calls the constructor.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.internal.Factory;

public final class UserRelationshipEntityMapper_Factory
    implements Factory<UserRelationshipEntityMapper> {
  private static final UserRelationshipEntityMapper_Factory INSTANCE =
      new UserRelationshipEntityMapper_Factory();

  @Override
  public UserRelationshipEntityMapper get() {
    return new UserRelationshipEntityMapper();
  }

  public static Factory<UserRelationshipEntityMapper> create() {
    return INSTANCE;
  }
}
