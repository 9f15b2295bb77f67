/*
 * Dependency-free Dagger factory: create returns one shared static instance, and every get()
 * constructs a separate UserTagDisplayMapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class UserTagDisplayMapper_Factory implements Factory<UserTagDisplayMapper> {
  private static final UserTagDisplayMapper_Factory INSTANCE = new UserTagDisplayMapper_Factory();

  @Override
  public UserTagDisplayMapper get() {
    return new UserTagDisplayMapper();
  }

  public static Factory<UserTagDisplayMapper> create() {
    return INSTANCE;
  }
}
