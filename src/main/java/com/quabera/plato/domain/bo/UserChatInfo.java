package com.quabera.plato.domain.bo;

/**
 * Chat information about a peer: the user and the welcome message to show.
 */
public class UserChatInfo {
    /**
     * Null until set. welcomeMessage is kept exactly as given.
     */
    private User user;
    private String welcomeMessage;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
