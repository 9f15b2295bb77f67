/*
 * Supplies UserListEntityMapper instances for Dagger. Each get() builds a fresh mapper with its
 * empty constructor, then hands it to the stored members injector, which fills the injected
 * fields.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserListEntityMapper_Factory implements Factory<UserListEntityMapper> {
  private final MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector;

  public UserListEntityMapper_Factory(
      MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector) {
    assert userListEntityMapperMembersInjector != null;
    this.userListEntityMapperMembersInjector = userListEntityMapperMembersInjector;
  }

  @Override
  public UserListEntityMapper get() {
    // injectMembers returns the same instance it was given, so callers receive the mapper only
    // after its dao and user mapper fields are set.
    return MembersInjectors.injectMembers(
        userListEntityMapperMembersInjector, new UserListEntityMapper());
  }

  public static Factory<UserListEntityMapper> create(
      MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector) {
    return new UserListEntityMapper_Factory(userListEntityMapperMembersInjector);
  }
}
