/*
 * Supplies TimelinePresenter instances for Dagger: get builds a new presenter with its empty
 * constructor and then has the stored members injector fill its fields, so each call returns a
 * separate, fully injected object.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final MembersInjector<TimelinePresenter> timelinePresenterMembersInjector;

  public TimelinePresenter_Factory(
      MembersInjector<TimelinePresenter> timelinePresenterMembersInjector) {
    // The assert runs only when assertions are enabled.
    assert timelinePresenterMembersInjector != null;
    this.timelinePresenterMembersInjector = timelinePresenterMembersInjector;
  }

  @Override
  public TimelinePresenter get() {
    return MembersInjectors.injectMembers(timelinePresenterMembersInjector, new TimelinePresenter());
  }

  public static Factory<TimelinePresenter> create(
      MembersInjector<TimelinePresenter> timelinePresenterMembersInjector) {
    return new TimelinePresenter_Factory(timelinePresenterMembersInjector);
  }
}
