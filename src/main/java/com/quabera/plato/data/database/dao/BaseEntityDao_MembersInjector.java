/*
 * Dagger members injector for a BaseEntityDao of any entity type. injectMembers rejects a null
 * instance, then sets lazyHelper to a DoubleCheck.lazy wrapper around the held provider, so the
 * DatabaseHelper is fetched on first use and reused by that DAO. The constructor and create only
 * store the provider, and the static injectLazyHelper sets the field from another provider without
 * the null check.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseEntityDao_MembersInjector<T> implements MembersInjector<BaseEntityDao<T>> {
  private final Provider<DatabaseHelper> helperProvider;

  public BaseEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static <T> MembersInjector<BaseEntityDao<T>> create(
      Provider<DatabaseHelper> helperProvider) {  
      return new BaseEntityDao_MembersInjector<T>(helperProvider);
  }

  @Override
  public void injectMembers(BaseEntityDao<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }

  public static <T> void injectLazyHelper(
      BaseEntityDao<T> instance, Provider<DatabaseHelper> lazyHelperProvider) {  
    instance.lazyHelper = DoubleCheck.lazy(lazyHelperProvider);
  }
}
