/*
 * Fills the six dependency fields of a TimelineDataRepository from Dagger Provider objects,
 * meeting dagger's MembersInjector contract. The constructor, or the static create factory that
 * forwards to it, keeps one provider per field. injectMembers then calls get() on each provider
 * and writes the result straight into the instance's package-visible fields. The static inject
 * methods each set a single field from a provider passed in by the caller. A value is fetched on
 * every injection, so the scoping of each provider decides whether instances are shared between
 * repositories.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.TimelineMapper;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineDataRepository_MembersInjector
    implements MembersInjector<TimelineDataRepository> {
  private final Provider<TimelineCloudDataStore> timelineCloudDataStoreProvider;

  private final Provider<TimelineLocalDataStore> timelineLocalDataStoreProvider;

  private final Provider<CacheDataStore> cacheDataStoreProvider;

  private final Provider<TimelineMapper> timelineMapperProvider;

  private final Provider<TimelineMomentMapper> timelineMomentMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  public TimelineDataRepository_MembersInjector(
      Provider<TimelineCloudDataStore> timelineCloudDataStoreProvider,
      Provider<TimelineLocalDataStore> timelineLocalDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<TimelineMapper> timelineMapperProvider,
      Provider<TimelineMomentMapper> timelineMomentMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and fails later, with a NullPointerException at get() inside injectMembers.
    assert timelineCloudDataStoreProvider != null;
    this.timelineCloudDataStoreProvider = timelineCloudDataStoreProvider;
    assert timelineLocalDataStoreProvider != null;
    this.timelineLocalDataStoreProvider = timelineLocalDataStoreProvider;
    assert cacheDataStoreProvider != null;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    assert timelineMapperProvider != null;
    this.timelineMapperProvider = timelineMapperProvider;
    assert timelineMomentMapperProvider != null;
    this.timelineMomentMapperProvider = timelineMomentMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  /**
   * Takes the constructor's arguments in the same order. Each argument has a distinct Provider
   * type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<TimelineDataRepository> create(
      Provider<TimelineCloudDataStore> timelineCloudDataStoreProvider,
      Provider<TimelineLocalDataStore> timelineLocalDataStoreProvider,
      Provider<CacheDataStore> cacheDataStoreProvider,
      Provider<TimelineMapper> timelineMapperProvider,
      Provider<TimelineMomentMapper> timelineMomentMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new TimelineDataRepository_MembersInjector(
        timelineCloudDataStoreProvider,
        timelineLocalDataStoreProvider,
        cacheDataStoreProvider,
        timelineMapperProvider,
        timelineMomentMapperProvider,
        userContextProvider);
  }

  @Override
  public void injectMembers(TimelineDataRepository instance) {
    // Checking first gives a clear message before any provider's get() runs, so a null instance
    // triggers no dependency lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider throws, the fields before it are
    // already set and the rest stay unset.
    instance.timelineCloudDataStore = timelineCloudDataStoreProvider.get();
    instance.timelineLocalDataStore = timelineLocalDataStoreProvider.get();
    instance.cacheDataStore = cacheDataStoreProvider.get();
    instance.timelineMapper = timelineMapperProvider.get();
    instance.timelineMomentMapper = timelineMomentMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * There is no null check here, unlike injectMembers. Java evaluates get() first and then throws
   * NullPointerException at the field write if instance is null.
   */
  public static void injectTimelineCloudDataStore(
      TimelineDataRepository instance,
      Provider<TimelineCloudDataStore> timelineCloudDataStoreProvider) {
    instance.timelineCloudDataStore = timelineCloudDataStoreProvider.get();
  }

  public static void injectTimelineLocalDataStore(
      TimelineDataRepository instance,
      Provider<TimelineLocalDataStore> timelineLocalDataStoreProvider) {
    instance.timelineLocalDataStore = timelineLocalDataStoreProvider.get();
  }

  public static void injectCacheDataStore(
      TimelineDataRepository instance, Provider<CacheDataStore> cacheDataStoreProvider) {
    instance.cacheDataStore = cacheDataStoreProvider.get();
  }

  public static void injectTimelineMapper(
      TimelineDataRepository instance, Provider<TimelineMapper> timelineMapperProvider) {
    instance.timelineMapper = timelineMapperProvider.get();
  }

  public static void injectTimelineMomentMapper(
      TimelineDataRepository instance, Provider<TimelineMomentMapper> timelineMomentMapperProvider) {
    instance.timelineMomentMapper = timelineMomentMapperProvider.get();
  }

  public static void injectUserContext(
      TimelineDataRepository instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}
