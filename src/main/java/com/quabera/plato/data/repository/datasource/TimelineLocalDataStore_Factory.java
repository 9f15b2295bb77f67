/*
 * Supplies TimelineLocalDataStore instances to the injection graph. get builds a fresh store with
 * its no-argument constructor and runs the held members injector on it, so all three DAO fields
 * are set before the caller gets the store. Every get call returns a new instance.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineLocalDataStore_Factory implements Factory<TimelineLocalDataStore> {
  private final MembersInjector<TimelineLocalDataStore> timelineLocalDataStoreMembersInjector;

  public TimelineLocalDataStore_Factory(
      MembersInjector<TimelineLocalDataStore> timelineLocalDataStoreMembersInjector) {
    assert timelineLocalDataStoreMembersInjector != null;
    this.timelineLocalDataStoreMembersInjector = timelineLocalDataStoreMembersInjector;
  }

  @Override
  public TimelineLocalDataStore get() {
    // Without this injection step, every DAO field would still be null when a save or load method
    // runs.
    return MembersInjectors.injectMembers(
        timelineLocalDataStoreMembersInjector, new TimelineLocalDataStore());
  }

  public static Factory<TimelineLocalDataStore> create(
      MembersInjector<TimelineLocalDataStore> timelineLocalDataStoreMembersInjector) {
    return new TimelineLocalDataStore_Factory(timelineLocalDataStoreMembersInjector);
  }
}
