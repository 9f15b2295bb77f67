package com.quabera.plato.util.event;

/**
 * Bus payload telling listeners that something happened to chat messages; only the type travels.
 */
public class ChatMessageEvent {
    /**
     * Listeners check the type, so new kinds can be added without changing the payload.
     */
    public enum Type {
        ReceivedNewMessage,
    }

    private Type type;

    public ChatMessageEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
