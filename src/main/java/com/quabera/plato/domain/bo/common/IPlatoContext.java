package com.quabera.plato.domain.bo.common;

/**
 * Device-wide state kept between runs: auto login, the last logged-in account, the app version
 * of the last login and the last clipboard text looked at.
 */
public interface IPlatoContext {

    void saveAutoLogin(boolean autoLogin);

    boolean isAutoLogin();

    /**
     * Takes the whole ILoginedUser, not the separate fields that IUserContext saves one by one.
     */
    void saveLoginedUser(ILoginedUser user);

    ILoginedUser getLoginedUser();

    void saveLastLoginVersionCode(int lastLoginVersionCode);

    /**
     * Holds the same int form as ILocalInfo.getVersionCode.
     */
    int getLastLoginVersionCode();

    /**
     * Holds the last clipboard text looked at. Comparing it with the current text tells whether
     * the clipboard changed; CommonRepository.checkClipboard takes such text.
     */
    void setClipboardMessage(String clipboardMessage);

    String getClipboardMessage();
}
