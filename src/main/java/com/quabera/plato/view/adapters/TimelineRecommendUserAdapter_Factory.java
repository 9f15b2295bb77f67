/*
 * A Dagger Factory that builds a new TimelineRecommendUserAdapter on every get call and fills its
 * injected fields through the stored MembersInjector before returning it.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineRecommendUserAdapter_Factory implements Factory<TimelineRecommendUserAdapter> {
  private final MembersInjector<TimelineRecommendUserAdapter> timelineRecommendUserAdapterMembersInjector;

  public TimelineRecommendUserAdapter_Factory(
      MembersInjector<TimelineRecommendUserAdapter> timelineRecommendUserAdapterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert timelineRecommendUserAdapterMembersInjector != null;
    this.timelineRecommendUserAdapterMembersInjector = timelineRecommendUserAdapterMembersInjector;
  }

  @Override
  public TimelineRecommendUserAdapter get() {
    // No caching: each call builds and injects a fresh adapter, so every caller gets its own list
    // of users.
    return MembersInjectors.injectMembers(
        timelineRecommendUserAdapterMembersInjector, new TimelineRecommendUserAdapter());
  }

  public static Factory<TimelineRecommendUserAdapter> create(
      MembersInjector<TimelineRecommendUserAdapter> timelineRecommendUserAdapterMembersInjector) {
    return new TimelineRecommendUserAdapter_Factory(timelineRecommendUserAdapterMembersInjector);
  }
}
