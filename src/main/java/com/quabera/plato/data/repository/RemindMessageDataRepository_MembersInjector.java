/*
 * Fills the cloud store, local store and mapper fields of RemindMessageDataRepository from three
 * Providers kept at construction. injectMembers sets all three together. Each static inject method
 * sets one field from a Provider handed in by the caller. The factory in this package applies this
 * injector to every repository it builds.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.RemindMessageMapper;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageDataRepository_MembersInjector
    implements MembersInjector<RemindMessageDataRepository> {
  private final Provider<RemindMessageCloudDataStore> cloudDataStoreProvider;

  private final Provider<RemindMessageLocalDataStore> localDataStoreProvider;

  private final Provider<RemindMessageMapper> remindMessageMapperProvider;

  public RemindMessageDataRepository_MembersInjector(
      Provider<RemindMessageCloudDataStore> cloudDataStoreProvider,
      Provider<RemindMessageLocalDataStore> localDataStoreProvider,
      Provider<RemindMessageMapper> remindMessageMapperProvider) {
    // These asserts check for null Providers only when the JVM has assertions enabled; otherwise a
    // null Provider fails at its first get().
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    assert localDataStoreProvider != null;
    this.localDataStoreProvider = localDataStoreProvider;
    assert remindMessageMapperProvider != null;
    this.remindMessageMapperProvider = remindMessageMapperProvider;
  }

  public static MembersInjector<RemindMessageDataRepository> create(
      Provider<RemindMessageCloudDataStore> cloudDataStoreProvider,
      Provider<RemindMessageLocalDataStore> localDataStoreProvider,
      Provider<RemindMessageMapper> remindMessageMapperProvider) {
    return new RemindMessageDataRepository_MembersInjector(
        cloudDataStoreProvider, localDataStoreProvider, remindMessageMapperProvider);
  }

  @Override
  public void injectMembers(RemindMessageDataRepository instance) {
    // A null target throws before any Provider is consulted, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per Provider per call, in the order cloud store, local store, mapper. Whether a
    // new or shared object is returned depends on the Provider's scope.
    instance.cloudDataStore = cloudDataStoreProvider.get();
    instance.localDataStore = localDataStoreProvider.get();
    instance.remindMessageMapper = remindMessageMapperProvider.get();
  }

  /**
   * Sets only the cloud store field from the given Provider and leaves the other fields as they
   * are. A null instance ends in a NullPointerException from the assignment.
   */
  public static void injectCloudDataStore(
      RemindMessageDataRepository instance,
      Provider<RemindMessageCloudDataStore> cloudDataStoreProvider) {
    instance.cloudDataStore = cloudDataStoreProvider.get();
  }

  public static void injectLocalDataStore(
      RemindMessageDataRepository instance,
      Provider<RemindMessageLocalDataStore> localDataStoreProvider) {
    instance.localDataStore = localDataStoreProvider.get();
  }

  public static void injectRemindMessageMapper(
      RemindMessageDataRepository instance,
      Provider<RemindMessageMapper> remindMessageMapperProvider) {
    instance.remindMessageMapper = remindMessageMapperProvider.get();
  }
}
