/*
 * Fills CacheDataStore's CacheEntityDao field from a Provider. injectMembers guards against a null
 * target, and the static method sets the field directly.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.CacheEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheDataStore_MembersInjector implements MembersInjector<CacheDataStore> {
  private final Provider<CacheEntityDao> cacheEntityDaoProvider;
  
  public CacheDataStore_MembersInjector(Provider<CacheEntityDao> cacheEntityDaoProvider) {  
    assert cacheEntityDaoProvider != null;
    this.cacheEntityDaoProvider = cacheEntityDaoProvider;  
  }

  public static MembersInjector<CacheDataStore> create(Provider<CacheEntityDao> cacheEntityDaoProvider) {  
      return new CacheDataStore_MembersInjector(cacheEntityDaoProvider);
  }

  @Override
  public void injectMembers(CacheDataStore instance) {  
    if (instance == null) {
      // Fails fast with a clear message rather than with a bare field-access error.
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.cacheEntityDao = cacheEntityDaoProvider.get();
  }

  public static void injectCacheEntityDao(CacheDataStore instance, Provider<CacheEntityDao> cacheEntityDaoProvider) {
    // Has no null check, so a null instance throws NullPointerException on this write.
    instance.cacheEntityDao = cacheEntityDaoProvider.get();
  }
}
