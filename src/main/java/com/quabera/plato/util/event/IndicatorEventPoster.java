/*
 * Posts IndicatorEvents on the default RxBus, one method per type (Chat, Timeline and Context).
 * Each event carries only its type.
 */
package com.quabera.plato.util.event;

import com.quabera.plato.domain.util.RxBus;

public class IndicatorEventPoster {
    public static void postUpdateChatIndicator() {
        RxBus.getDefault().post(new IndicatorEvent(IndicatorEvent.Type.Chat));
    }

    public static void postUpdateTimelineIndicator() {
        RxBus.getDefault().post(new IndicatorEvent(IndicatorEvent.Type.Timeline));
    }

    public static void postUserContextUpdated() {
        RxBus.getDefault().post(new IndicatorEvent(IndicatorEvent.Type.Context));
    }
}
