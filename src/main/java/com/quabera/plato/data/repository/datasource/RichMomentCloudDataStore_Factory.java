/*
 * Builds RichMomentCloudDataStore objects for Dagger. Each get() call creates a new object with
 * the no-argument constructor and passes it to the stored members injector. The injector fills the
 * injected fields before the object is returned.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RichMomentCloudDataStore_Factory implements Factory<RichMomentCloudDataStore> {
  private final MembersInjector<RichMomentCloudDataStore> richMomentCloudDataStoreMembersInjector;

  public RichMomentCloudDataStore_Factory(MembersInjector<RichMomentCloudDataStore> richMomentCloudDataStoreMembersInjector) {  
    assert richMomentCloudDataStoreMembersInjector != null;
    this.richMomentCloudDataStoreMembersInjector = richMomentCloudDataStoreMembersInjector;
  }

  @Override
  public RichMomentCloudDataStore get() {  
    // Nothing is cached here, so each call yields a separate instance. Any sharing has to come
    // from how the factory is scoped where it is used.
    return MembersInjectors.injectMembers(
        richMomentCloudDataStoreMembersInjector, new RichMomentCloudDataStore());
  }

  public static Factory<RichMomentCloudDataStore> create(MembersInjector<RichMomentCloudDataStore> richMomentCloudDataStoreMembersInjector) {  
    return new RichMomentCloudDataStore_Factory(richMomentCloudDataStoreMembersInjector);
  }
}
