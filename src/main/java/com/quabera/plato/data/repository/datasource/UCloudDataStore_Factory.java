/*
 * Supplies UCloudDataStore instances for dependency injection. Each get() builds a new store and
 * runs it through the members injector, which sets its fields before it is returned.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UCloudDataStore_Factory implements Factory<UCloudDataStore> {
  private final MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

  public UCloudDataStore_Factory(
      MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert uCloudDataStoreMembersInjector != null;
    this.uCloudDataStoreMembersInjector = uCloudDataStoreMembersInjector;
  }

  @Override
  public UCloudDataStore get() {
    // A fresh instance is made on every call and nothing is cached.
    return MembersInjectors.injectMembers(
        uCloudDataStoreMembersInjector, new UCloudDataStore());
  }

  public static Factory<UCloudDataStore> create(
      MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector) {
    return new UCloudDataStore_Factory(uCloudDataStoreMembersInjector);
  }
}
