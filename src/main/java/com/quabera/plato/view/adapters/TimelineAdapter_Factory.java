/*
 * Supplies TimelineAdapter instances for dependency injection. get builds one with the no-argument
 * constructor, then passes it through the members injector to fill its @Inject fields.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineAdapter_Factory implements Factory<TimelineAdapter> {
  private final MembersInjector<TimelineAdapter> timelineAdapterMembersInjector;

  public TimelineAdapter_Factory(
      MembersInjector<TimelineAdapter> timelineAdapterMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert timelineAdapterMembersInjector != null;
    this.timelineAdapterMembersInjector = timelineAdapterMembersInjector;
  }

  @Override
  public TimelineAdapter get() {
    return MembersInjectors.injectMembers(
        timelineAdapterMembersInjector, new TimelineAdapter());
  }

  public static Factory<TimelineAdapter> create(
      MembersInjector<TimelineAdapter> timelineAdapterMembersInjector) {
    return new TimelineAdapter_Factory(timelineAdapterMembersInjector);
  }
}
