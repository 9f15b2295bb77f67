/*
 * Supplies MomentEventCloudDataStore instances. get constructs one with the no-argument
 * constructor and runs the stored members injector on it, so the service and mapper fields are set
 * before it is returned. No instance is cached, and every call builds a new one.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventCloudDataStore_Factory implements Factory<MomentEventCloudDataStore> {
  private final MembersInjector<MomentEventCloudDataStore> momentEventCloudDataStoreMembersInjector;

  public MomentEventCloudDataStore_Factory(
      MembersInjector<MomentEventCloudDataStore> momentEventCloudDataStoreMembersInjector) {
    // This is enforced only when assertions are enabled.
    assert momentEventCloudDataStoreMembersInjector != null;
    this.momentEventCloudDataStoreMembersInjector = momentEventCloudDataStoreMembersInjector;
  }

  @Override
  public MomentEventCloudDataStore get() {
    return MembersInjectors.injectMembers(
        momentEventCloudDataStoreMembersInjector, new MomentEventCloudDataStore());
  }

  public static Factory<MomentEventCloudDataStore> create(
      MembersInjector<MomentEventCloudDataStore> momentEventCloudDataStoreMembersInjector) {
    return new MomentEventCloudDataStore_Factory(momentEventCloudDataStoreMembersInjector);
  }
}
