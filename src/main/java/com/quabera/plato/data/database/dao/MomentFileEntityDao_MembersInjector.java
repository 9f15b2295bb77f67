/*
 * Injects a MomentFileEntityDao by setting its lazyHelper field to a lazy wrapper around the
 * helper provider, so no helper is obtained until the DAO first needs one.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MomentFileEntityDao_MembersInjector
    implements MembersInjector<MomentFileEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public MomentFileEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MomentFileEntityDao> create(Provider<DatabaseHelper> helperProvider) {
    return new MomentFileEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MomentFileEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy caches the first provider result, so repeated reads through this DAO's Lazy
    // return the same helper.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
