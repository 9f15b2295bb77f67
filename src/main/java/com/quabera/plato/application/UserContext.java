/*
 * Reads and writes one user's settings, account data and counters as key-value pairs in the
 * SharedPreferences it is given. Each setter writes one key through apply, so readers of the same
 * preferences see the change at once while the disk write happens in the background. saveSyncInfo
 * writes its four server-sent values in a single edit so they change together. Getters return a
 * default for a key that was never written, so a fresh file reads as notifications on,
 * do-not-disturb off from 23:00 to 08:00, and Wi-Fi-only downloads.
 */
package com.quabera.plato.application;

import android.content.SharedPreferences;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.common.SyncInfo;

/**
 * The logged-in user's account, local settings and unread counters, kept in the preferences file
 * that belongs to this user.
 */
public class UserContext implements IUserContext {

    /**
     * Values are stored under these exact strings, so renaming a key leaves anything saved under
     * the old name unread.
     */
    private static final String KEY_USERID = "userid";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LAST_DATE_OF_SIGN_IN = "last_date_of_sign_in";
    private static final String KEY_SHOWN_SOULMATE_HINT = "shown_soulmate_hint";
    private static final String KEY_DO_NOT_DISTURB_MODE = "do_not_disturb_mode";
    private static final String KEY_DO_NOT_DISTURB_START = "do_not_disturb_start";
    private static final String KEY_DO_NOT_DISTURB_END = "do_not_disturb_end";
    private static final String KEY_NOTIFICATION = "notification";
    private static final String KEY_NOTIFICATION_SOUND = "notification_sound";
    private static final String KEY_NOTIFICATION_VIBRATE = "notification_vibrate";
    private static final String KEY_MESSAGE_PREVIEW = "message_preview";
    private static final String KEY_EARPHONE_MODE = "earphone_mode";
    private static final String KEY_DOWNLOAD_MODE = "download_mode";
    private static final String KEY_NEW_USER = "new_user";
    private static final String KEY_HELLO_WORD = "hello_word";
    private static final String KEY_BAN_WORD = "ban_word";
    private static final String KEY_UNREAD_TIMELINE = "unread_timeline";
    private static final String KEY_UNREAD_REMIND_MESSAGE = "unread_remind_message";
    private static final String KEY_HAS_NEW_VERSION = "has_new_version";
    private static final String KEY_NEW_VERSION_ADDRESS = "new_version_address";

    /** Same text as PipSettingActivity.WIFI_DOWNLOAD: media is fetched on Wi-Fi only. */
    private static final String DEFAULT_DOWNLOAD_MODE = "wifi_download";
    /**
     * Times are kept as text, and these defaults apply only until a value has been saved.
     */
    private static final String DEFAULT_DO_NOT_DISTURB_START = "23:00";
    private static final String DEFAULT_DO_NOT_DISTURB_END = "08:00";

    /**
     * Passed in rather than opened here, so the caller decides which file, and so which user,
     * these values belong to.
     */
    private final SharedPreferences mPreferences;

