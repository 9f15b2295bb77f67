/*
 * Fills a FavoriteMomentEntityDao's injectable fields: the DatabaseHelper provider is wrapped in a
 * Lazy and the MomentEntityDao is fetched right away. Both providers are fixed at construction and
 * reused for every instance injected.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FavoriteMomentEntityDao_MembersInjector implements MembersInjector<FavoriteMomentEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;
  private final Provider<MomentEntityDao> momentEntityDaoProvider;

  /**
   * The asserts run only with assertions enabled; when they are off, null providers are stored
   * unchecked.
   */
  public FavoriteMomentEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider, Provider<MomentEntityDao> momentEntityDaoProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert momentEntityDaoProvider != null;
    this.momentEntityDaoProvider = momentEntityDaoProvider;
  }

  public static MembersInjector<FavoriteMomentEntityDao> create(Provider<DatabaseHelper> helperProvider, Provider<MomentEntityDao> momentEntityDaoProvider) {  
      return new FavoriteMomentEntityDao_MembersInjector(helperProvider, momentEntityDaoProvider);
  }

  @Override
  public void injectMembers(FavoriteMomentEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper is not built until the Lazy is first asked for it; after that, the same helper is
    // returned each time.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }

  /**
   * Sets only momentEntityDao and leaves lazyHelper untouched.
   */
  public static void injectMomentEntityDao(FavoriteMomentEntityDao instance, Provider<MomentEntityDao> momentEntityDaoProvider) {
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }
}
