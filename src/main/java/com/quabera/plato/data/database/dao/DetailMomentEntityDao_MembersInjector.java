/*
 * Fills the injectable fields of a DetailMomentEntityDao from providers held since construction.
 * injectMembers wraps the DatabaseHelper provider in a Lazy and pulls the four DAO dependencies
 * right away. Each static inject method sets one DAO field from a provider the caller passes in.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DetailMomentEntityDao_MembersInjector implements MembersInjector<DetailMomentEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;
  private final Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;
  private final Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;
  private final Provider<UserEntityDao> userEntityDaoProvider;
  private final Provider<MomentEntityDao> momentEntityDaoProvider;

  /**
   * The asserts run only when the JVM has assertions enabled, so with them off a null provider is
   * stored without complaint.
   */
  public DetailMomentEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider, Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider, Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider, Provider<UserEntityDao> userEntityDaoProvider, Provider<MomentEntityDao> momentEntityDaoProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert momentCommentEntityDaoProvider != null;
    this.momentCommentEntityDaoProvider = momentCommentEntityDaoProvider;
    assert momentLikeUserEntityDaoProvider != null;
    this.momentLikeUserEntityDaoProvider = momentLikeUserEntityDaoProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
    assert momentEntityDaoProvider != null;
    this.momentEntityDaoProvider = momentEntityDaoProvider;
  }

  /**
   * Takes the same arguments as the constructor; each call returns a new injector.
   */
  public static MembersInjector<DetailMomentEntityDao> create(Provider<DatabaseHelper> helperProvider, Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider, Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider, Provider<UserEntityDao> userEntityDaoProvider, Provider<MomentEntityDao> momentEntityDaoProvider) {  
      return new DetailMomentEntityDao_MembersInjector(helperProvider, momentCommentEntityDaoProvider, momentLikeUserEntityDaoProvider, userEntityDaoProvider, momentEntityDaoProvider);
  }

  @Override
  public void injectMembers(DetailMomentEntityDao instance) {
    // A null target is rejected before any provider is touched, so no dependency is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers the helper: helperProvider is not called until the Lazy's get() is
    // first used, and later calls return that same cached helper.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    // The DAO providers are called now, in this order, so each DAO and whatever its own injection
    // needs is built or fetched at injection time rather than on first use.
    instance.momentCommentEntityDao = momentCommentEntityDaoProvider.get();
    instance.momentLikeUserEntityDao = momentLikeUserEntityDaoProvider.get();
    instance.userEntityDao = userEntityDaoProvider.get();
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }

  /**
   * Sets just this one field and leaves the helper and the other DAOs as they are; the provider is
   * called once per call.
   */
  public static void injectMomentCommentEntityDao(DetailMomentEntityDao instance, Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider) {
    instance.momentCommentEntityDao = momentCommentEntityDaoProvider.get();
  }

  public static void injectMomentLikeUserEntityDao(DetailMomentEntityDao instance, Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider) {
    instance.momentLikeUserEntityDao = momentLikeUserEntityDaoProvider.get();
  }

  public static void injectUserEntityDao(DetailMomentEntityDao instance, Provider<UserEntityDao> userEntityDaoProvider) {
    instance.userEntityDao = userEntityDaoProvider.get();
  }

  public static void injectMomentEntityDao(DetailMomentEntityDao instance, Provider<MomentEntityDao> momentEntityDaoProvider) {
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }
}
