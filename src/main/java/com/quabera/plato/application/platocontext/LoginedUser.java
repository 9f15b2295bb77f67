package com.quabera.plato.application.platocontext;

import com.quabera.plato.domain.bo.common.ILoginedUser;

/**
 * The last logged-in account as PlatoContext stores it: user id, username and password.
 */
public class LoginedUser implements ILoginedUser {

    /**
     * Every field can be changed after construction, and none is checked for null.
     */
    private String userid;
    private String username;
    /**
     * Kept as given, in plain text.
     */
    private String password;

    public LoginedUser(String userid, String username, String password) {
        this.userid = userid;
        this.username = username;
        this.password = password;
    }

    @Override
    public String getUserid() {
        return userid;
    }

    @Override
    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }
}
