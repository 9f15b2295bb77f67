/*
 * Sets the database helper on a SincereCardEntityDao as a lazy wrapper. The helper provider is
 * consulted once, on first access, and that result is reused afterwards.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SincereCardEntityDao_MembersInjector implements MembersInjector<SincereCardEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public SincereCardEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SincereCardEntityDao> create(Provider<DatabaseHelper> helperProvider) {
    return new SincereCardEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SincereCardEntityDao instance) {
    // A null target fails with a NullPointerException before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
