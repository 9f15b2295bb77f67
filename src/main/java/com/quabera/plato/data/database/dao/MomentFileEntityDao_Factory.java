/*
 * Produces a fresh MomentFileEntityDao on every get call: it constructs the DAO directly, then
 * runs the members injector over it, so its fields are set before the caller sees it.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentFileEntityDao_Factory implements Factory<MomentFileEntityDao> {
  private final MembersInjector<MomentFileEntityDao> momentFileEntityDaoMembersInjector;

  public MomentFileEntityDao_Factory(
      MembersInjector<MomentFileEntityDao> momentFileEntityDaoMembersInjector) {
    // Checked only when assertions are enabled; without them, a null injector fails on the first
    // get.
    assert momentFileEntityDaoMembersInjector != null;
    this.momentFileEntityDaoMembersInjector = momentFileEntityDaoMembersInjector;
  }

  @Override
  public MomentFileEntityDao get() {
    return MembersInjectors.injectMembers(
        momentFileEntityDaoMembersInjector, new MomentFileEntityDao());
  }

  public static Factory<MomentFileEntityDao> create(
      MembersInjector<MomentFileEntityDao> momentFileEntityDaoMembersInjector) {
    return new MomentFileEntityDao_Factory(momentFileEntityDaoMembersInjector);
  }
}
