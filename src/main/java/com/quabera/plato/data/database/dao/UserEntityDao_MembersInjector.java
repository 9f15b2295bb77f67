/*
 * Fills the injected fields of a UserEntityDao after it has been constructed. injectMembers wraps
 * the helper provider in a double-checked lazy, so the DatabaseHelper is fetched on first use and
 * then reused. The relationship DAO, by contrast, is taken from its provider at once.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UserEntityDao_MembersInjector
    implements MembersInjector<UserEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<UserRelationshipEntityDao> relationshipDaoProvider;

  public UserEntityDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider,
      Provider<UserRelationshipEntityDao> relationshipDaoProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert relationshipDaoProvider != null;
    this.relationshipDaoProvider = relationshipDaoProvider;
  }

  public static MembersInjector<UserEntityDao> create(
      Provider<DatabaseHelper> helperProvider,
      Provider<UserRelationshipEntityDao> relationshipDaoProvider) {
    return new UserEntityDao_MembersInjector(helperProvider, relationshipDaoProvider);
  }

  @Override
  public void injectMembers(UserEntityDao instance) {
    // A null instance is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    instance.relationshipDao = relationshipDaoProvider.get();
  }

  /**
   * Sets only relationshipDao and leaves lazyHelper as it was.
   */
  public static void injectRelationshipDao(
      UserEntityDao instance, Provider<UserRelationshipEntityDao> relationshipDaoProvider) {
    instance.relationshipDao = relationshipDaoProvider.get();
  }
}
