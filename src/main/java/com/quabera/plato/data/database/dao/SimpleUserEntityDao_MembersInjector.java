/*
 * Sets the database helper on a SimpleUserEntityDao as a lazy value. The helper provider is then
 * called at most once, on first access, rather than during injection.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SimpleUserEntityDao_MembersInjector implements MembersInjector<SimpleUserEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public SimpleUserEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SimpleUserEntityDao> create(Provider<DatabaseHelper> helperProvider) {
    return new SimpleUserEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SimpleUserEntityDao instance) {
    // Null instances are refused with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
