/*
 * Assigns the six dependency fields of a UserListDataRepository: two data stores, three mappers
 * and the user context, each from its own Provider. The Providers are kept from construction, and
 * injectMembers asks each of them for a value once per repository. Whether repositories share
 * those objects therefore depends on each Provider's scope. The static inject methods set a single
 * field from a caller-supplied Provider instead.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.RecommendUserMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UserListDataRepository from their providers, inherited fields first.
 */
public final class UserListDataRepository_MembersInjector implements MembersInjector<UserListDataRepository> {
  private final Provider<UserCloudDataStore> userCloudDataStoreProvider;

  private final Provider<UserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<UserMapper> userMapperProvider;

  /**
   * UserListEntityMapper is imported from the net response json package, not from the entity
   * mapper package the other two mappers come from.
   */
  private final Provider<UserListEntityMapper> userListEntityMapperProvider;

  private final Provider<RecommendUserMapper> recommendUserMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  public UserListDataRepository_MembersInjector(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<UserListEntityMapper> userListEntityMapperProvider,
      Provider<RecommendUserMapper> recommendUserMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // These asserts only fire with assertions enabled; otherwise a null Provider is stored and
    // throws a NullPointerException when injectMembers first reaches it.
    assert userCloudDataStoreProvider != null;
    this.userCloudDataStoreProvider = userCloudDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert userListEntityMapperProvider != null;
    this.userListEntityMapperProvider = userListEntityMapperProvider;
    assert recommendUserMapperProvider != null;
    this.recommendUserMapperProvider = recommendUserMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  public static MembersInjector<UserListDataRepository> create(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<UserListEntityMapper> userListEntityMapperProvider,
      Provider<RecommendUserMapper> recommendUserMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new UserListDataRepository_MembersInjector(userCloudDataStoreProvider, userLocalDataStoreProvider, userMapperProvider, userListEntityMapperProvider, recommendUserMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(UserListDataRepository instance) {
    // A null repository is refused before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is written directly in declaration order; if one Provider throws, the fields
    // after it keep whatever values they had.
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
    instance.userMapper = userMapperProvider.get();
    instance.userListEntityMapper = userListEntityMapperProvider.get();
    instance.recommendUserMapper = recommendUserMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Each static setter calls get() once on the Provider it is given, with no null check on
   * instance, so a null instance fails at the assignment.
   */
  public static void injectUserCloudDataStore(UserListDataRepository instance, Provider<UserCloudDataStore> userCloudDataStoreProvider) {
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
  }

  public static void injectUserLocalDataStore(UserListDataRepository instance, Provider<UserLocalDataStore> userLocalDataStoreProvider) {
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
  }

  public static void injectUserMapper(UserListDataRepository instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUserListEntityMapper(UserListDataRepository instance, Provider<UserListEntityMapper> userListEntityMapperProvider) {
    instance.userListEntityMapper = userListEntityMapperProvider.get();
  }

  public static void injectRecommendUserMapper(UserListDataRepository instance, Provider<RecommendUserMapper> recommendUserMapperProvider) {
    instance.recommendUserMapper = recommendUserMapperProvider.get();
  }

  public static void injectUserContext(UserListDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
