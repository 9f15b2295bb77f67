package com.quabera.plato.domain.bo.chat;

/**
 * Whether a chat is with one user or with a group.
 */
public enum ChatType {
    /**
     * GroupChat also names the class com.quabera.plato.domain.bo.GroupChat. Where both are
     * visible, write ChatType.GroupChat.
     */
    Chat,
    GroupChat
}
