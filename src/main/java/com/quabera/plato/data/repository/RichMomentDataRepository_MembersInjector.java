/*
 * Fills the cloud store, local store and music mapper fields of RichMomentDataRepository from
 * Providers given at construction. injectMembers sets all three at once, and each static inject
 * method sets one field from a Provider supplied by the caller. The factory in this package passes
 * each repository it creates through this injector.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.RMMusicMapper;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichMomentDataRepository_MembersInjector
    implements MembersInjector<RichMomentDataRepository> {
  private final Provider<RichMomentCloudDataStore> cloudDataStoreProvider;

  private final Provider<RichMomentLocalDataStore> localDataStoreProvider;

  private final Provider<RMMusicMapper> rmMusicMapperProvider;

  public RichMomentDataRepository_MembersInjector(
      Provider<RichMomentCloudDataStore> cloudDataStoreProvider,
      Provider<RichMomentLocalDataStore> localDataStoreProvider,
      Provider<RMMusicMapper> rmMusicMapperProvider) {
    // The asserts guard against null Providers only when assertions are enabled at run time.
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
    assert rmMusicMapperProvider != null;
    this.rmMusicMapperProvider = rmMusicMapperProvider;
  }

  public static MembersInjector<RichMomentDataRepository> create(
      Provider<RichMomentCloudDataStore> cloudDataStoreProvider,
      Provider<RichMomentLocalDataStore> localDataStoreProvider,
      Provider<RMMusicMapper> rmMusicMapperProvider) {
    return new RichMomentDataRepository_MembersInjector(
        cloudDataStoreProvider, localDataStoreProvider, rmMusicMapperProvider);
  }

  @Override
  public void injectMembers(RichMomentDataRepository instance) {
    // A null target is rejected before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider's get() runs once per call, in the order cloud store, local store, mapper. Its
    // scope decides whether the object is new or shared.
    instance.cloudDataStore = cloudDataStoreProvider.get();
    instance.localDataStore = localDataStoreProvider.get();
    instance.rmMusicMapper = rmMusicMapperProvider.get();
  }

  public static void injectCloudDataStore(
      RichMomentDataRepository instance,
      Provider<RichMomentCloudDataStore> cloudDataStoreProvider) {
    instance.cloudDataStore = cloudDataStoreProvider.get();
  }

  public static void injectLocalDataStore(
      RichMomentDataRepository instance,
      Provider<RichMomentLocalDataStore> localDataStoreProvider) {
    instance.localDataStore = localDataStoreProvider.get();
  }

  /**
   * Sets only the music mapper field. A null instance ends in a NullPointerException from the
   * assignment.
   */
  public static void injectRmMusicMapper(
      RichMomentDataRepository instance, Provider<RMMusicMapper> rmMusicMapperProvider) {
    instance.rmMusicMapper = rmMusicMapperProvider.get();
  }
}
