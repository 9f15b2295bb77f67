package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new UserMapper on each get() and runs its members injector over it.
 */
public final class UserMapper_Factory implements Factory<UserMapper> {
  private final MembersInjector<UserMapper> userMapperMembersInjector;

  public UserMapper_Factory(
      MembersInjector<UserMapper> userMapperMembersInjector) {
    // Only checked with assertions enabled; otherwise a null injector fails on the first get().
    assert userMapperMembersInjector != null;
    this.userMapperMembersInjector = userMapperMembersInjector;
  }

  @Override
  public UserMapper get() {
    // No caching here: two calls give two different mappers.
    return MembersInjectors.injectMembers(userMapperMembersInjector, new UserMapper());
  }

  public static Factory<UserMapper> create(
      MembersInjector<UserMapper> userMapperMembersInjector) {
    return new UserMapper_Factory(userMapperMembersInjector);
  }
}
