/*
 * Dagger factory that builds a TimelineMomentMapper and then injects its momentMapper field.
 * Skipping that step would leave transform calling through an unset field. create() wraps a given
 * members injector, and get() returns a new mapper on each call.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineMomentMapper_Factory implements Factory<TimelineMomentMapper> {
  private final MembersInjector<TimelineMomentMapper> timelineMomentMapperMembersInjector;

  public TimelineMomentMapper_Factory(
      MembersInjector<TimelineMomentMapper> timelineMomentMapperMembersInjector) {
    // An assert, so the check runs only with assertions enabled.
    assert timelineMomentMapperMembersInjector != null;
    this.timelineMomentMapperMembersInjector = timelineMomentMapperMembersInjector;
  }

  @Override
  public TimelineMomentMapper get() {
    // Construction and then injection, in that order, because the field is filled on an existing
    // object.
    return MembersInjectors.injectMembers(
        timelineMomentMapperMembersInjector, new TimelineMomentMapper());
  }

  public static Factory<TimelineMomentMapper> create(
      MembersInjector<TimelineMomentMapper> timelineMomentMapperMembersInjector) {
    return new TimelineMomentMapper_Factory(timelineMomentMapperMembersInjector);
  }
}
