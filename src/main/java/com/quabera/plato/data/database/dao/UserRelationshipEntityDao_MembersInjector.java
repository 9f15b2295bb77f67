/*
 * Fills the one injected field of a UserRelationshipEntityDao: injectMembers wraps the helper
 * provider in a double-checked lazy, so the DatabaseHelper is resolved on first use and reused
 * after that.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UserRelationshipEntityDao_MembersInjector
    implements MembersInjector<UserRelationshipEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public UserRelationshipEntityDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<UserRelationshipEntityDao> create(
      Provider<DatabaseHelper> helperProvider) {
    return new UserRelationshipEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(UserRelationshipEntityDao instance) {
    // A null instance is refused before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}
