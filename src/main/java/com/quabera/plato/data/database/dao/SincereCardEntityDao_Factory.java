/*
 * Supplies SincereCardEntityDao instances: get() constructs a new DAO with the no-argument
 * constructor, runs the stored members injector over it to set its fields, and returns it.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SincereCardEntityDao_Factory implements Factory<SincereCardEntityDao> {
  private final MembersInjector<SincereCardEntityDao> sincereCardEntityDaoMembersInjector;

  public SincereCardEntityDao_Factory(MembersInjector<SincereCardEntityDao> sincereCardEntityDaoMembersInjector) {  
    assert sincereCardEntityDaoMembersInjector != null;
    this.sincereCardEntityDaoMembersInjector = sincereCardEntityDaoMembersInjector;
  }

  @Override
  public SincereCardEntityDao get() {  
    // Every call builds a separate DAO object; nothing is cached here.
    return MembersInjectors.injectMembers(sincereCardEntityDaoMembersInjector, new SincereCardEntityDao());
  }

  public static Factory<SincereCardEntityDao> create(MembersInjector<SincereCardEntityDao> sincereCardEntityDaoMembersInjector) {
    return new SincereCardEntityDao_Factory(sincereCardEntityDaoMembersInjector);
  }
}
