/*
 * Supplies UserMomentEntityDao instances for Dagger. Each get call constructs a fresh object and
 * runs the stored members injector on it, so its helper and MomentEntityDao fields are set before
 * it is returned. Nothing is cached, so each call yields a distinct instance.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMomentEntityDao_Factory implements Factory<UserMomentEntityDao> {
  private final MembersInjector<UserMomentEntityDao> userMomentEntityDaoMembersInjector;

  public UserMomentEntityDao_Factory(
      MembersInjector<UserMomentEntityDao> userMomentEntityDaoMembersInjector) {
    assert userMomentEntityDaoMembersInjector != null;
    this.userMomentEntityDaoMembersInjector = userMomentEntityDaoMembersInjector;
  }

  @Override
  public UserMomentEntityDao get() {
    return MembersInjectors.injectMembers(
        userMomentEntityDaoMembersInjector, new UserMomentEntityDao());
  }

  public static Factory<UserMomentEntityDao> create(
      MembersInjector<UserMomentEntityDao> userMomentEntityDaoMembersInjector) {
    return new UserMomentEntityDao_Factory(userMomentEntityDaoMembersInjector);
  }
}
