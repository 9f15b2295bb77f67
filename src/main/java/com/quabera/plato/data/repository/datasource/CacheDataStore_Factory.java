/*
 * Builds CacheDataStore instances by running the constructor and then injecting the CacheEntityDao
 * field through the stored MembersInjector.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CacheDataStore_Factory implements Factory<CacheDataStore> {
  private final MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
  
  public CacheDataStore_Factory(MembersInjector<CacheDataStore> cacheDataStoreMembersInjector) {  
    // This check is active only when assertions are enabled.
    assert cacheDataStoreMembersInjector != null;
    this.cacheDataStoreMembersInjector = cacheDataStoreMembersInjector;
  }

  @Override
  public CacheDataStore get() {  
    // Makes a new store on every call. Cache timestamps still live in the DAO, so separate stores
    // see the same entries only if they reach the same storage.
    return MembersInjectors.injectMembers(
        cacheDataStoreMembersInjector, new CacheDataStore());
  }

  public static Factory<CacheDataStore> create(
      MembersInjector<CacheDataStore> cacheDataStoreMembersInjector) {  
    return new CacheDataStore_Factory(cacheDataStoreMembersInjector);
  }
}
