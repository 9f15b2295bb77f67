package com.quabera.plato.domain.bo.common;

/**
 * The account that last logged in on this device: its user id and the credentials used.
 */
public interface ILoginedUser {

    /**
     * Each field has its own setter, so a caller can leave userid, username and password out of
     * step.
     */
    String getUserid();

    void setUserid(String userid);

    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);
}
