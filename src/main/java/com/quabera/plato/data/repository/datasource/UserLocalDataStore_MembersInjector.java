/*
 * Fills the four DAO fields of UserLocalDataStore from the Providers passed in at construction.
 * injectMembers sets all four in one pass, calling each provider's get() once per injected
 * instance, so whether instances share DAOs depends on what the providers return. The static
 * inject* methods set a single field from a supplied provider, and the factory uses this injector
 * to finish every instance it creates.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLocalDataStore_MembersInjector implements MembersInjector<UserLocalDataStore> {
  private final Provider<UserEntityDao> userEntityDaoProvider;
  private final Provider<UserRelationshipEntityDao> userRelationshipDaoProvider;
  private final Provider<UserListEntityDao> userListEntityDaoProvider;
  private final Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;

  public UserLocalDataStore_MembersInjector(
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<UserRelationshipEntityDao> userRelationshipDaoProvider,
      Provider<UserListEntityDao> userListEntityDaoProvider,
      Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider) {
    // These asserts only check for nulls when assertions are enabled, so a null provider otherwise
    // surfaces later as a NullPointerException inside injectMembers.
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
    assert userRelationshipDaoProvider != null;
    this.userRelationshipDaoProvider = userRelationshipDaoProvider;
    assert userListEntityDaoProvider != null;
    this.userListEntityDaoProvider = userListEntityDaoProvider;
    assert recommendUserEntityDaoProvider != null;
    this.recommendUserEntityDaoProvider = recommendUserEntityDaoProvider;
  }

  public static MembersInjector<UserLocalDataStore> create(
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<UserRelationshipEntityDao> userRelationshipDaoProvider,
      Provider<UserListEntityDao> userListEntityDaoProvider,
      Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider) {
    return new UserLocalDataStore_MembersInjector(
        userEntityDaoProvider,
        userRelationshipDaoProvider,
        userListEntityDaoProvider,
        recommendUserEntityDaoProvider);
  }

  @Override
  public void injectMembers(UserLocalDataStore instance) {
    // This check runs whatever the assertion settings are, and it throws before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields are package-private, which is why this class must sit in the same package
    // to assign them directly.
    instance.userEntityDao = userEntityDaoProvider.get();
    instance.userRelationshipDao = userRelationshipDaoProvider.get();
    instance.userListEntityDao = userListEntityDaoProvider.get();
    instance.recommendUserEntityDao = recommendUserEntityDaoProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers skip the null check, so a null instance fails
   * with the NullPointerException from the field write.
   */
  public static void injectUserEntityDao(
      UserLocalDataStore instance, Provider<UserEntityDao> userEntityDaoProvider) {
    instance.userEntityDao = userEntityDaoProvider.get();
  }

  public static void injectUserRelationshipDao(
      UserLocalDataStore instance,
      Provider<UserRelationshipEntityDao> userRelationshipDaoProvider) {
    instance.userRelationshipDao = userRelationshipDaoProvider.get();
  }

  public static void injectUserListEntityDao(
      UserLocalDataStore instance, Provider<UserListEntityDao> userListEntityDaoProvider) {
    instance.userListEntityDao = userListEntityDaoProvider.get();
  }

  public static void injectRecommendUserEntityDao(
      UserLocalDataStore instance, Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider) {
    instance.recommendUserEntityDao = recommendUserEntityDaoProvider.get();
  }
}
