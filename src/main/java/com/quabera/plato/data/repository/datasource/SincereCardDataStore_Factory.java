/*
 * Builds SincereCardDataStore objects for Dagger. Each get() call constructs a new store and runs
 * the members injector so that the DAO field is set.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SincereCardDataStore_Factory implements Factory<SincereCardDataStore> {
  private final MembersInjector<SincereCardDataStore> sincereCardDataStoreMembersInjector;

  public SincereCardDataStore_Factory(MembersInjector<SincereCardDataStore> sincereCardDataStoreMembersInjector) {  
    assert sincereCardDataStoreMembersInjector != null;
    this.sincereCardDataStoreMembersInjector = sincereCardDataStoreMembersInjector;
  }

  @Override
  public SincereCardDataStore get() {  
    // Nothing is cached, so each call returns a separate injected store.
    return MembersInjectors.injectMembers(
        sincereCardDataStoreMembersInjector, new SincereCardDataStore());
  }

  public static Factory<SincereCardDataStore> create(MembersInjector<SincereCardDataStore> sincereCardDataStoreMembersInjector) {  
    return new SincereCardDataStore_Factory(sincereCardDataStoreMembersInjector);
  }
}
