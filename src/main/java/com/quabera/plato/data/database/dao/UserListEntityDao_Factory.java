/*
 * Supplies UserListEntityDao instances for Dagger. Each get call constructs a new object and
 * passes it through the stored members injector, so its helper and UserEntityDao fields are filled
 * before the caller receives it; no instance is cached or shared here.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserListEntityDao_Factory implements Factory<UserListEntityDao> {
  private final MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector;

  public UserListEntityDao_Factory(
      MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector) {
    assert userListEntityDaoMembersInjector != null;
    this.userListEntityDaoMembersInjector = userListEntityDaoMembersInjector;
  }

  @Override
  public UserListEntityDao get() {
    return MembersInjectors.injectMembers(
        userListEntityDaoMembersInjector, new UserListEntityDao());
  }

  public static Factory<UserListEntityDao> create(
      MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector) {
    return new UserListEntityDao_Factory(userListEntityDaoMembersInjector);
  }
}
