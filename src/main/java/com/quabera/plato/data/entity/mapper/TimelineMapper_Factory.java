/*
 * Dagger factory that constructs a TimelineMapper and runs its members injector, so all three
 * sub-mapper fields are set before get() returns. create() wraps the supplied injector.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineMapper_Factory implements Factory<TimelineMapper> {
  private final MembersInjector<TimelineMapper> timelineMapperMembersInjector;

  public TimelineMapper_Factory(MembersInjector<TimelineMapper> timelineMapperMembersInjector) {
    // Only enforced with assertions on; otherwise a null injector fails later in get().
    assert timelineMapperMembersInjector != null;
    this.timelineMapperMembersInjector = timelineMapperMembersInjector;
  }

  @Override
  public TimelineMapper get() {
    return MembersInjectors.injectMembers(timelineMapperMembersInjector, new TimelineMapper());
  }

  public static Factory<TimelineMapper> create(
      MembersInjector<TimelineMapper> timelineMapperMembersInjector) {
    return new TimelineMapper_Factory(timelineMapperMembersInjector);
  }
}
