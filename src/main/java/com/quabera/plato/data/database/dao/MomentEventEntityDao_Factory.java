/*
 * Builds MomentEventEntityDao instances for injection: each get call constructs a new DAO with its
 * no-arg constructor and hands it to the members injector, which fills in its fields before it is
 * returned.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventEntityDao_Factory implements Factory<MomentEventEntityDao> {
  private final MembersInjector<MomentEventEntityDao> momentEventEntityDaoMembersInjector;

  public MomentEventEntityDao_Factory(
      MembersInjector<MomentEventEntityDao> momentEventEntityDaoMembersInjector) {
    assert momentEventEntityDaoMembersInjector != null;
    this.momentEventEntityDaoMembersInjector = momentEventEntityDaoMembersInjector;
  }

  @Override
  public MomentEventEntityDao get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        momentEventEntityDaoMembersInjector, new MomentEventEntityDao());
  }

  public static Factory<MomentEventEntityDao> create(
      MembersInjector<MomentEventEntityDao> momentEventEntityDaoMembersInjector) {
    return new MomentEventEntityDao_Factory(momentEventEntityDaoMembersInjector);
  }
}
