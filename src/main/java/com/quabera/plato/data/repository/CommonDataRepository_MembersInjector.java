/*
 * Fills the three injected fields of a CommonDataRepository (cloud store, local store and URL info
 * mapper) by pulling one value from each Provider. injectMembers sets all three in one pass, and
 * the static inject methods each set a single field from a Provider the caller passes in. The
 * factory runs injectMembers right after constructing the repository.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDataRepository_MembersInjector
    implements MembersInjector<CommonDataRepository> {
  private final Provider<CommonCloudDataStore> commonCloudDataStoreProvider;
  private final Provider<CommonLocalDataStore> commonLocalDataStoreProvider;
  private final Provider<UrlInfoMapper> urlInfoMapperProvider;

  public CommonDataRepository_MembersInjector(
      Provider<CommonCloudDataStore> commonCloudDataStoreProvider,
      Provider<CommonLocalDataStore> commonLocalDataStoreProvider,
      Provider<UrlInfoMapper> urlInfoMapperProvider) {
    // Assertions run only when the JVM enables them, so with assertions off a null provider is
    // stored and fails later, at get().
    assert commonCloudDataStoreProvider != null;
    this.commonCloudDataStoreProvider = commonCloudDataStoreProvider;
    assert commonLocalDataStoreProvider != null;
    this.commonLocalDataStoreProvider = commonLocalDataStoreProvider;
    assert urlInfoMapperProvider != null;
    this.urlInfoMapperProvider = urlInfoMapperProvider;
  }

  public static MembersInjector<CommonDataRepository> create(
      Provider<CommonCloudDataStore> commonCloudDataStoreProvider,
      Provider<CommonLocalDataStore> commonLocalDataStoreProvider,
      Provider<UrlInfoMapper> urlInfoMapperProvider) {
    return new CommonDataRepository_MembersInjector(
        commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);
  }

  @Override
  public void injectMembers(CommonDataRepository instance) {
    // Rejects a null target up front, so the failure names its cause instead of surfacing as a
    // bare NullPointerException at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider anew, so whether two repositories share a store depends on the
    // provider, not on this class.
    instance.commonCloudDataStore = commonCloudDataStoreProvider.get();
    instance.commonLocalDataStore = commonLocalDataStoreProvider.get();
    instance.urlInfoMapper = urlInfoMapperProvider.get();
  }

  public static void injectCommonCloudDataStore(
      CommonDataRepository instance, Provider<CommonCloudDataStore> commonCloudDataStoreProvider) {
    instance.commonCloudDataStore = commonCloudDataStoreProvider.get();
  }

  public static void injectCommonLocalDataStore(
      CommonDataRepository instance,
      Provider<CommonLocalDataStore> commonLocalDataStoreProvider) {
    instance.commonLocalDataStore = commonLocalDataStoreProvider.get();
  }

  public static void injectUrlInfoMapper(
      CommonDataRepository instance, Provider<UrlInfoMapper> urlInfoMapperProvider) {
    instance.urlInfoMapper = urlInfoMapperProvider.get();
  }
}
