/*
 * Declares one user's stored account and preferences as paired getters and savers. The paired
 * methods cover the do-not-disturb window, the notification switches, preview, earphone and
 * download modes, greeting and ban words, and the two unread counters. Username and password can
 * be saved but not read back through this interface.
 */
package com.quabera.plato.domain.bo.common;

/**
 * State of the logged-in user kept between runs: his account, his local settings and the unread
 * counters.
 */
public interface IUserContext {

    String getUserid();

    void saveUserid(String userid);

    void saveUsername(String username);

    void savePassword(String password);

    /**
     * The date is kept as a String, and this interface sets no format for it.
     */
    String getLastDateOfSignIn();

    void setLastDateOfSignIn(String lastDateOfSignIn);

    boolean isShownSoulmateHint();

    void setShownSoulmateHint(boolean shownSoulmateHint);

    boolean getDoNotDisturbMode();

    void saveDoNotDisturbMode(boolean isOn);

    /**
     * Start and end of the do-not-disturb window are free strings; nothing here checks that start
     * comes before end.
     */
    String getDoNotDisturbStart();

    void saveDoNotDisturbStart(String time);

    String getDoNotDisturbEnd();

    void saveDoNotDisturbEnd(String time);

    boolean getNotification();

    void saveNotification(boolean isOn);

    boolean getNotificationSound();

    void saveNotificationSound(boolean isOn);

    boolean getNotificationVibrate();

    void saveNotificationVibrate(boolean isOn);

    boolean getMessagePreview();

    void saveMessagePreview(boolean isOn);

    boolean getEarphoneMode();

    void saveEarphoneMode(boolean isOn);

    String getDownloadMode();

    void saveDownloadMode(String downloadMode);

    boolean getNewUser();

    void saveNewUser(boolean isOn);

    String getHelloWord();

    void saveHelloWord(String helloWord);

    String getBanWord();

    void saveBanWord(String banWord);

    int getUnreadTimeline();

    void saveUnreadTimeline(int unreadTimeline);

    int getUnreadRemindMessage();

    void saveUnreadRemindMessage(int unreadRemindMessage);

    /**
     * The version flag and address have no setter of their own, so saveSyncInfo is the only write
     * path this interface offers for them.
     */
    boolean getHasNewVersion();

    String getNewVersionAddress();

    /**
     * SyncInfo carries the update flag, the update site and both unread counters, so one call can
     * overwrite all four stored values.
     */
    void saveSyncInfo(SyncInfo syncInfo);
}
