/*
 * Fills the four injected fields of a UserRelationshipDataRepository: the cloud and local user
 * stores, the user mapper and the user context. The providers are stored at construction, and
 * injectMembers asks each one once per call, in field order. The static inject methods each set
 * one field from a given provider.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRelationshipDataRepository_MembersInjector implements MembersInjector<UserRelationshipDataRepository> {
  private final Provider<UserCloudDataStore> userCloudDataStoreProvider;
  private final Provider<UserLocalDataStore> userLocalDataStoreProvider;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<IUserContext> userContextProvider;

  public UserRelationshipDataRepository_MembersInjector(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<IUserContext> userContextProvider) {  
    // These null checks run only when assertions are enabled.
    assert userCloudDataStoreProvider != null;
    this.userCloudDataStoreProvider = userCloudDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  public static MembersInjector<UserRelationshipDataRepository> create(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<IUserContext> userContextProvider) {  
      return new UserRelationshipDataRepository_MembersInjector(userCloudDataStoreProvider, userLocalDataStoreProvider, userMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(UserRelationshipDataRepository instance) {  
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package.
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
    instance.userMapper = userMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check the instance for null, so a null instance
   * ends in a NullPointerException.
   */
  public static void injectUserCloudDataStore(UserRelationshipDataRepository instance, Provider<UserCloudDataStore> userCloudDataStoreProvider) {
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
  }

  public static void injectUserLocalDataStore(UserRelationshipDataRepository instance, Provider<UserLocalDataStore> userLocalDataStoreProvider) {
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
  }

  public static void injectUserMapper(UserRelationshipDataRepository instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUserContext(UserRelationshipDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
