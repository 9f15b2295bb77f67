/*
 * Supplies RemindMessageLocalDataStore objects for Dagger. Each get() constructs a new store,
 * hands it to the held members injector to set its DAO field, and returns it, so no two calls
 * share a store.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageLocalDataStore_Factory implements Factory<RemindMessageLocalDataStore> {
  private final MembersInjector<RemindMessageLocalDataStore> remindMessageLocalDataStoreMembersInjector;

  public RemindMessageLocalDataStore_Factory(
      MembersInjector<RemindMessageLocalDataStore> remindMessageLocalDataStoreMembersInjector) {
    // Only checked when assertions are enabled. Otherwise a null injector fails at the first
    // get().
    assert remindMessageLocalDataStoreMembersInjector != null;
    this.remindMessageLocalDataStoreMembersInjector = remindMessageLocalDataStoreMembersInjector;
  }

  @Override
  public RemindMessageLocalDataStore get() {
    return MembersInjectors.injectMembers(
        remindMessageLocalDataStoreMembersInjector, new RemindMessageLocalDataStore());
  }

  public static Factory<RemindMessageLocalDataStore> create(
      MembersInjector<RemindMessageLocalDataStore> remindMessageLocalDataStoreMembersInjector) {
    return new RemindMessageLocalDataStore_Factory(remindMessageLocalDataStoreMembersInjector);
  }
}
