/*
 * Mutable holder bundling a login's User and Setting with the username and password strings. All
 * four start null, each has a plain getter and setter, and nothing here checks that they belong
 * together.
 */
package com.quabera.plato.domain.bo.authorization;

import com.quabera.plato.domain.bo.Setting;
import com.quabera.plato.domain.bo.User;

/**
 * What a login returns: the user, his settings and the credentials used.
 */
public class LoginInfo {
    private User user;
    private Setting setting;
    /**
     * username and password are stored exactly as set, as ordinary Strings.
     */
    private String username;
    private String password;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Setting getSetting() {
        return setting;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
