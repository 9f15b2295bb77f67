/*
 * Supplies TimelineCloudDataStore instances to the injection graph. get builds a fresh store with
 * its no-argument constructor and runs the held members injector on it, so momentService and
 * timelineEntityMapper are set before the caller gets the store. Every get call returns a new
 * instance.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineCloudDataStore_Factory implements Factory<TimelineCloudDataStore> {
  private final MembersInjector<TimelineCloudDataStore> timelineCloudDataStoreMembersInjector;

  public TimelineCloudDataStore_Factory(
      MembersInjector<TimelineCloudDataStore> timelineCloudDataStoreMembersInjector) {
    assert timelineCloudDataStoreMembersInjector != null;
    this.timelineCloudDataStoreMembersInjector = timelineCloudDataStoreMembersInjector;
  }

  @Override
  public TimelineCloudDataStore get() {
    // Injection must run before the store is returned, since the constructor alone leaves both
    // fields null.
    return MembersInjectors.injectMembers(
        timelineCloudDataStoreMembersInjector, new TimelineCloudDataStore());
  }

  public static Factory<TimelineCloudDataStore> create(
      MembersInjector<TimelineCloudDataStore> timelineCloudDataStoreMembersInjector) {
    return new TimelineCloudDataStore_Factory(timelineCloudDataStoreMembersInjector);
  }
}
