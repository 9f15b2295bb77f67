/*
 * Sets the lazy DatabaseHelper on a MemorialDayEntityDao, the only field it injects.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MemorialDayEntityDao_MembersInjector implements MembersInjector<MemorialDayEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  /**
   * The assert is skipped when assertions are off, which leaves a null provider unchecked.
   */
  public MemorialDayEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MemorialDayEntityDao> create(Provider<DatabaseHelper> helperProvider) {  
      return new MemorialDayEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MemorialDayEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected instance gets its own Lazy over the shared provider; the helper is fetched on
    // the first get() and reused after that.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
