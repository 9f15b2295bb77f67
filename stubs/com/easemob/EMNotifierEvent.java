// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob;

/** One chat event handed to an {@link EMEventListener}: its kind and its data (a message or a list of them). */
public class EMNotifierEvent {

    /** Kinds of events the engine delivers. */
    public enum Event {
        EventNewMessage,
        EventNewCMDMessage,
        EventDeliveryAck,
        EventReadAck,
        EventOfflineMessage
    }

    private final Event mEvent;
    private final Object mData;

    public EMNotifierEvent(Event event, Object data) {
        mEvent = event;
        mData = data;
    }

    public Event getEvent() {
        return mEvent;
    }

    public Object getData() {
        return mData;
    }
}
