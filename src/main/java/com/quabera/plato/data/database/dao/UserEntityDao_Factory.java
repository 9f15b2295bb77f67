/*
 * Supplies UserEntityDao instances for Dagger. Each get call builds a new object with the
 * no-argument constructor and runs the stored members injector on it, so the helper and
 * relationship DAO fields are set before the instance is returned.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserEntityDao_Factory implements Factory<UserEntityDao> {
  private final MembersInjector<UserEntityDao> userEntityDaoMembersInjector;

  public UserEntityDao_Factory(MembersInjector<UserEntityDao> userEntityDaoMembersInjector) {
    assert userEntityDaoMembersInjector != null;
    this.userEntityDaoMembersInjector = userEntityDaoMembersInjector;
  }

  @Override
  public UserEntityDao get() {
    return MembersInjectors.injectMembers(
        userEntityDaoMembersInjector, new UserEntityDao());
  }

  public static Factory<UserEntityDao> create(
      MembersInjector<UserEntityDao> userEntityDaoMembersInjector) {
    return new UserEntityDao_Factory(userEntityDaoMembersInjector);
  }
}
