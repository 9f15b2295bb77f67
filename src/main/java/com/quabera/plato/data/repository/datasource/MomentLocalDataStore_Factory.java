/*
 * Creates MomentLocalDataStore instances by constructing one and passing it through the stored
 * members injector, which sets its DAO, data-store and context fields. Each get call returns a new
 * injected object, not a shared one.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentLocalDataStore_Factory implements Factory<MomentLocalDataStore> {
  private final MembersInjector<MomentLocalDataStore> momentLocalDataStoreMembersInjector;

  public MomentLocalDataStore_Factory(
      MembersInjector<MomentLocalDataStore> momentLocalDataStoreMembersInjector) {
    // This is enforced only when assertions are enabled.
    assert momentLocalDataStoreMembersInjector != null;
    this.momentLocalDataStoreMembersInjector = momentLocalDataStoreMembersInjector;
  }

  @Override
  public MomentLocalDataStore get() {
    return MembersInjectors.injectMembers(
        momentLocalDataStoreMembersInjector, new MomentLocalDataStore());
  }

  public static Factory<MomentLocalDataStore> create(
      MembersInjector<MomentLocalDataStore> momentLocalDataStoreMembersInjector) {
    return new MomentLocalDataStore_Factory(momentLocalDataStoreMembersInjector);
  }
}
