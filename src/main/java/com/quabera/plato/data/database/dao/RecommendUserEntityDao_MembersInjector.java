/*
 * Fills the injectable fields of an already constructed RecommendUserEntityDao from two providers
 * kept since construction. injectMembers sets the database helper as a lazy wrapper that asks its
 * provider only on first use and then caches the result. The user DAO, by contrast, is fetched
 * from its provider right away, during injection.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RecommendUserEntityDao_MembersInjector implements MembersInjector<RecommendUserEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;
  private final Provider<UserEntityDao> userEntityDaoProvider;

  public RecommendUserEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider, Provider<UserEntityDao> userEntityDaoProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
  }

  public static MembersInjector<RecommendUserEntityDao> create(Provider<DatabaseHelper> helperProvider, Provider<UserEntityDao> userEntityDaoProvider) {
    return new RecommendUserEntityDao_MembersInjector(helperProvider, userEntityDaoProvider);
  }

  @Override
  public void injectMembers(RecommendUserEntityDao instance) {
    // A null target fails at once with a NullPointerException, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.userEntityDao = userEntityDaoProvider.get();
  }

  /**
   * Sets only the user DAO field from the given provider and leaves lazyHelper as it was.
   */
  public static void injectUserEntityDao(RecommendUserEntityDao instance, Provider<UserEntityDao> userEntityDaoProvider) {
    instance.userEntityDao = userEntityDaoProvider.get();
  }
}
