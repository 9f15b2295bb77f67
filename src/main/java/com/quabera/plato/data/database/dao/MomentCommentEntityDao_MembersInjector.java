/*
 * Fills a MomentCommentEntityDao from two providers held since construction: the DatabaseHelper
 * arrives wrapped in a Lazy, and the SimpleUserEntityDao is fetched immediately. A static method
 * sets the SimpleUserEntityDao field on its own.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MomentCommentEntityDao_MembersInjector implements MembersInjector<MomentCommentEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;
  private final Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider;

  /**
   * The asserts are checked only when assertions are enabled.
   */
  public MomentCommentEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider, Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert simpleUserEntityDaoProvider != null;
    this.simpleUserEntityDaoProvider = simpleUserEntityDaoProvider;
  }

  public static MembersInjector<MomentCommentEntityDao> create(Provider<DatabaseHelper> helperProvider, Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider) {  
      return new MomentCommentEntityDao_MembersInjector(helperProvider, simpleUserEntityDaoProvider);
  }

  @Override
  public void injectMembers(MomentCommentEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Lazy delays fetching the helper until its first use.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    // This is fetched now, so a SimpleUserEntityDao is built or obtained whenever a
    // MomentCommentEntityDao is injected, even if createOrUpdate is never called.
    instance.simpleUserEntityDao = simpleUserEntityDaoProvider.get();
  }

  /**
   * Touches only simpleUserEntityDao; lazyHelper keeps whatever value it already had.
   */
  public static void injectSimpleUserEntityDao(MomentCommentEntityDao instance, Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider) {
    instance.simpleUserEntityDao = simpleUserEntityDaoProvider.get();
  }
}
