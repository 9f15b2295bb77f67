/*
 * Exposes TimelineFragmentModule.provideTimelineEventBus as Dagger's Factory, depending only on
 * the module. Each get() returns a new EventBusHelper for TimelineEvent, since the module creates
 * one per call.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.TimelineEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineFragmentModule_ProvideTimelineEventBusFactory implements Factory<EventBusHelper<TimelineEvent>> {
  private final TimelineFragmentModule module;

  public TimelineFragmentModule_ProvideTimelineEventBusFactory(TimelineFragmentModule module) {  
    // Runs only with assertions enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBusHelper<TimelineEvent> get() {  
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTimelineEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBusHelper<TimelineEvent>> create(TimelineFragmentModule module) {  
    return new TimelineFragmentModule_ProvideTimelineEventBusFactory(module);
  }

  /**
   * Calls the module directly without the null check.
   */
  public static EventBusHelper<TimelineEvent> proxyProvideTimelineEventBus(TimelineFragmentModule instance) {
    return instance.provideTimelineEventBus();
  }
}
