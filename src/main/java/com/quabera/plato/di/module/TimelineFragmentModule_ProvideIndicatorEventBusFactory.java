/*
 * Exposes TimelineFragmentModule.provideIndicatorEventBus as Dagger's Factory, needing nothing but
 * the module. Each get() returns what the module builds, which is a new EventBusHelper on every
 * call.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineFragmentModule_ProvideIndicatorEventBusFactory implements Factory<EventBusHelper<IndicatorEvent>> {
  private final TimelineFragmentModule module;

  public TimelineFragmentModule_ProvideIndicatorEventBusFactory(TimelineFragmentModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBusHelper<IndicatorEvent> get() {  
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideIndicatorEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBusHelper<IndicatorEvent>> create(TimelineFragmentModule module) {  
    return new TimelineFragmentModule_ProvideIndicatorEventBusFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check.
   */
  public static EventBusHelper<IndicatorEvent> proxyProvideIndicatorEventBus(TimelineFragmentModule instance) {
    return instance.provideIndicatorEventBus();
  }
}
