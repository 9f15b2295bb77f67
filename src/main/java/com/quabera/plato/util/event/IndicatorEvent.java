package com.quabera.plato.util.event;

/**
 * Bus payload asking for an unread indicator (chat, timeline) or the user context to be shown
 * again; only the type travels.
 */
public class IndicatorEvent {
    public enum Type {
        Chat,
        Timeline,
        Context,
    }

    private Type type;

    /**
     * The type is fixed at construction; the event carries nothing else.
     */
    public IndicatorEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
