/*
 * Stateless Dagger factory: create returns a single shared instance, and each get() returns a new
 * UserTagMapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class UserTagMapper_Factory implements Factory<UserTagMapper> {
  private static final UserTagMapper_Factory INSTANCE = new UserTagMapper_Factory();

  @Override
  public UserTagMapper get() {
    return new UserTagMapper();
  }

  public static Factory<UserTagMapper> create() {
    return INSTANCE;
  }
}
