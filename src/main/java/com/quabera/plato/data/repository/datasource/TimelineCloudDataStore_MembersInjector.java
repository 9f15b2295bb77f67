/*
 * Sets the two injected fields of a TimelineCloudDataStore, momentService and
 * timelineEntityMapper, from their providers. injectMembers fills both after a null check. Each
 * static method fills one field from the provider it is given, with no such check. Every fill
 * calls get on the provider again, so whether stores share a service or mapper depends on the
 * provider.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineCloudDataStore_MembersInjector
    implements MembersInjector<TimelineCloudDataStore> {
  private final Provider<MomentService> momentServiceProvider;
  private final Provider<TimelineEntityMapper> timelineEntityMapperProvider;

  public TimelineCloudDataStore_MembersInjector(
      Provider<MomentService> momentServiceProvider,
      Provider<TimelineEntityMapper> timelineEntityMapperProvider) {
    // The assert checks run only when assertions are enabled in the JVM.
    assert momentServiceProvider != null;
    this.momentServiceProvider = momentServiceProvider;
    assert timelineEntityMapperProvider != null;
    this.timelineEntityMapperProvider = timelineEntityMapperProvider;
  }

  public static MembersInjector<TimelineCloudDataStore> create(
      Provider<MomentService> momentServiceProvider,
      Provider<TimelineEntityMapper> timelineEntityMapperProvider) {
    return new TimelineCloudDataStore_MembersInjector(
        momentServiceProvider, timelineEntityMapperProvider);
  }

  @Override
  public void injectMembers(TimelineCloudDataStore instance) {
    // Throws before any provider is called, so a null target triggers no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service is set before the mapper. Both are needed before getTimeline or
    // loadMoreTimeMoments can run.
    instance.momentService = momentServiceProvider.get();
    instance.timelineEntityMapper = timelineEntityMapperProvider.get();
  }

  /**
   * Sets only momentService. Java evaluates provider.get before it checks instance for null, so a
   * null instance throws after the provider has already been called.
   */
  public static void injectMomentService(
      TimelineCloudDataStore instance, Provider<MomentService> momentServiceProvider) {
    instance.momentService = momentServiceProvider.get();
  }

  public static void injectTimelineEntityMapper(
      TimelineCloudDataStore instance, Provider<TimelineEntityMapper> timelineEntityMapperProvider) {
    instance.timelineEntityMapper = timelineEntityMapperProvider.get();
  }
}
