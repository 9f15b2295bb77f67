/*
 * Exposes TimelineFragmentModule.provideMomentUploadingEventBus as Dagger's Factory with the
 * module as its only dependency. Each get() yields a new EventBusHelper for MomentUploadingEvent,
 * because the module creates one per call.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.util.event.EventBusHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineFragmentModule_ProvideMomentUploadingEventBusFactory implements Factory<EventBusHelper<MomentUploadingEvent>> {
  private final TimelineFragmentModule module;

  public TimelineFragmentModule_ProvideMomentUploadingEventBusFactory(TimelineFragmentModule module) {  
    // Active only with assertions enabled; a null module otherwise surfaces in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBusHelper<MomentUploadingEvent> get() {  
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMomentUploadingEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBusHelper<MomentUploadingEvent>> create(TimelineFragmentModule module) {  
    return new TimelineFragmentModule_ProvideMomentUploadingEventBusFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static EventBusHelper<MomentUploadingEvent> proxyProvideMomentUploadingEventBus(TimelineFragmentModule instance) {
    return instance.provideMomentUploadingEventBus();
  }
}
