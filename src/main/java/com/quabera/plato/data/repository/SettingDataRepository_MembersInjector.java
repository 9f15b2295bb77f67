/*
 * Fills the four injected fields of a SettingDataRepository from their providers: the cloud data
 * store, the sign-in info mapper, the recharge item mapper and the user context. The factory calls
 * injectMembers right after construction, and each static inject method sets a single field for
 * callers that need only one. The fields are written directly, so they must be visible from this
 * package.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.SignInInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.RechargeItemMapper;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingDataRepository_MembersInjector
    implements MembersInjector<SettingDataRepository> {
  /**
   * Each provider is asked again on every injection. Whether repositories share a store, mapper or
   * context therefore depends on how that provider is bound.
   */
  private final Provider<SettingCloudDataStore> settingCloudDataStoreProvider;

  private final Provider<SignInInfoMapper> signInInfoMapperProvider;

  private final Provider<RechargeItemMapper> rechargeItemMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  public SettingDataRepository_MembersInjector(
      Provider<SettingCloudDataStore> settingCloudDataStoreProvider,
      Provider<SignInInfoMapper> signInInfoMapperProvider,
      Provider<RechargeItemMapper> rechargeItemMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // These asserts reject null providers only when assertions are enabled at runtime. Otherwise a
    // null provider fails later, at its first get().
    assert settingCloudDataStoreProvider != null;
    this.settingCloudDataStoreProvider = settingCloudDataStoreProvider;
    assert signInInfoMapperProvider != null;
    this.signInInfoMapperProvider = signInInfoMapperProvider;
    assert rechargeItemMapperProvider != null;
    this.rechargeItemMapperProvider = rechargeItemMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  public static MembersInjector<SettingDataRepository> create(
      Provider<SettingCloudDataStore> settingCloudDataStoreProvider,
      Provider<SignInInfoMapper> signInInfoMapperProvider,
      Provider<RechargeItemMapper> rechargeItemMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new SettingDataRepository_MembersInjector(
        settingCloudDataStoreProvider,
        signInInfoMapperProvider,
        rechargeItemMapperProvider,
        userContextProvider);
  }

  @Override
  public void injectMembers(SettingDataRepository instance) {
    // Null is rejected with an explicit message before any provider is called, so no provider runs
    // for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another in this order. If a provider throws, the fields
    // assigned before it keep their new values and the rest are left untouched.
    instance.settingCloudDataStore = settingCloudDataStoreProvider.get();
    instance.signInInfoMapper = signInInfoMapperProvider.get();
    instance.rechargeItemMapper = rechargeItemMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null. The provider's get() runs
   * first, and then the field write throws a NullPointerException.
   */
  public static void injectSettingCloudDataStore(
      SettingDataRepository instance, Provider<SettingCloudDataStore> settingCloudDataStoreProvider) {
    instance.settingCloudDataStore = settingCloudDataStoreProvider.get();
  }

  public static void injectSignInInfoMapper(
      SettingDataRepository instance, Provider<SignInInfoMapper> signInInfoMapperProvider) {
    instance.signInInfoMapper = signInInfoMapperProvider.get();
  }

  public static void injectRechargeItemMapper(
      SettingDataRepository instance, Provider<RechargeItemMapper> rechargeItemMapperProvider) {
    instance.rechargeItemMapper = rechargeItemMapperProvider.get();
  }

  public static void injectUserContext(
      SettingDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
