/*
 * Fills the injected fields of a UserListEntityDao after it has been constructed. The helper is
 * wrapped in a double-checked lazy, so it is resolved on first use and then reused. The
 * UserEntityDao is taken from its provider immediately, which also runs that DAO's own injection
 * if the provider builds a new one.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UserListEntityDao_MembersInjector
    implements MembersInjector<UserListEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<UserEntityDao> userEntityDaoProvider;

  public UserListEntityDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider,
      Provider<UserEntityDao> userEntityDaoProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
  }

  public static MembersInjector<UserListEntityDao> create(
      Provider<DatabaseHelper> helperProvider,
      Provider<UserEntityDao> userEntityDaoProvider) {
    return new UserListEntityDao_MembersInjector(helperProvider, userEntityDaoProvider);
  }

  @Override
  public void injectMembers(UserListEntityDao instance) {
    // A null instance is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.userEntityDao = userEntityDaoProvider.get();
  }

  /**
   * Sets only userEntityDao and leaves lazyHelper untouched.
   */
  public static void injectUserEntityDao(
      UserListEntityDao instance, Provider<UserEntityDao> userEntityDaoProvider) {
    instance.userEntityDao = userEntityDaoProvider.get();
  }
}
