/*
 * Fills the ten dependency fields of a MomentDataRepository, five data stores and five mappers,
 * from providers captured when the injector is built. The factory in this package takes a
 * MembersInjector of this type and applies it to each repository right after the no-argument
 * constructor runs. injectMembers asks every provider for a value with get and assigns it straight
 * to the field, which works because both classes share a package. The static inject methods set
 * one field from a provider passed in and need no injector instance.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are final and set once, so one injector can serve any number of repositories.
 */
public final class MomentDataRepository_MembersInjector
    implements MembersInjector<MomentDataRepository> {
  /**
   * Providers for the five data store dependencies. Each get may return a new or a shared object,
   * depending on the provider's binding.
   */
  private final Provider<MomentCloudDataStore> momentCloudDataStoreProvider;

  private final Provider<MomentLocalDataStore> momentLocalDataStoreProvider;

  private final Provider<MomentTaskDataStore> momentTaskDataStoreProvider;

  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  private final Provider<CacheDataStore> cacheDataStoreProvider;

  /**
   * Providers for the five mapper dependencies, used the same way as the store providers above.
   */
  private final Provider<MomentMapper> momentMapperProvider;

  private final Provider<MomentFileEntityMapper> momentFileEntityMapperProvider;

  private final Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider;

  private final Provider<FavoriteMomentEntityToMomentMapper>
      favoriteMomentEntityToMomentMapperProvider;

  private final Provider<UrlInfoMapper> urlInfoMapperProvider;

  /**
   * Parameter order matches create and the field order. Each provider has a distinct type
   * argument, so passing two of them in the wrong order fails to compile.
   */
  public MomentDataRepository_MembersInjector(
      Provider<MomentCloudDataStore> momentCloudDataStoreProvider,
      Provider<MomentLocalDataStore> momentLocalDataStoreProvider,
      Provider<MomentTaskDataStore> momentTaskDataStoreProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<MomentMapper> momentMapperProvider,
      Provider<MomentFileEntityMapper> momentFileEntityMapperProvider,
      Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider,
      Provider<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperProvider,
      Provider<UrlInfoMapper> urlInfoMapperProvider) {
    // These assert statements run only when assertions are enabled. Otherwise a null provider is
    // kept and fails with a NullPointerException at the first injectMembers call.
    assert momentCloudDataStoreProvider != null;
    this.momentCloudDataStoreProvider = momentCloudDataStoreProvider;
    assert momentLocalDataStoreProvider != null;
    this.momentLocalDataStoreProvider = momentLocalDataStoreProvider;
    assert momentTaskDataStoreProvider != null;
    this.momentTaskDataStoreProvider = momentTaskDataStoreProvider;
    assert uCloudDataStoreProvider != null;
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert momentMapperProvider != null;
    this.momentMapperProvider = momentMapperProvider;
    assert momentFileEntityMapperProvider != null;
    this.momentFileEntityMapperProvider = momentFileEntityMapperProvider;
    assert publishMomentTaskMapperProvider != null;
    this.publishMomentTaskMapperProvider = publishMomentTaskMapperProvider;
    assert favoriteMomentEntityToMomentMapperProvider != null;
    this.favoriteMomentEntityToMomentMapperProvider = favoriteMomentEntityToMomentMapperProvider;
    assert urlInfoMapperProvider != null;
    this.urlInfoMapperProvider = urlInfoMapperProvider;
  }

  /**
   * Returns a new injector on each call and adds nothing over the constructor.
   */
  public static MembersInjector<MomentDataRepository> create(
      Provider<MomentCloudDataStore> momentCloudDataStoreProvider,
      Provider<MomentLocalDataStore> momentLocalDataStoreProvider,
      Provider<MomentTaskDataStore> momentTaskDataStoreProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<MomentMapper> momentMapperProvider,
      Provider<MomentFileEntityMapper> momentFileEntityMapperProvider,
      Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider,
      Provider<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperProvider,
      Provider<UrlInfoMapper> urlInfoMapperProvider) {
    return new MomentDataRepository_MembersInjector(
        momentCloudDataStoreProvider,
        momentLocalDataStoreProvider,
        momentTaskDataStoreProvider,
        uCloudDataStoreProvider,
        cacheDataStoreProvider,
        momentMapperProvider,
        momentFileEntityMapperProvider,
        publishMomentTaskMapperProvider,
        favoriteMomentEntityToMomentMapperProvider,
        urlInfoMapperProvider);
  }

  @Override
  public void injectMembers(MomentDataRepository instance) {
    // This check runs before any provider is touched, so a null target costs no provider lookups
    // and gets a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in field order, with one get per provider per call. If a provider throws,
    // the fields above it are already set and the rest keep their previous values.
    instance.momentCloudDataStore = momentCloudDataStoreProvider.get();
    instance.momentLocalDataStore = momentLocalDataStoreProvider.get();
    instance.momentTaskDataStore = momentTaskDataStoreProvider.get();
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
    instance.cacheDataStore = cacheDataStoreProvider.get();
    instance.momentMapper = momentMapperProvider.get();
    instance.momentFileEntityMapper = momentFileEntityMapperProvider.get();
    instance.publishMomentTaskMapper = publishMomentTaskMapperProvider.get();
    instance.favoriteMomentEntityToMomentMapper = favoriteMomentEntityToMomentMapperProvider.get();
    instance.urlInfoMapper = urlInfoMapperProvider.get();
  }

  /**
   * Single-field helpers: each calls get once on the given provider and writes the result. They do
   * not check instance, so a null instance throws a NullPointerException on the field write.
   */
  public static void injectMomentCloudDataStore(
      MomentDataRepository instance, Provider<MomentCloudDataStore> momentCloudDataStoreProvider) {
    instance.momentCloudDataStore = momentCloudDataStoreProvider.get();
  }

  public static void injectMomentLocalDataStore(
      MomentDataRepository instance, Provider<MomentLocalDataStore> momentLocalDataStoreProvider) {
    instance.momentLocalDataStore = momentLocalDataStoreProvider.get();
  }

  public static void injectMomentTaskDataStore(
      MomentDataRepository instance, Provider<MomentTaskDataStore> momentTaskDataStoreProvider) {
    instance.momentTaskDataStore = momentTaskDataStoreProvider.get();
  }

  public static void injectUCloudDataStore(
      MomentDataRepository instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  public static void injectCacheDataStore(
      MomentDataRepository instance, Provider<CacheDataStore> cacheDataStoreProvider) {
    instance.cacheDataStore = cacheDataStoreProvider.get();
  }

  /**
   * These mapper helpers match the store helpers above. They can be called in any order, and
   * calling one again replaces the field with a fresh get result.
   */
  public static void injectMomentMapper(
      MomentDataRepository instance, Provider<MomentMapper> momentMapperProvider) {
    instance.momentMapper = momentMapperProvider.get();
  }

  public static void injectMomentFileEntityMapper(
      MomentDataRepository instance,
      Provider<MomentFileEntityMapper> momentFileEntityMapperProvider) {
    instance.momentFileEntityMapper = momentFileEntityMapperProvider.get();
  }

  public static void injectPublishMomentTaskMapper(
      MomentDataRepository instance,
      Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider) {
    instance.publishMomentTaskMapper = publishMomentTaskMapperProvider.get();
  }

  public static void injectFavoriteMomentEntityToMomentMapper(
      MomentDataRepository instance,
      Provider<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperProvider) {
    instance.favoriteMomentEntityToMomentMapper = favoriteMomentEntityToMomentMapperProvider.get();
  }

  /**
   * Like the other helpers, this one sets only its own field, so calling just some helpers leaves
   * the remaining fields as they were.
   */
  public static void injectUrlInfoMapper(
      MomentDataRepository instance, Provider<UrlInfoMapper> urlInfoMapperProvider) {
    instance.urlInfoMapper = urlInfoMapperProvider.get();
  }
}
