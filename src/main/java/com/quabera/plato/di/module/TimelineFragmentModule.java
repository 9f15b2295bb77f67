/*
 * Supplies three separate EventBusHelper instances, each typed to its own event: moment uploads,
 * indicators and timeline updates.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;
import com.quabera.plato.util.event.TimelineEvent;

import dagger.Provides;

@dagger.Module
public class TimelineFragmentModule {

    /**
     * With no scope annotation, Dagger calls this on each request, so two injection points receive
     * two distinct helpers.
     */
    @Provides
    EventBusHelper<MomentUploadingEvent> provideMomentUploadingEventBus() {
        return new EventBusHelper<>();
    }

    @Provides
    EventBusHelper<IndicatorEvent> provideIndicatorEventBus() {
        return new EventBusHelper<>();
    }

    @Provides
    EventBusHelper<TimelineEvent> provideTimelineEventBus() {
        return new EventBusHelper<>();
    }
}
