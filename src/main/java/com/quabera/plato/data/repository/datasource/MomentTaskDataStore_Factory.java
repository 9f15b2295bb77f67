/*
 * Builds MomentTaskDataStore objects for Dagger. Each get() constructs a new store with the empty
 * constructor and passes it through the held members injector, so its @Inject fields are set
 * before it is returned.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentTaskDataStore_Factory implements Factory<MomentTaskDataStore> {
  private final MembersInjector<MomentTaskDataStore> momentTaskDataStoreMembersInjector;

  public MomentTaskDataStore_Factory(
      MembersInjector<MomentTaskDataStore> momentTaskDataStoreMembersInjector) {
    assert momentTaskDataStoreMembersInjector != null;
    this.momentTaskDataStoreMembersInjector = momentTaskDataStoreMembersInjector;
  }

  @Override
  public MomentTaskDataStore get() {
    // Nothing is cached, so every call yields a distinct store.
    return MembersInjectors.injectMembers(
        momentTaskDataStoreMembersInjector, new MomentTaskDataStore());
  }

  public static Factory<MomentTaskDataStore> create(
      MembersInjector<MomentTaskDataStore> momentTaskDataStoreMembersInjector) {
    return new MomentTaskDataStore_Factory(momentTaskDataStoreMembersInjector);
  }
}
