/*
 * Posts a fresh TimelineEvent, which holds no data, on the default RxBus.
 */
package com.quabera.plato.util.event;

import com.quabera.plato.domain.util.RxBus;

public class TimelineEventPoster {
    public static void postRefreshTimelineEvent() {
        RxBus.getDefault().post(new TimelineEvent());
    }
}
