/*
 * Builds RichMomentLocalDataStore objects for Dagger. Each get() call constructs a new store and
 * runs the members injector on it, so the contentResolver field is set before the store is handed
 * out.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RichMomentLocalDataStore_Factory implements Factory<RichMomentLocalDataStore> {
  private final MembersInjector<RichMomentLocalDataStore> richMomentLocalDataStoreMembersInjector;

  public RichMomentLocalDataStore_Factory(MembersInjector<RichMomentLocalDataStore> richMomentLocalDataStoreMembersInjector) {  
    assert richMomentLocalDataStoreMembersInjector != null;
    this.richMomentLocalDataStoreMembersInjector = richMomentLocalDataStoreMembersInjector;
  }

  @Override
  public RichMomentLocalDataStore get() {  
    // Each call builds a new instance and injects it; the factory caches nothing.
    return MembersInjectors.injectMembers(
        richMomentLocalDataStoreMembersInjector, new RichMomentLocalDataStore());
  }

  public static Factory<RichMomentLocalDataStore> create(MembersInjector<RichMomentLocalDataStore> richMomentLocalDataStoreMembersInjector) {  
    return new RichMomentLocalDataStore_Factory(richMomentLocalDataStoreMembersInjector);
  }
}
