/*
 * Supplies UserRelationshipEntityDao instances for Dagger. Each get call constructs a new object
 * and passes it through the stored members injector, which here sets only the helper, before
 * returning it. No instance is cached, so UserEntityDao receives whichever instance its provider
 * hands over.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRelationshipEntityDao_Factory implements Factory<UserRelationshipEntityDao> {
  private final MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;

  public UserRelationshipEntityDao_Factory(
      MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector) {
    assert userRelationshipEntityDaoMembersInjector != null;
    this.userRelationshipEntityDaoMembersInjector = userRelationshipEntityDaoMembersInjector;
  }

  @Override
  public UserRelationshipEntityDao get() {
    return MembersInjectors.injectMembers(
        userRelationshipEntityDaoMembersInjector, new UserRelationshipEntityDao());
  }

  public static Factory<UserRelationshipEntityDao> create(
      MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector) {
    return new UserRelationshipEntityDao_Factory(userRelationshipEntityDaoMembersInjector);
  }
}
