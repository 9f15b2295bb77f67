/*
 * Dagger members injector for MomentLocalDataStore. It holds one javax.inject Provider per
 * injected field, and on injectMembers it asks each provider for a value and writes it straight
 * into the store's package-visible fields. The static create method builds it from the six
 * providers in the constructor's order. The static inject methods each set a single field from a
 * given provider. It keeps no state besides the providers, so one injector can serve any number of
 * store instances.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentLocalDataStore_MembersInjector implements MembersInjector<MomentLocalDataStore> {
  /**
   * Providers are stored rather than their values, so each injection asks for a value at that
   * moment. Whether the same DAO comes back each time depends on how the provider is bound.
   */
  private final Provider<MomentEntityDao> momentEntityDaoProvider;

  private final Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;

  private final Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;

  private final Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;

  private final Provider<EntityDataStore> entityDataStoreProvider;

  private final Provider<IPlatoContext> platoContextProvider;

  public MomentLocalDataStore_MembersInjector(
      Provider<MomentEntityDao> momentEntityDaoProvider,
      Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider,
      Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider,
      Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider,
      Provider<EntityDataStore> entityDataStoreProvider,
      Provider<IPlatoContext> platoContextProvider) {
    // Java assert only checks when assertions are enabled. Otherwise a null provider is stored
    // here and fails with a NullPointerException at its first get().
    assert momentEntityDaoProvider != null;
    this.momentEntityDaoProvider = momentEntityDaoProvider;
    assert momentLikeUserEntityDaoProvider != null;
    this.momentLikeUserEntityDaoProvider = momentLikeUserEntityDaoProvider;
    assert detailMomentEntityDaoProvider != null;
    this.detailMomentEntityDaoProvider = detailMomentEntityDaoProvider;
    assert favoriteMomentEntityDaoProvider != null;
    this.favoriteMomentEntityDaoProvider = favoriteMomentEntityDaoProvider;
    assert entityDataStoreProvider != null;
    this.entityDataStoreProvider = entityDataStoreProvider;
    assert platoContextProvider != null;
    this.platoContextProvider = platoContextProvider;
  }

  /**
   * Argument order must match the constructor's: the four DAO providers first, then the entity
   * data store, then the context.
   */
  public static MembersInjector<MomentLocalDataStore> create(
      Provider<MomentEntityDao> momentEntityDaoProvider,
      Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider,
      Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider,
      Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider,
      Provider<EntityDataStore> entityDataStoreProvider,
      Provider<IPlatoContext> platoContextProvider) {
    return new MomentLocalDataStore_MembersInjector(momentEntityDaoProvider, momentLikeUserEntityDaoProvider, detailMomentEntityDaoProvider, favoriteMomentEntityDaoProvider, entityDataStoreProvider, platoContextProvider);
  }

  @Override
  public void injectMembers(MomentLocalDataStore instance) {
    // The null check rejects a null target with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the fields set before it
    // stay filled.
    instance.momentEntityDao = momentEntityDaoProvider.get();
    instance.momentLikeUserEntityDao = momentLikeUserEntityDaoProvider.get();
    instance.detailMomentEntityDao = detailMomentEntityDaoProvider.get();
    instance.favoriteMomentEntityDao = favoriteMomentEntityDaoProvider.get();
    instance.entityDataStore = entityDataStoreProvider.get();
    instance.platoContext = platoContextProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectMomentEntityDao(MomentLocalDataStore instance, Provider<MomentEntityDao> momentEntityDaoProvider) {
    instance.momentEntityDao = momentEntityDaoProvider.get();
  }

  public static void injectMomentLikeUserEntityDao(MomentLocalDataStore instance, Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider) {
    instance.momentLikeUserEntityDao = momentLikeUserEntityDaoProvider.get();
  }

  public static void injectDetailMomentEntityDao(MomentLocalDataStore instance, Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider) {
    instance.detailMomentEntityDao = detailMomentEntityDaoProvider.get();
  }

  public static void injectFavoriteMomentEntityDao(MomentLocalDataStore instance, Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider) {
    instance.favoriteMomentEntityDao = favoriteMomentEntityDaoProvider.get();
  }

  public static void injectEntityDataStore(MomentLocalDataStore instance, Provider<EntityDataStore> entityDataStoreProvider) {
    instance.entityDataStore = entityDataStoreProvider.get();
  }

  public static void injectPlatoContext(MomentLocalDataStore instance, Provider<IPlatoContext> platoContextProvider) {
    instance.platoContext = platoContextProvider.get();
  }
}
