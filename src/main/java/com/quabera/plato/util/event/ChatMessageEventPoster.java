/*
 * Posts a ChatMessageEvent of type ReceivedNewMessage on the default RxBus; the event carries
 * nothing else.
 */
package com.quabera.plato.util.event;

import com.quabera.plato.domain.util.RxBus;

public class ChatMessageEventPoster {
    public static void postReceivedNewMessageEvent() {
        RxBus.getDefault().post(new ChatMessageEvent(ChatMessageEvent.Type.ReceivedNewMessage));
    }
}
