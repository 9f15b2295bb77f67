/*
 * Fills BaseDao's lazyHelper field by wrapping the helper provider in DoubleCheck.lazy, so each
 * injected DAO gets its own Lazy that asks the provider once and then keeps returning that same
 * helper. The instance must be non-null, while the static injectLazyHelper does the same with a
 * caller-chosen provider and no null check.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseDao_MembersInjector implements MembersInjector<BaseDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public BaseDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BaseDao> create(Provider<DatabaseHelper> helperProvider) {  
      return new BaseDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(BaseDao instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }

  public static void injectLazyHelper(BaseDao instance, Provider<DatabaseHelper> lazyHelperProvider) {  
    instance.lazyHelper = DoubleCheck.lazy(lazyHelperProvider);
  }
}
