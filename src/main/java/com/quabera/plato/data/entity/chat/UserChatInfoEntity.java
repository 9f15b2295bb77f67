package com.quabera.plato.data.entity.chat;


/**
 * A chat partner and the welcome message shown when a chat opens.
 */
public class UserChatInfoEntity {

    /**
     * Either field may be null; nothing here requires a partner or a welcome message.
     */
    private com.quabera.plato.data.entity.user.UserEntity user;

    private String welcomeMessage;

    public UserChatInfoEntity() {
    }

    public com.quabera.plato.data.entity.user.UserEntity getUser() {
        return user;
    }

    public void setUser(com.quabera.plato.data.entity.user.UserEntity user) {
        this.user = user;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
