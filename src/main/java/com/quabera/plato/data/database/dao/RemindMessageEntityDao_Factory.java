/*
 * Builds RemindMessageEntityDao instances: get() creates a new DAO with its no-argument
 * constructor, hands it to the stored members injector to fill its injectable fields, and returns
 * it.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageEntityDao_Factory implements Factory<RemindMessageEntityDao> {
  private final MembersInjector<RemindMessageEntityDao> remindMessageEntityDaoMembersInjector;

  public RemindMessageEntityDao_Factory(MembersInjector<RemindMessageEntityDao> remindMessageEntityDaoMembersInjector) {  
    assert remindMessageEntityDaoMembersInjector != null;
    this.remindMessageEntityDaoMembersInjector = remindMessageEntityDaoMembersInjector;
  }

  @Override
  public RemindMessageEntityDao get() {  
    // Each call yields a fresh object, since no instance is cached here.
    return MembersInjectors.injectMembers(remindMessageEntityDaoMembersInjector, new RemindMessageEntityDao());
  }

  public static Factory<RemindMessageEntityDao> create(MembersInjector<RemindMessageEntityDao> remindMessageEntityDaoMembersInjector) {
    return new RemindMessageEntityDao_Factory(remindMessageEntityDaoMembersInjector);
  }
}
