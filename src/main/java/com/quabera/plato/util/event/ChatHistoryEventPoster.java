/*
 * Posts a fresh ChatHistoryEvent, which holds no data, on the default RxBus.
 */
package com.quabera.plato.util.event;

import com.quabera.plato.domain.util.RxBus;

public class ChatHistoryEventPoster {
    public static void postScrollToTopEvent() {
        RxBus.getDefault().post(new ChatHistoryEvent());
    }
}
