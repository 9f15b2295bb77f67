package com.quabera.plato.application.chat;

import com.quabera.plato.domain.bo.chat.IChatHistory;

import java.util.List;

/**
 * The user's access to the chat server: login, unread counts, chat histories and group events.
 */
public interface IChatHelper {

    void initialize();

    void loginChatServer();

    int getUnreadMessageTotal();

    /**
     * Newest first, without chat rooms or empty conversations.
     */
    List<IChatHistory> loadChatHistories();

    void registerLeaveGroupListener(GroupEventListener listener);

    /**
     * A listener that is not registered is ignored.
     */
    void unregisterLeaveGroupListener(GroupEventListener listener);
}
