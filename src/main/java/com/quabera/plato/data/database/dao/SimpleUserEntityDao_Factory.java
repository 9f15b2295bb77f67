/*
 * Produces SimpleUserEntityDao objects: it constructs one with the no-argument constructor and
 * runs the stored members injector over it, so callers receive a DAO whose injectable fields are
 * already set.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleUserEntityDao_Factory implements Factory<SimpleUserEntityDao> {
  private final MembersInjector<SimpleUserEntityDao> simpleUserEntityDaoMembersInjector;

  public SimpleUserEntityDao_Factory(MembersInjector<SimpleUserEntityDao> simpleUserEntityDaoMembersInjector) {  
    assert simpleUserEntityDaoMembersInjector != null;
    this.simpleUserEntityDaoMembersInjector = simpleUserEntityDaoMembersInjector;
  }

  @Override
  public SimpleUserEntityDao get() {  
    // A new DAO is created on every call, with no caching here.
    return MembersInjectors.injectMembers(simpleUserEntityDaoMembersInjector, new SimpleUserEntityDao());
  }

  public static Factory<SimpleUserEntityDao> create(MembersInjector<SimpleUserEntityDao> simpleUserEntityDaoMembersInjector) {
    return new SimpleUserEntityDao_Factory(simpleUserEntityDaoMembersInjector);
  }
}
