/*
 * Fills the seven injected fields of a UserInfoDataRepository, one Provider per field. The
 * Providers are fixed at construction, and injectMembers draws one value from each of them for
 * every repository it is given. Sharing between repositories therefore depends on each Provider's
 * scope. The static inject methods each set one field from a Provider supplied at the call.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.entity.mapper.UserTagDisplayMapper;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UserInfoDataRepository from their providers, inherited fields first.
 */
public final class UserInfoDataRepository_MembersInjector implements MembersInjector<UserInfoDataRepository> {
  private final Provider<UserCloudDataStore> userCloudDataStoreProvider;

  private final Provider<UserLocalDataStore> userLocalDataStoreProvider;

  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  private final Provider<UserMapper> userMapperProvider;

  /**
   * The tag display mapper is the one dependency here that the UserDataRepository injector does
   * not supply.
   */
  private final Provider<UserTagDisplayMapper> userTagDisplayMapperProvider;

  private final Provider<UFileEntityMapper> uFileEntityMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  public UserInfoDataRepository_MembersInjector(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<UserTagDisplayMapper> userTagDisplayMapperProvider,
      Provider<UFileEntityMapper> uFileEntityMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // Checked only when assertions are enabled; with them off, a null Provider is accepted and
    // fails as a NullPointerException once injectMembers calls get() on it.
    assert userCloudDataStoreProvider != null;
    this.userCloudDataStoreProvider = userCloudDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert uCloudDataStoreProvider != null;
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert userTagDisplayMapperProvider != null;
    this.userTagDisplayMapperProvider = userTagDisplayMapperProvider;
    assert uFileEntityMapperProvider != null;
    this.uFileEntityMapperProvider = uFileEntityMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  /**
   * Forwards all seven Providers to the constructor in the same order.
   */
  public static MembersInjector<UserInfoDataRepository> create(
      Provider<UserCloudDataStore> userCloudDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<UserTagDisplayMapper> userTagDisplayMapperProvider,
      Provider<UFileEntityMapper> uFileEntityMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new UserInfoDataRepository_MembersInjector(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, userMapperProvider, userTagDisplayMapperProvider, uFileEntityMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(UserInfoDataRepository instance) {
    // Throws before touching any field or Provider, so a null target costs no Provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field order and go straight to the fields, which must be reachable from
    // this package; an exception from one Provider leaves every later field untouched.
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
    instance.userMapper = userMapperProvider.get();
    instance.userTagDisplayMapper = userTagDisplayMapperProvider.get();
    instance.uFileEntityMapper = uFileEntityMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Each static setter asks the caller's Provider once and does not check instance, so a null
   * instance throws a NullPointerException at the assignment.
   */
  public static void injectUserCloudDataStore(UserInfoDataRepository instance, Provider<UserCloudDataStore> userCloudDataStoreProvider) {
    instance.userCloudDataStore = userCloudDataStoreProvider.get();
  }

  public static void injectUserLocalDataStore(UserInfoDataRepository instance, Provider<UserLocalDataStore> userLocalDataStoreProvider) {
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
  }

  public static void injectUCloudDataStore(UserInfoDataRepository instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  public static void injectUserMapper(UserInfoDataRepository instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUserTagDisplayMapper(UserInfoDataRepository instance, Provider<UserTagDisplayMapper> userTagDisplayMapperProvider) {
    instance.userTagDisplayMapper = userTagDisplayMapperProvider.get();
  }

  public static void injectUFileEntityMapper(UserInfoDataRepository instance, Provider<UFileEntityMapper> uFileEntityMapperProvider) {
    instance.uFileEntityMapper = uFileEntityMapperProvider.get();
  }

  /**
   * No held Provider is involved here; only the one passed in is consulted.
   */
  public static void injectUserContext(UserInfoDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
