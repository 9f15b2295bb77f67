/*
 * Dagger factory that makes a new CacheEntityDao on every get() call and runs the members injector
 * on it before returning, so the DAO's lazyHelper is set before any caller can use it. No instance
 * is cached here.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CacheEntityDao_Factory implements Factory<CacheEntityDao> {
  private final MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;

  public CacheEntityDao_Factory(MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector) {  
    assert cacheEntityDaoMembersInjector != null;
    this.cacheEntityDaoMembersInjector = cacheEntityDaoMembersInjector;
  }

  @Override
  public CacheEntityDao get() {  
    return MembersInjectors.injectMembers(cacheEntityDaoMembersInjector, new CacheEntityDao());
  }

  public static Factory<CacheEntityDao> create(
      MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector) {  
      return new CacheEntityDao_Factory(cacheEntityDaoMembersInjector);
  }
}
