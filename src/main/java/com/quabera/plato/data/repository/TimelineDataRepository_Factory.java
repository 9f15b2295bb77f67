/*
 * Supplies TimelineDataRepository objects to Dagger. Each get() builds a new repository and lets
 * the members injector set its injected fields before returning it.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineDataRepository_Factory implements Factory<TimelineDataRepository> {
  private final MembersInjector<TimelineDataRepository> timelineDataRepositoryMembersInjector;

  public TimelineDataRepository_Factory(
      MembersInjector<TimelineDataRepository> timelineDataRepositoryMembersInjector) {
    assert timelineDataRepositoryMembersInjector != null;
    this.timelineDataRepositoryMembersInjector = timelineDataRepositoryMembersInjector;
  }

  @Override
  public TimelineDataRepository get() {
    // No instance is reused: two get() calls return two separate repositories, each injected
    // independently.
    return MembersInjectors.injectMembers(
        timelineDataRepositoryMembersInjector, new TimelineDataRepository());
  }

  public static Factory<TimelineDataRepository> create(
      MembersInjector<TimelineDataRepository> timelineDataRepositoryMembersInjector) {
    return new TimelineDataRepository_Factory(timelineDataRepositoryMembersInjector);
  }
}
