/*
 * Assigns the seven dependency fields of a UserDataRepository, each from its own Provider. The
 * Providers are captured once at construction, and injectMembers then calls get() on every one of
 * them for each repository it fills. Whether separate repositories share a data store or mapper
 * therefore depends on how each Provider is scoped. The static inject methods set a single field
 * from a Provider passed at call time and do not use the held ones.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UserDataRepository from their providers, inherited fields first.
 */
public final class UserDataRepository_MembersInjector implements MembersInjector<UserDataRepository> {
  /**
   * The seven Provider fields pair one to one with the repository fields assigned in
   * injectMembers.
   */
  private final Provider<UserCloudDataStore> userCloudDataStoreProvider;

  private final Provider<UserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  private final Provider<CacheDataStore> cacheDataStoreProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<UFileEntityMapper> uFileEntityMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  public UserDataRepository_MembersInjector(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<UFileEntityMapper> uFileEntityMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null Provider is stored
    // and surfaces as a NullPointerException on the first injectMembers call.
    assert userCloudDataStoreProvider != null;
    this.userCloudDataStoreProvider = userCloudDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert uCloudDataStoreProvider != null;
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert uFileEntityMapperProvider != null;
    this.uFileEntityMapperProvider = uFileEntityMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  /**
   * Same as calling the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<UserDataRepository> create(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<UFileEntityMapper> uFileEntityMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new UserDataRepository_MembersInjector(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider, userMapperProvider, uFileEntityMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(UserDataRepository instance) {
    // A null target is rejected up front, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written by direct access, so they must stay visible to this package; the writes
    // run top to bottom, so a Provider that throws leaves every later field as it was.
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
    instance.cacheDataStore = cacheDataStoreProvider.get();
    instance.userMapper = userMapperProvider.get();
    instance.uFileEntityMapper = uFileEntityMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Each static inject method calls get() once on the Provider given and does not check instance,
   * so a null instance fails with a NullPointerException at the assignment.
   */
  public static void injectUserCloudDataStore(UserDataRepository instance, Provider<UserCloudDataStore> userCloudDataStoreProvider) {
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
  }

  public static void injectUserLocalDataStore(UserDataRepository instance, Provider<UserLocalDataStore> userLocalDataStoreProvider) {
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
  }

  public static void injectUCloudDataStore(UserDataRepository instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  public static void injectCacheDataStore(UserDataRepository instance, Provider<CacheDataStore> cacheDataStoreProvider) {
    instance.cacheDataStore = cacheDataStoreProvider.get();
  }

  public static void injectUserMapper(UserDataRepository instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUFileEntityMapper(UserDataRepository instance, Provider<UFileEntityMapper> uFileEntityMapperProvider) {
    instance.uFileEntityMapper = uFileEntityMapperProvider.get();
  }

  public static void injectUserContext(UserDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
