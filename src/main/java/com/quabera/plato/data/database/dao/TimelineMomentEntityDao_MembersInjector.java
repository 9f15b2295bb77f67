/*
 * Fills the injectable fields of an already constructed TimelineMomentEntityDao from two providers
 * kept since construction. The database helper is set as a lazy wrapper that calls its provider
 * once, on first use, and caches the result. The moment DAO is fetched eagerly, at injection time.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TimelineMomentEntityDao_MembersInjector implements MembersInjector<TimelineMomentEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;
  private final Provider<MomentEntityDao> momentEntityDaoProvider;

  public TimelineMomentEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider, Provider<MomentEntityDao> momentEntityDaoProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert momentEntityDaoProvider != null;
    this.momentEntityDaoProvider = momentEntityDaoProvider;
  }

  public static MembersInjector<TimelineMomentEntityDao> create(Provider<DatabaseHelper> helperProvider, Provider<MomentEntityDao> momentEntityDaoProvider) {
    return new TimelineMomentEntityDao_MembersInjector(helperProvider, momentEntityDaoProvider);
  }

  @Override
  public void injectMembers(TimelineMomentEntityDao instance) {
    // A null target is rejected before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }

  /**
   * Sets only momentEntityDao from the given provider and leaves lazyHelper untouched.
   */
  public static void injectMomentEntityDao(TimelineMomentEntityDao instance, Provider<MomentEntityDao> momentEntityDaoProvider) {
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }
}
