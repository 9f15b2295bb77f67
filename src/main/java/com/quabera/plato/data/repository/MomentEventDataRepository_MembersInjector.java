/*
 * Fills the cloud data store, local data store and mapper fields of MomentEventDataRepository from
 * Providers supplied at construction. injectMembers sets all three in one call, while each static
 * inject method sets a single field from a Provider the caller passes in. The factory in this
 * package runs each new repository through this injector.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.MomentEventMapper;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentEventLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentEventDataRepository_MembersInjector
    implements MembersInjector<MomentEventDataRepository> {
  private final Provider<MomentEventCloudDataStore> momentEventCloudDataStoreProvider;

  private final Provider<MomentEventLocalDataStore> momentEventLocalDataStoreProvider;

  private final Provider<MomentEventMapper> momentEventMapperProvider;

  public MomentEventDataRepository_MembersInjector(
      Provider<MomentEventCloudDataStore> momentEventCloudDataStoreProvider,
      Provider<MomentEventLocalDataStore> momentEventLocalDataStoreProvider,
      Provider<MomentEventMapper> momentEventMapperProvider) {
    // These asserts reject null Providers only when assertions are enabled; otherwise a null is
    // stored and fails at the first injectMembers call.
    assert momentEventCloudDataStoreProvider != null;
    this.momentEventCloudDataStoreProvider = momentEventCloudDataStoreProvider;
    assert momentEventLocalDataStoreProvider != null;
    this.momentEventLocalDataStoreProvider = momentEventLocalDataStoreProvider;
    assert momentEventMapperProvider != null;
    this.momentEventMapperProvider = momentEventMapperProvider;
  }

  public static MembersInjector<MomentEventDataRepository> create(
      Provider<MomentEventCloudDataStore> momentEventCloudDataStoreProvider,
      Provider<MomentEventLocalDataStore> momentEventLocalDataStoreProvider,
      Provider<MomentEventMapper> momentEventMapperProvider) {
    return new MomentEventDataRepository_MembersInjector(
        momentEventCloudDataStoreProvider,
        momentEventLocalDataStoreProvider,
        momentEventMapperProvider);
  }

  @Override
  public void injectMembers(MomentEventDataRepository instance) {
    // A null target is rejected before any Provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is queried once per call, in the order cloud store, local store, mapper.
    // Whether a fresh object or a shared one comes back depends on the Provider's scope.
    instance.momentEventCloudDataStore = momentEventCloudDataStoreProvider.get();
    instance.momentEventLocalDataStore = momentEventLocalDataStoreProvider.get();
    instance.momentEventMapper = momentEventMapperProvider.get();
  }

  /**
   * Sets only the cloud store field, using the caller's Provider rather than a stored one. There
   * is no null check here, so a null instance ends in a NullPointerException from the assignment.
   */
  public static void injectMomentEventCloudDataStore(
      MomentEventDataRepository instance,
      Provider<MomentEventCloudDataStore> momentEventCloudDataStoreProvider) {
    instance.momentEventCloudDataStore = momentEventCloudDataStoreProvider.get();
  }

  public static void injectMomentEventLocalDataStore(
      MomentEventDataRepository instance,
      Provider<MomentEventLocalDataStore> momentEventLocalDataStoreProvider) {
    instance.momentEventLocalDataStore = momentEventLocalDataStoreProvider.get();
  }

  public static void injectMomentEventMapper(
      MomentEventDataRepository instance, Provider<MomentEventMapper> momentEventMapperProvider) {
    instance.momentEventMapper = momentEventMapperProvider.get();
  }
}
