/*
 * Provides a new MomentEntityDao on every get(), with the members injector filling its helper and
 * DAO fields before it is returned.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEntityDao_Factory implements Factory<MomentEntityDao> {
  private final MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;

  public MomentEntityDao_Factory(MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector) {  
    assert momentEntityDaoMembersInjector != null;
    this.momentEntityDaoMembersInjector = momentEntityDaoMembersInjector;
  }

  @Override
  public MomentEntityDao get() {  
    return MembersInjectors.injectMembers(momentEntityDaoMembersInjector, new MomentEntityDao());
  }

  /**
   * A static wrapper around the constructor.
   */
  public static Factory<MomentEntityDao> create(MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector) {  
    return new MomentEntityDao_Factory(momentEntityDaoMembersInjector);
  }
}
