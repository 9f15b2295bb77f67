/*
 * Dagger factory without dependencies: create shares one static instance, and each get() makes a
 * new UserTypeMapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class UserTypeMapper_Factory implements Factory<UserTypeMapper> {
  private static final UserTypeMapper_Factory INSTANCE = new UserTypeMapper_Factory();

  @Override
  public UserTypeMapper get() {
    return new UserTypeMapper();
  }

  public static Factory<UserTypeMapper> create() {
    return INSTANCE;
  }
}
