/*
 * Injects a CacheEntityDao by setting its lazyHelper field to DoubleCheck.lazy over the stored
 * DatabaseHelper provider. The helper is not requested until the DAO first needs it, and that one
 * instance is kept afterwards. A null instance throws NullPointerException instead of being
 * skipped.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CacheEntityDao_MembersInjector implements MembersInjector<CacheEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public CacheEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CacheEntityDao> create(Provider<DatabaseHelper> helperProvider) {  
      return new CacheEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(CacheEntityDao instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }

}
