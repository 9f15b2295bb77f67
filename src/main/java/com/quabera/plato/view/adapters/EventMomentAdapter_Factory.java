/*
 * Supplies EventMomentAdapter instances to Dagger by creating each one through the no-argument
 * constructor. The new adapter is passed to the stored members injector, which sets its injected
 * fields before get() returns it, so each call yields a new adapter.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EventMomentAdapter_Factory implements Factory<EventMomentAdapter> {
  private final MembersInjector<EventMomentAdapter> eventMomentAdapterMembersInjector;

  public EventMomentAdapter_Factory(
      MembersInjector<EventMomentAdapter> eventMomentAdapterMembersInjector) {
    assert eventMomentAdapterMembersInjector != null;
    this.eventMomentAdapterMembersInjector = eventMomentAdapterMembersInjector;
  }

  @Override
  public EventMomentAdapter get() {
    return MembersInjectors.injectMembers(
        eventMomentAdapterMembersInjector, new EventMomentAdapter());
  }

  public static Factory<EventMomentAdapter> create(
      MembersInjector<EventMomentAdapter> eventMomentAdapterMembersInjector) {
    return new EventMomentAdapter_Factory(eventMomentAdapterMembersInjector);
  }
}
