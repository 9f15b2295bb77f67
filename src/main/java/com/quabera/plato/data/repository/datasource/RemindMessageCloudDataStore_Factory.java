/*
 * Creates RemindMessageCloudDataStore objects for Dagger. Each get() builds a new store with the
 * empty constructor and runs it through the held members injector, which sets its service and
 * mapper fields before the store is returned.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageCloudDataStore_Factory implements Factory<RemindMessageCloudDataStore> {
  private final MembersInjector<RemindMessageCloudDataStore> remindMessageCloudDataStoreMembersInjector;

  public RemindMessageCloudDataStore_Factory(
      MembersInjector<RemindMessageCloudDataStore> remindMessageCloudDataStoreMembersInjector) {
    // The assert only runs when assertions are enabled. Without it, a null injector shows up at
    // the first get().
    assert remindMessageCloudDataStoreMembersInjector != null;
    this.remindMessageCloudDataStoreMembersInjector = remindMessageCloudDataStoreMembersInjector;
  }

  @Override
  public RemindMessageCloudDataStore get() {
    return MembersInjectors.injectMembers(
        remindMessageCloudDataStoreMembersInjector, new RemindMessageCloudDataStore());
  }

  public static Factory<RemindMessageCloudDataStore> create(
      MembersInjector<RemindMessageCloudDataStore> remindMessageCloudDataStoreMembersInjector) {
    return new RemindMessageCloudDataStore_Factory(remindMessageCloudDataStoreMembersInjector);
  }
}