    public UserContext(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    @Override
    public String getUserid() {
        // Null when no user id has been saved in this file.
        return mPreferences.getString(KEY_USERID, null);
    }

    @Override
    public void saveUserid(String userid) {
        putString(KEY_USERID, userid);
    }

    @Override
    public void saveUsername(String username) {
        putString(KEY_USERNAME, username);
    }

    @Override
    public void savePassword(String password) {
        // Stored as the text it is given and returned unchanged by getPassword.
        putString(KEY_PASSWORD, password);
    }

    /** The password saved at login, used to sign in to the chat server. */
    public String getPassword() {
        return mPreferences.getString(KEY_PASSWORD, null);
    }

    @Override
    public String getLastDateOfSignIn() {
        // Gives an empty string, not null, before any sign-in date is saved, so the result can be
        // compared without a null check.
        return mPreferences.getString(KEY_LAST_DATE_OF_SIGN_IN, "");
    }

    @Override
    public void setLastDateOfSignIn(String lastDateOfSignIn) {
        putString(KEY_LAST_DATE_OF_SIGN_IN, lastDateOfSignIn);
    }

    @Override
    public boolean isShownSoulmateHint() {
        // Reads false until setShownSoulmateHint(true) has been saved.
        return mPreferences.getBoolean(KEY_SHOWN_SOULMATE_HINT, false);
    }

    @Override
    public void setShownSoulmateHint(boolean shownSoulmateHint) {
        putBoolean(KEY_SHOWN_SOULMATE_HINT, shownSoulmateHint);
    }

    @Override
    public boolean getDoNotDisturbMode() {
        return mPreferences.getBoolean(KEY_DO_NOT_DISTURB_MODE, false);
    }

    @Override
    public void saveDoNotDisturbMode(boolean isOn) {
        putBoolean(KEY_DO_NOT_DISTURB_MODE, isOn);
    }

    @Override
    public String getDoNotDisturbStart() {
        return mPreferences.getString(KEY_DO_NOT_DISTURB_START, DEFAULT_DO_NOT_DISTURB_START);
    }

    @Override
    public void saveDoNotDisturbStart(String time) {
        putString(KEY_DO_NOT_DISTURB_START, time);
    }

    @Override
    public String getDoNotDisturbEnd() {
        return mPreferences.getString(KEY_DO_NOT_DISTURB_END, DEFAULT_DO_NOT_DISTURB_END);
    }

    @Override
    public void saveDoNotDisturbEnd(String time) {
        putString(KEY_DO_NOT_DISTURB_END, time);
    }

    @Override
    public boolean getNotification() {
        // Notifications, sound, vibration and message preview default to on; do-not-disturb,
        // earphone mode and the new-user flag default to off.
        return mPreferences.getBoolean(KEY_NOTIFICATION, true);
    }

    @Override
    public void saveNotification(boolean isOn) {
        putBoolean(KEY_NOTIFICATION, isOn);
    }

    @Override
    public boolean getNotificationSound() {
        return mPreferences.getBoolean(KEY_NOTIFICATION_SOUND, true);
    }

    @Override
    public void saveNotificationSound(boolean isOn) {
        putBoolean(KEY_NOTIFICATION_SOUND, isOn);
    }

    @Override
    public boolean getNotificationVibrate() {
        return mPreferences.getBoolean(KEY_NOTIFICATION_VIBRATE, true);
    }

    @Override
    public void saveNotificationVibrate(boolean isOn) {
        putBoolean(KEY_NOTIFICATION_VIBRATE, isOn);
    }

    @Override
    public boolean getMessagePreview() {
        return mPreferences.getBoolean(KEY_MESSAGE_PREVIEW, true);
    }

    @Override
    public void saveMessagePreview(boolean isOn) {
        putBoolean(KEY_MESSAGE_PREVIEW, isOn);
    }

    @Override
    public boolean getEarphoneMode() {
        return mPreferences.getBoolean(KEY_EARPHONE_MODE, false);
    }

    @Override
    public void saveEarphoneMode(boolean isOn) {
        putBoolean(KEY_EARPHONE_MODE, isOn);
    }

    @Override
    public String getDownloadMode() {
        // Falls back to the Wi-Fi-only mode when no mode has been saved.
        return mPreferences.getString(KEY_DOWNLOAD_MODE, DEFAULT_DOWNLOAD_MODE);
    }

    @Override
    public void saveDownloadMode(String downloadMode) {
        putString(KEY_DOWNLOAD_MODE, downloadMode);
    }

    @Override
    public boolean getNewUser() {
        return mPreferences.getBoolean(KEY_NEW_USER, false);
    }

    @Override
    public void saveNewUser(boolean isOn) {
        putBoolean(KEY_NEW_USER, isOn);
    }

    @Override
    public String getHelloWord() {
        // Null when unset, unlike getBanWord, which gives an empty string.
        return mPreferences.getString(KEY_HELLO_WORD, null);
    }

    @Override
    public void saveHelloWord(String helloWord) {
        putString(KEY_HELLO_WORD, helloWord);
    }

    @Override
    public String getBanWord() {
        return mPreferences.getString(KEY_BAN_WORD, "");
    }

    @Override
    public void saveBanWord(String banWord) {
        putString(KEY_BAN_WORD, banWord);
    }

    @Override
    public int getUnreadTimeline() {
        return mPreferences.getInt(KEY_UNREAD_TIMELINE, 0);
    }

    @Override
    public void saveUnreadTimeline(int unreadTimeline) {
        // Written with putInt directly, since the private helpers cover only strings and booleans.
        mPreferences.edit().putInt(KEY_UNREAD_TIMELINE, unreadTimeline).apply();
    }

    @Override
    public int getUnreadRemindMessage() {
        return mPreferences.getInt(KEY_UNREAD_REMIND_MESSAGE, 0);
    }

    @Override
    public void saveUnreadRemindMessage(int unreadRemindMessage) {
        mPreferences.edit().putInt(KEY_UNREAD_REMIND_MESSAGE, unreadRemindMessage).apply();
    }

    @Override
    public boolean getHasNewVersion() {
        // These two values are written only by saveSyncInfo; no single setter exists for them.
        return mPreferences.getBoolean(KEY_HAS_NEW_VERSION, false);
    }

    @Override
    public String getNewVersionAddress() {
        return mPreferences.getString(KEY_NEW_VERSION_ADDRESS, null);
    }

    @Override
    public void saveSyncInfo(SyncInfo syncInfo) {
        // One edit carries all four values, so a reader never sees the update flag from one sync
        // paired with the address from another.
        mPreferences.edit()
                .putBoolean(KEY_HAS_NEW_VERSION, syncInfo.isAppUpdateAvailable())
                .putString(KEY_NEW_VERSION_ADDRESS, syncInfo.getUpdateSite())
                .putInt(KEY_UNREAD_TIMELINE, syncInfo.getUnreadTimeline())
                .putInt(KEY_UNREAD_REMIND_MESSAGE, syncInfo.getUnreadRemindMessage())
                .apply();
    }

    private void putString(String key, String value) {
        // Passing null removes the key, so the getter falls back to its default. For example,
        // saveDoNotDisturbStart(null) makes getDoNotDisturbStart return "23:00".
        mPreferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        // Each call opens its own editor and applies it at once, so two setters called in a row
        // make two separate writes.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
