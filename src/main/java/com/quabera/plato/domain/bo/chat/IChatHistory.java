package com.quabera.plato.domain.bo.chat;

/**
 * One past conversation: the peer or group id, its kind, and an extra object the view layer
 * attaches to it (a user or group model).
 */
public interface IChatHistory {

    /**
     * Both ids share this one string, so getChatType is what tells a peer from a group.
     */
    String getId();

    ChatType getChatType();

    /**
     * Typed as Object, so readers must cast it to the model they expect. It is set separately from
     * the id and type.
     */
    Object getExtra();

    void setExtra(Object extra);
}
