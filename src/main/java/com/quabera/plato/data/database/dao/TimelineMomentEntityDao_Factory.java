/*
 * Supplies TimelineMomentEntityDao instances: get() constructs a new DAO with its no-argument
 * constructor, passes it to the stored members injector so its injectable fields get filled, and
 * returns it.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineMomentEntityDao_Factory implements Factory<TimelineMomentEntityDao> {
  private final MembersInjector<TimelineMomentEntityDao> timelineMomentEntityDaoMembersInjector;

  public TimelineMomentEntityDao_Factory(MembersInjector<TimelineMomentEntityDao> timelineMomentEntityDaoMembersInjector) {  
    assert timelineMomentEntityDaoMembersInjector != null;
    this.timelineMomentEntityDaoMembersInjector = timelineMomentEntityDaoMembersInjector;
  }

  @Override
  public TimelineMomentEntityDao get() {  
    // A new object comes back on each call, so callers do not share one DAO through this factory.
    return MembersInjectors.injectMembers(timelineMomentEntityDaoMembersInjector, new TimelineMomentEntityDao());
  }

  public static Factory<TimelineMomentEntityDao> create(MembersInjector<TimelineMomentEntityDao> timelineMomentEntityDaoMembersInjector) {
    return new TimelineMomentEntityDao_Factory(timelineMomentEntityDaoMembersInjector);
  }
}
