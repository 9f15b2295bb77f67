/*
 * Gives a MomentLikeUserEntityDao its database helper as a lazy holder built from the shared
 * provider, which defers the helper lookup until the DAO first uses it.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MomentLikeUserEntityDao_MembersInjector
    implements MembersInjector<MomentLikeUserEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public MomentLikeUserEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MomentLikeUserEntityDao> create(
      Provider<DatabaseHelper> helperProvider) {
    return new MomentLikeUserEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MomentLikeUserEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call makes a new Lazy, so each DAO instance caches its own helper reference, all drawn
    // from helperProvider.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
