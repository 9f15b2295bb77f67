/*
 * Fills the six injected fields of a UserMomentDataRepository from Dagger providers. The
 * constructor and create() only store the providers, and no value is fetched until injectMembers
 * runs. injectMembers then asks each provider once for each instance. The static inject methods
 * each set a single field from a given provider, for callers that inject one field at a time.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.data.repository.datasource.UserMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMomentDataRepository_MembersInjector implements MembersInjector<UserMomentDataRepository> {
  /**
   * One provider per injected field of the repository, kept in the same order as the constructor
   * parameters.
   */
  private final Provider<UserMomentLocalDataStore> userMomentLocalDataStoreProvider;
  private final Provider<UserMomentCloudDataStore> userMomentCloudDataStoreProvider;
  private final Provider<MomentMapper> momentMapperProvider;
  private final Provider<CacheDataStore> cacheDataStoreProvider;
  private final Provider<UserLocalDataStore> userLocalDataStoreProvider;
  private final Provider<IUserContext> userContextProvider;

  public UserMomentDataRepository_MembersInjector(
      Provider<UserMomentLocalDataStore> userMomentLocalDataStoreProvider,
      Provider<UserMomentCloudDataStore> userMomentCloudDataStoreProvider,
      Provider<MomentMapper> momentMapperProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<IUserContext> userContextProvider) {  
    // These asserts catch null providers only when assertions are enabled. Otherwise a null
    // provider fails later, with a NullPointerException inside injectMembers.
    assert userMomentLocalDataStoreProvider != null;
    this.userMomentLocalDataStoreProvider = userMomentLocalDataStoreProvider;
    assert userMomentCloudDataStoreProvider != null;
    this.userMomentCloudDataStoreProvider = userMomentCloudDataStoreProvider;
    assert momentMapperProvider != null;
    this.momentMapperProvider = momentMapperProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert userLocalDataStoreProvider != null;
    this.userLocalDataStoreProvider = userLocalDataStoreProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  /**
   * Passes the providers straight to the constructor, in the same order.
   */
  public static MembersInjector<UserMomentDataRepository> create(
      Provider<UserMomentLocalDataStore> userMomentLocalDataStoreProvider,
      Provider<UserMomentCloudDataStore> userMomentCloudDataStoreProvider,
      Provider<MomentMapper> momentMapperProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<UserLocalDataStore> userLocalDataStoreProvider,
      Provider<IUserContext> userContextProvider) {  
      return new UserMomentDataRepository_MembersInjector(userMomentLocalDataStoreProvider, userMomentCloudDataStoreProvider, momentMapperProvider, cacheDataStoreProvider, userLocalDataStoreProvider, userContextProvider);
  }

  @Override
  public void injectMembers(UserMomentDataRepository instance) {  
    // A null instance is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() result is stored directly in the repository field. Whether a provider hands back
    // a shared object or a new one depends on its own binding.
    instance.userMomentLocalDataStore = userMomentLocalDataStoreProvider.get();
    instance.userMomentCloudDataStore = userMomentCloudDataStoreProvider.get();
    instance.momentMapper = momentMapperProvider.get();
    instance.cacheDataStore = cacheDataStoreProvider.get();
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null, so a null
   * instance fails with a NullPointerException.
   */
  public static void injectUserMomentLocalDataStore(UserMomentDataRepository instance, Provider<UserMomentLocalDataStore> userMomentLocalDataStoreProvider) {
    instance.userMomentLocalDataStore = userMomentLocalDataStoreProvider.get();
  }

  public static void injectUserMomentCloudDataStore(UserMomentDataRepository instance, Provider<UserMomentCloudDataStore> userMomentCloudDataStoreProvider) {
    instance.userMomentCloudDataStore = userMomentCloudDataStoreProvider.get();
  }

  public static void injectMomentMapper(UserMomentDataRepository instance, Provider<MomentMapper> momentMapperProvider) {
    instance.momentMapper = momentMapperProvider.get();
  }

  public static void injectCacheDataStore(UserMomentDataRepository instance, Provider<CacheDataStore> cacheDataStoreProvider) {
    instance.cacheDataStore = cacheDataStoreProvider.get();
  }

  public static void injectUserLocalDataStore(UserMomentDataRepository instance, Provider<UserLocalDataStore> userLocalDataStoreProvider) {
    instance.userLocalDataStore = userLocalDataStoreProvider.get();
  }

  public static void injectUserContext(UserMomentDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
