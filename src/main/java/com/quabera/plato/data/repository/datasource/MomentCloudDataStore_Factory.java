/*
 * Builds a MomentCloudDataStore by calling its no-argument constructor and then passing the object
 * to the stored members injector, which fills its injected fields. Each get call yields a fresh,
 * fully injected instance.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentCloudDataStore_Factory implements Factory<MomentCloudDataStore> {
  private final MembersInjector<MomentCloudDataStore> momentCloudDataStoreMembersInjector;

  public MomentCloudDataStore_Factory(
      MembersInjector<MomentCloudDataStore> momentCloudDataStoreMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert momentCloudDataStoreMembersInjector != null;
    this.momentCloudDataStoreMembersInjector = momentCloudDataStoreMembersInjector;
  }

  @Override
  public MomentCloudDataStore get() {
    return MembersInjectors.injectMembers(
        momentCloudDataStoreMembersInjector, new MomentCloudDataStore());
  }

  public static Factory<MomentCloudDataStore> create(
      MembersInjector<MomentCloudDataStore> momentCloudDataStoreMembersInjector) {
    return new MomentCloudDataStore_Factory(momentCloudDataStoreMembersInjector);
  }
}
