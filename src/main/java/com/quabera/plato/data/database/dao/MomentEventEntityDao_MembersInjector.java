/*
 * Supplies the one injectable field of a MomentEventEntityDao, its database helper. The helper is
 * wrapped in a lazy holder, so it is requested from the provider only on first use.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MomentEventEntityDao_MembersInjector
    implements MembersInjector<MomentEventEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public MomentEventEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MomentEventEntityDao> create(
      Provider<DatabaseHelper> helperProvider) {
    return new MomentEventEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MomentEventEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected DAO gets its own Lazy, but every Lazy draws from the same helperProvider.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
