/*
 * Fills the injected fields of a UserMomentEntityDao after it has been constructed. The helper
 * provider is wrapped in a double-checked lazy, so the DatabaseHelper is resolved on first use and
 * then reused. The MomentEntityDao is fetched from its provider immediately, and save needs that
 * field to be set first.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UserMomentEntityDao_MembersInjector
    implements MembersInjector<UserMomentEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<MomentEntityDao> momentEntityDaoProvider;

  public UserMomentEntityDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider,
      Provider<MomentEntityDao> momentEntityDaoProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert momentEntityDaoProvider != null;
    this.momentEntityDaoProvider = momentEntityDaoProvider;
  }

  public static MembersInjector<UserMomentEntityDao> create(
      Provider<DatabaseHelper> helperProvider,
      Provider<MomentEntityDao> momentEntityDaoProvider) {
    return new UserMomentEntityDao_MembersInjector(helperProvider, momentEntityDaoProvider);
  }

  @Override
  public void injectMembers(UserMomentEntityDao instance) {
    // A null instance is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }

  /**
   * Sets only momentEntityDao and leaves lazyHelper as it was.
   */
  public static void injectMomentEntityDao(
      UserMomentEntityDao instance, Provider<MomentEntityDao> momentEntityDaoProvider) {
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }
}
