package com.quabera.plato.model.chat;

import com.quabera.plato.model.user.UserModel;

/**
 * The chat partner and the welcome message shown when a chat with them opens.
 */
public class UserChatInfoModel {
    /**
     * Either value may be null until set; this class holds no link between the user and the
     * message.
     */
    private UserModel user;
    private String welcomeMessage;

    public UserChatInfoModel() {
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

}
