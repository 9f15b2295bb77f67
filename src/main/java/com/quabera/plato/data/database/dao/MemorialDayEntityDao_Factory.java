/*
 * Creates a fresh MemorialDayEntityDao on every get() and passes it through the members injector,
 * so each returned instance already has its lazy helper set.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MemorialDayEntityDao_Factory implements Factory<MemorialDayEntityDao> {
  private final MembersInjector<MemorialDayEntityDao> memorialDayEntityDaoMembersInjector;

  public MemorialDayEntityDao_Factory(MembersInjector<MemorialDayEntityDao> memorialDayEntityDaoMembersInjector) {  
    assert memorialDayEntityDaoMembersInjector != null;
    this.memorialDayEntityDaoMembersInjector = memorialDayEntityDaoMembersInjector;
  }

  @Override
  public MemorialDayEntityDao get() {  
    return MembersInjectors.injectMembers(memorialDayEntityDaoMembersInjector, new MemorialDayEntityDao());
  }

  /**
   * Equivalent to calling the constructor with this injector.
   */
  public static Factory<MemorialDayEntityDao> create(MembersInjector<MemorialDayEntityDao> memorialDayEntityDaoMembersInjector) {  
    return new MemorialDayEntityDao_Factory(memorialDayEntityDaoMembersInjector);
  }
}
