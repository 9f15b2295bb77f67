/*
 * Fills the injectable fields of a MomentEntityDao from four providers. The database helper is
 * wrapped in a lazy holder, so it is fetched only on first use; the three related DAOs are fetched
 * at injection time. A component gets this injector through the static create method and calls
 * injectMembers once a MomentEntityDao has been constructed. Each static inject method sets one
 * DAO field on its own and leaves the others untouched.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MomentEntityDao_MembersInjector implements MembersInjector<MomentEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;

  private final Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;

  private final Provider<UserEntityDao> userEntityDaoProvider;

  public MomentEntityDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider,
      Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider,
      Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider,
      Provider<UserEntityDao> userEntityDaoProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // stored and fails later, on its first get.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert momentCommentEntityDaoProvider != null;
    this.momentCommentEntityDaoProvider = momentCommentEntityDaoProvider;
    assert momentLikeUserEntityDaoProvider != null;
    this.momentLikeUserEntityDaoProvider = momentLikeUserEntityDaoProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
  }

  public static MembersInjector<MomentEntityDao> create(
      Provider<DatabaseHelper> helperProvider,
      Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider,
      Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider,
      Provider<UserEntityDao> userEntityDaoProvider) {
    return new MomentEntityDao_MembersInjector(
        helperProvider,
        momentCommentEntityDaoProvider,
        momentLikeUserEntityDaoProvider,
        userEntityDaoProvider);
  }

  @Override
  public void injectMembers(MomentEntityDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers helperProvider.get() until the Lazy is first read, then returns that
    // same helper on every later read of this Lazy.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.momentCommentEntityDao = momentCommentEntityDaoProvider.get();
    instance.momentLikeUserEntityDao = momentLikeUserEntityDaoProvider.get();
    instance.userEntityDao = userEntityDaoProvider.get();
  }

  /**
   * Sets only the comment DAO, leaving the helper and the other DAOs as they are; the provider is
   * asked for a value on each call.
   */
  public static void injectMomentCommentEntityDao(MomentEntityDao instance,
      Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider) {
    instance.momentCommentEntityDao = momentCommentEntityDaoProvider.get();
  }

  public static void injectMomentLikeUserEntityDao(MomentEntityDao instance,
      Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider) {
    instance.momentLikeUserEntityDao = momentLikeUserEntityDaoProvider.get();
  }

  public static void injectUserEntityDao(MomentEntityDao instance,
      Provider<UserEntityDao> userEntityDaoProvider) {
    instance.userEntityDao = userEntityDaoProvider.get();
  }
}
