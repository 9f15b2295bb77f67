/*
 * Reads and writes app settings and cached data as keyed values in one private SharedPreferences
 * file named by PLATO_PREF. Every method looks the file up by name, which returns the process-wide
 * instance, so a value saved through one method is at once visible to any reader of the same key.
 * Every save uses apply(). Each getter returns a fixed default when its key was never saved. Some
 * keys are constants and others are literals inside the methods; a few getters fall back to a
 * second key when the first is absent.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PreferencesUtils {

    /**
     * The key strings below, and the literal keys inside the methods, are what link stored data to
     * its reader. Changing one, even to tidy a spelling such as "screenings_voide" or "losition",
     * leaves values saved under the old string unreadable. Two methods share data only when they
     * use exactly the same string.
     */
    public static final String CATEGORY = "category";

    public static final String CATEGORY_NAME = "category_name";

    public static final String ISFAVORITE = "isfavorite";

    /**
     * The chat room id, name and count keys are each written by one saver and read by one getter.
     * Nothing here checks that they describe the same room, and saving a new id leaves an older
     * name or count in place.
     */
    public static final String CHATROOMID = "chatroomid";

    public static final String CHATROOMNAME = "chatroomname";

    public static final String CHATROOMCOUNT = "chatroomcount";

    public static final String INROOMACTIVITY = "inroomactivity";

    public static final String KEY_CHAT_ROOM_NEED_BANCOUNTDOWN = "key_chat_room_need_bancountdown";

    /**
     * The three TIME keys do not match the combo numbers. The Combo3 pair uses TIME_0, the Combo1
     * pair uses TIME_1 and the Combo2 pair uses TIME_2, so reordering these constants would swap
     * the stored times between pairs.
     */
    public static final String TIME_0 = "time_0";

    public static final String TIME_1 = "time_1";

    public static final String TIME_2 = "time_2";

    public static final String KEY_MEET_SEX_FILTER = "meet_sex_filter";

    public static final String KEY_MEET_TOPIC = "key_meet_topic";

    public static final String KEY_MEET_IGNORE_LIST = "key_meet_ignore_list";

    public static final String KEY_CHAT_ROOM_NEED_COUNTDOWN = "KEY_CHAT_ROOM_NEED_COUNTDOWN";

    public static final String KEY_PASSWORD = "password";

    public static final String KEY_DEVICE_TOKEN = "key_device_token";

    public static final String KEY_VERSION_CODE = "key_version_code";

    public static final String KEY_CHAT_NOT_DISTURB_SET = "key_chat_not_disturb_set";

    /**
     * Every method opens this file with MODE_PRIVATE, so it is private to the app, and all values
     * here live in one XML-backed store.
     */
    public static final String PLATO_PREF = "plato_pref";

    /**
     * Nothing in this class saves this key; getCurrentUserId reads it before its fallback.
     */
    public static final String KEY_CURRENT_USER_ID = "user_current_id";

    /**
     * The fallback lookup runs on every call, but its result is used only while KEY_PASSWORD has
     * never been saved. Once savePassword has run, the fallback key is no longer returned, even if
     * it changes later.
     */
    public static String getPassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Falls back to the password PlatoContext stored at the current login, as getCurrentUserId does.
        return preferences.getString(KEY_PASSWORD, preferences.getString("logined_password", null));
    }

    /**
     * 保存版本号
     */
    public static void saveVersionCode(Context context, int versionCode) {
        // apply() updates the in-memory value at once and writes to disk in the background without
        // reporting failure. commit() is the call that returns whether a write succeeded.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_VERSION_CODE, versionCode).apply();
    }

    /**
     * 获取已保存的版本号
     */
    public static int getVersionCode(Context context) {
        // 0 comes back both on a first run and after saving 0, so callers cannot tell those two
        // cases apart.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt(KEY_VERSION_CODE, 0);
    }

    /**
     * The set passed here replaces the stored one wholesale. To add one entry, read with
     * getChatDoNotDisturb, copy into a new set, add to the copy and save it, because
     * SharedPreferences forbids modifying the set that getter returns.
     */
    public  static void saveChatDoNotDisturb(Context context, Set<String> set){
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF,
                context.MODE_PRIVATE);
        preferences.edit().putStringSet(KEY_CHAT_NOT_DISTURB_SET,set).apply();
    }
    public static Set<String> getChatDoNotDisturb(Context context){
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF,
                context.MODE_PRIVATE);
        // A fresh empty HashSet comes back when nothing is stored, and saving null removes the
        // key, so this getter does not return null.
        return preferences.getStringSet(KEY_CHAT_NOT_DISTURB_SET,new HashSet<String>());
    }

    /**
     * 保存DeviceToken
     */
    public static void saveDeviceToken(Context context, String deviceToken) {
        // Saving null removes the key, so getDeviceToken then returns null, just as before any
        // save.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * 获取已保存的deviceToken
     */
    public static String getDeviceToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString(KEY_DEVICE_TOKEN, null);
    }

    public static void saveCategory(Context context, String content) {
        // context.MODE_PRIVATE reads the same static constant as Context.MODE_PRIVATE, so these
        // methods open exactly the same file as the rest of the class.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(CATEGORY, content).apply();
    }

    public static String getCategory(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(CATEGORY, null);
    }

    public static void saveCategoryName(Context context, String content) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(CATEGORY_NAME, content).apply();
    }

    public static String getCategoryName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(CATEGORY_NAME, null);
    }

    /**
     * The favourite flag is stored as a string rather than a boolean, so callers compare the text
     * themselves; getIsFavorite returns null when nothing was saved.
     */
    public static void saveIsFavorite(Context context, String content) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(ISFAVORITE, content).apply();
    }

    public static String getIsFavorite(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(ISFAVORITE, null);
    }

    public static void saveChatRoomId(Context context, String content) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(CHATROOMID, content).apply();
    }

    public static String getChatRoomId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(CHATROOMID, null);
    }

    public static void saveChatRoomName(Context context, String content) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(CHATROOMNAME, content).apply();
    }

    public static String getChatRoomName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(CHATROOMNAME, null);
    }

    /**
     * The room count is an int that defaults to 0, so a count never saved and a saved 0 read the
     * same.
     */
    public static void saveChatRoomCount(Context context, int count) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putInt(CHATROOMCOUNT, count).apply();
    }

    public static int getChatRoomCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getInt(CHATROOMCOUNT, 0);
    }

    public static void saveInRoomActivity(Context context, String content) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(INROOMACTIVITY, content).apply();
    }

    public static String getInRoomActivity(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(INROOMACTIVITY, null);
    }

    /**
     * Same rules as the chat do-not-disturb set: a save replaces the whole set, and the returned
     * set must be copied before any edit.
     */
    public static void saveMeetIgnoreList(Context context, Set<String> set) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putStringSet(KEY_MEET_IGNORE_LIST, set).apply();
    }

    public static Set<String> getMeetIgnoreList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getStringSet(KEY_MEET_IGNORE_LIST, new HashSet<String>());
    }

    public static void saveMeetTopic(Context context, String topic) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putString(KEY_MEET_TOPIC, topic).apply();
    }

    public static String getMeetTopic(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getString(KEY_MEET_TOPIC, null);
    }

    public static void saveChatRoomNeedCountdown(Context context, boolean isNeed) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putBoolean(KEY_CHAT_ROOM_NEED_COUNTDOWN, isNeed).apply();
    }

    /**
     * Defaults to true, so a reader sees the countdown as needed until false is saved. The ban
     * countdown pair below follows the same rule under its own key.
     */
    public static boolean getChatRoomNeedCountdown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_CHAT_ROOM_NEED_COUNTDOWN, true);
    }

    public static void saveChatRoomNeedBanCountdown(Context context, boolean isNeed) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putBoolean(KEY_CHAT_ROOM_NEED_BANCOUNTDOWN, isNeed).apply();
    }

    public static boolean getChatRoomNeedBanCountdown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_CHAT_ROOM_NEED_BANCOUNTDOWN, true);
    }

    /**
     * Combo times are plain longs, and 0 is what each getter returns before any save.
     */
    public static void saveMessageCombo3(Context context, long time) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putLong(TIME_0, time).apply();
    }

    public static long getMessageCombo3(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getLong(TIME_0, 0);
    }

    public static void saveMessageCombo1(Context context, long time) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putLong(TIME_1, time).apply();
    }

    public static long getMessageCombo1(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getLong(TIME_1, 0);
    }

    public static void saveMessageCombo2(Context context, long time) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putLong(TIME_2, time).apply();
    }

    public static long getMessageCombo2(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        return preferences.getLong(TIME_2, 0);
    }

    public static void saveMeetSexFilter(Context context, String sexFilter) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_MEET_SEX_FILTER, sexFilter).apply();
    }

    /**
     * Returns the text "2", not null, when no filter was saved, so callers always get a value to
     * compare.
     */
    public static String getMeetSexFilter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString(KEY_MEET_SEX_FILTER, "2");
    }

    // The same entry the current client's SessionInterceptor keeps the login session under.
    public static final String KEY_HTTP_SESSION = "session";

    public static final String KEY_CLIENT_MIRROR = "key_client_mirror";

    /**
     * 保存 Http Session (the raw Set-Cookie value)
     */
    public static void saveHttpSession(Context context, String session) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // The session text is stored exactly as given; this class neither parses nor expires it.
        // Saving null removes it, so getHttpSession returns null.
        preferences.edit().putString(KEY_HTTP_SESSION, session).apply();
    }

    public static String getHttpSession(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString(KEY_HTTP_SESSION, null);
    }

    /**
     * 保存服务器返回的 clientmirror
     */
    public static void saveClientMirror(Context context, String clientMirror) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Saving null removes the key, after which getClientMirror falls back to the empty string
        // rather than null.
        preferences.edit().putString(KEY_CLIENT_MIRROR, clientMirror).apply();
    }

    public static String getClientMirror(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString(KEY_CLIENT_MIRROR, "");
    }

    // Members used by the older screens (v2.8 generation).

    /** Written by PlatoContext (same file) when a user logs in. */
    public static final String KEY_LOGINED_USERID = "logined_userid";

    /** Written by PlatoContext.saveAutoLogin (same file). */
    public static final String KEY_AUTO_LOGIN = "auto_login";

    /**
     * The signed-in user's id: KEY_CURRENT_USER_ID when set, else the id PlatoContext stored at login.
     */
    public static String getCurrentUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Same two-key pattern as getPassword: a saved KEY_CURRENT_USER_ID hides
        // KEY_LOGINED_USERID, and null comes back only when neither exists.
        return preferences.getString(KEY_CURRENT_USER_ID, preferences.getString(KEY_LOGINED_USERID, null));
    }

    /**
     * The account name of the last login.
     */
    public static String getUsername(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Reads "username" first and falls back to "logined_username". saveUsername writes only
        // the first key, so once it has run the fallback is no longer returned.
        return preferences.getString("username", preferences.getString("logined_username", null));
    }

    public static void saveUsername(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("username", value).apply();
    }

    public static void savePassword(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_PASSWORD, value).apply();
    }

    /**
     * The account the login form shows when it opens.
     */
    public static String getUserAccount(Context context) {
        // Kept under "user_account", apart from "username", so saving one of the two does not
        // change the other.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("user_account", null);
    }

    public static void saveUserAccount(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("user_account", value).apply();
    }

    /**
     * Whether the last login went through QQ, WeChat or Weibo.
     */
    public static boolean getIsThirdpartyLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("is_thirdparty_login", false);
    }

    public static void setIsThirdpartyLogin(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("is_thirdparty_login", value).apply();
    }

    /**
     * Written by PlatoContext.saveAutoLogin, which uses this same file.
     */
    public static boolean isAutoLogin(Context context) {
        // No method in this class writes KEY_AUTO_LOGIN, so this returns false until the key is
        // written.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reads as a first launch until
        // setFirstLaunch(context, false) is saved.
        return preferences.getBoolean("is_first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("is_first_launch", value).apply();
    }

    /**
     * A cached UFile signature answer; none is stored by the app, so uploads ask the server.
     */
    public static String getKeyAuthorise(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("key_authorise", null);
    }

    /**
     * The recommended users list (JSON), cleared by saving null.
     */
    public static String getCommendList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("commend_list", null);
    }

    /**
     * Stored as given, without parsing; a new list overwrites the old one in full.
     */
    public static void saveCommendList(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("commend_list", value).apply();
    }

    /**
     * The four notification switches from here on default to true, and the do-not-disturb switch
     * defaults to false. None of them has a setter in this class.
     */
    public static boolean getMessageNotification(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("message_notification", true);
    }

    public static boolean getNoticeBySound(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("notice_by_sound", true);
    }

    public static boolean getNoticedByVibrate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("noticed_by_vibrate", true);
    }

    public static boolean getShowNotifyDetail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("show_notify_detail", true);
    }

    public static boolean isMessageDoNotDisturb(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("message_do_not_disturb", false);
    }

    /**
     * "HH:mm".
     */
    public static String getMessageDoNOtDisturbStart(Context context) {
        // The default window runs from 23:00 to 08:00, so its start is later in the day than its
        // end. Code testing whether a time falls inside it must handle the wrap past midnight.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("message_do_not_disturb_start", "23:00");
    }

    /**
     * "HH:mm".
     */
    public static String getMessageDoNOtDisturbEnd(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("message_do_not_disturb_end", "08:00");
    }

    /**
     * Whether voice plays through the earpiece.
     */
    public static boolean getHasEar(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("has_ear", false);
    }

    /**
     * Words that chat messages may not contain.
     */
    public static Set<String> getDirtyWords(Context context) {
        // An empty set comes back when none is stored; no method in this class saves this key.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getStringSet("dirty_words", new HashSet<String>());
    }

    /**
     * Ids of the chat rooms whose messages are silenced. The returned set comes from
     * SharedPreferences, so copy it before editing and saving.
     */
    public static Set<String> getSilentRooms(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getStringSet("silent_rooms", new HashSet<String>());
    }

    /**
     * Saving an empty set keeps the key with no entries, while saving null removes it, after which
     * getSilentRooms returns a new empty set.
     */
    public static void saveSilentRooms(Context context, Set<String> roomIds) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putStringSet("silent_rooms", roomIds).apply();
    }

    /**
     * Nearby filter: city.
     */
    public static String ScreeningsCity(Context context) {
        // Each nearby filter uses one name for both directions: the one-argument overload reads
        // and returns null when unset, and the two-argument overload writes.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("screenings_city", null);
    }

    public static void ScreeningsCity(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("screenings_city", value).apply();
    }

    /**
     * Nearby filter: dream.
     */
    public static String ScreeningsDream(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("screenings_dream", null);
    }

    public static void ScreeningsDream(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("screenings_dream", value).apply();
    }

    /**
     * Nearby filter: lock.
     */
    public static String ScreeningsLock(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("screenings_lock", null);
    }

    public static void ScreeningsLock(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("screenings_lock", value).apply();
    }

    /**
     * Nearby filter: sex.
     */
    public static String ScreeningsSex(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("screenings_sex", null);
    }

    public static void ScreeningsSex(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("screenings_sex", value).apply();
    }

    /**
     * Nearby filter: voice.
     */
    public static String ScreeningsVoide(Context context) {
        // The stored key is spelled "screenings_voide", and the reader and writer must keep that
        // exact string to share data.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("screenings_voide", null);
    }

    public static void ScreeningsVoide(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("screenings_voide", value).apply();
    }

    /**
     * Nearby filter: time.
     */
    public static String getScreeningsTime(Context context) {
        // The time filter alone uses get and set prefixes; like the other filters, it returns null
        // when unset.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("screenings_time", null);
    }

    public static void setScreeningsTime(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("screenings_time", value).apply();
    }

    /**
     * Cached followed moments (JSON) of the user getAttentionUserId names.
     */
    public static String getAttention(Context context) {
        // Each cached list string and the owner-id values further down use separate keys written
        // by separate calls. Nothing in this class keeps a list and its id in step, so saving one
        // leaves the other as it was.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("attention", null);
    }

    public static void saveAttention(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("attention", value).apply();
    }

    /**
     * hot_attention sits beside the attention cache under its own key, and saving one does not
     * touch the other.
     */
    public static String gethotAttention(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("hot_attention", null);
    }

    public static void saveHotAttention(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("hot_attention", value).apply();
    }

    /**
     * Cached praised moments (JSON) of the user getPraiseUserId names.
     */
    public static String getMyPraise(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("my_praise", null);
    }

    public static void saveMyPraise(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("my_praise", value).apply();
    }

    /**
     * Cached hot moments (JSON) of the user getHotRecommendUserId names.
     */
    public static String getHotRecommend(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("hot_recommend", null);
    }

    public static void saveHotRecommend(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("hot_recommend", value).apply();
    }

    /**
     * Cached moments that mention the user getAtUserId names.
     */
    public static String getAtMe(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("at_me", null);
    }

    public static void saveAtMe(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("at_me", value).apply();
    }

    /**
     * Cached nearby list (JSON) of the user getDataUserId names.
     */
    public static String getNearby(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("nearby", null);
    }

    public static void saveNearby(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("nearby", value).apply();
    }

    /**
     * Banner and event lists are cached strings that are stored and returned unchanged, with null
     * before the first save.
     */
    public static String getBannerList(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("banner_list", null);
    }

    public static void savebyBannerList(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("banner_list", value).apply();
    }

    public static String getEventlist(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("event_list", null);
    }

    public static void saveEventlist(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("event_list", value).apply();
    }

    /**
     * Check-in times are longs, with 0 meaning none saved. getHotCheckInTime and saveHotCheckTime
     * share the key "hot_check_in_time" despite their different names.
     */
    public static long getAttentionCheckInTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getLong("attention_check_in_time", 0);
    }

    public static void saveAttentionCheckInTime(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong("attention_check_in_time", value).apply();
    }

    public static long getPraiseCheckTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getLong("praise_check_time", 0);
    }

    /**
     * Stored under "praise_check_time", without the "in" that the other check-in keys carry,
     * matching getPraiseCheckTime exactly.
     */
    public static void savePraiseCheckTime(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong("praise_check_time", value).apply();
    }

    public static long getHotCheckInTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getLong("hot_check_in_time", 0);
    }

    public static void saveHotCheckTime(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong("hot_check_in_time", value).apply();
    }

    public static long getAtCheckInTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getLong("at_check_in_time", 0);
    }

    public static void saveAtCheckInTime(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong("at_check_in_time", value).apply();
    }

    /**
     * The nearby check-in time is saved here, but this class has no reader for it.
     */
    public static void saveNearbyCheckInTime(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putLong("nearby_check_in_time", value).apply();
    }

    /**
     * Set when a list must be fetched again instead of read from its cache.
     */
    public static boolean getIsfresh(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("isfresh", false);
    }

    /**
     * Stays true until false is saved; nothing in this class clears it automatically.
     */
    public static void saveIsfresh(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("isfresh", value).apply();
    }

    public static boolean getIspraise(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("ispraise", false);
    }

    public static void saveIspraise(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("ispraise", value).apply();
    }

    /**
     * The send-moments flag defaults to false and, like isfresh and ispraise, keeps whatever value
     * was last saved.
     */
    public static boolean getSendMoments(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("send_moments", false);
    }

    public static void saveSendMoments(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("send_moments", value).apply();
    }

    /**
     * The moment count is stored as a string, so callers parse it themselves, and null means
     * nothing was saved.
     */
    public static String getMomentNums(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("moment_nums", null);
    }

    public static void saveMomentNums(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("moment_nums", value).apply();
    }

    /**
     * The list position to return to.
     */
    public static int getLositiont(Context context) {
        // Reads the key "losition", the same one saveLosition writes, and returns 0 when no
        // position was saved.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt("losition", 0);
    }

    public static void saveLosition(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("losition", value).apply();
    }

    /**
     * The draft text of a moment.
     */
    public static String getReleaseContent(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("release_content", null);
    }

    public static void saveReleaseContent(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // The draft is a single slot: saving replaces any earlier draft, and saving null removes
        // it so getReleaseContent returns null.
        preferences.edit().putString("release_content", value).apply();
    }

    public static String getKeyWorld(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("key_world", null);
    }

    public static void saveKeyWorld(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("key_world", value).apply();
    }

    public static int getKeyboardHeight(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Returns 0 until a height is saved, so callers need their own size for that case.
        return preferences.getInt("keyboard_height", 0);
    }

    public static void saveKeyboardHeight(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("keyboard_height", value).apply();
    }

    public static String getMusic(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("music", null);
    }

    public static void saveMusic(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("music", value).apply();
    }

    /**
     * Whether the music clause was accepted.
     */
    public static boolean getKeyClause(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("key_clause", false);
    }

    public static void saveKeyClause(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("key_clause", value).apply();
    }

    /**
     * 1 all networks, 2 Wi-Fi only, -1 off.
     */
    public static int getKeyAutoDownLoad(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt("key_auto_download", 2);
    }

    public static void saveAutoDownLoad(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // No range check is made: any int saved here is read back unchanged, so values other than
        // the three listed on the getter reach callers as they are.
        preferences.edit().putInt("key_auto_download", value).apply();
    }

    /**
     * The pip welcome flags default to false. Their save methods further down write only true, and
     * nothing in this class writes false, so once saved a flag stays true.
     */
    public static boolean getPipWelcomeClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("pip_welcome_click", false);
    }

    public static boolean getPipWelcomeDrage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("pip_welcome_drage", false);
    }

    public static boolean getPipWelcomeSlide(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("pip_welcome_slide", false);
    }

    public static boolean getPipWelcomeTap(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("pip_welcome_tap", false);
    }

    public static String getUseTag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("user_tag", null);
    }

    public static void saveUserTag(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("user_tag", value).apply();
    }

    /**
     * New-item counters: moments and mentions have a getter and a setter, while fans and visitors
     * are only written in this class.
     */
    public static int getNewMoment(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt("new_moment", 0);
    }

    public static void setNewMoment(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("new_moment", value).apply();
    }

    public static int getNewAt(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt("new_at", 0);
    }

    public static void setNewAt(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("new_at", value).apply();
    }

    public static void setNewFans(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("new_fans", value).apply();
    }

    public static void setNewVisitor(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("new_visitor", value).apply();
    }

    /**
     * The newest-id getters return an empty string, not null, when nothing is stored. Of the
     * three, only the moment id has a setter in this class.
     */
    public static String getLocalNewestMomentId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("local_newest_moment_id", "");
    }

    public static void setLocalNewestMomentId(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("local_newest_moment_id", value).apply();
    }

    public static String getLocalNewestVisitorId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("local_newest_visitor_id", "");
    }

    public static String getLocalNewestFansId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("local_newest_fans_id", "");
    }

    /**
     * The new-version flag and its link are saved by separate calls, so a reader can see the flag
     * true while the link is still null; they default to false and null.
     */
    public static boolean getHasNewVersion(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("has_new_version", false);
    }

    public static void setHasNewVersion(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("has_new_version", value).apply();
    }

    public static String getNewVersionLink(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("new_version_link", null);
    }

    public static void saveNewVersionLink(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("new_version_link", value).apply();
    }

    /**
     * The award day counter defaults to 0 and each award flag to false. Each flag is set by its
     * own setter, and saving one does not change the others.
     */
    public static int getLoginAwardDay(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt("login_award_day", 0);
    }

    public static void setLoginAwardDay(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt("login_award_day", value).apply();
    }

    public static boolean getHasLoginAward(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("has_login_award", false);
    }

    public static void setHasLoginAward(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("has_login_award", value).apply();
    }

    public static boolean getHasNoonAward(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("has_noon_award", false);
    }

    public static void setHasNoonAward(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("has_noon_award", value).apply();
    }

    public static boolean getHasMercyAward(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("has_mercy_award", false);
    }

    public static void setHasMercyAward(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("has_mercy_award", value).apply();
    }

    public static boolean getHasIssignin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("has_issignin", false);
    }

    public static void saveHasIssignin(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("has_issignin", value).apply();
    }

    public static boolean getEventfollow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getBoolean("eventfollow", false);
    }

    public static void saveEventfollow(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("eventfollow", value).apply();
    }

    /**
     * onlinenum has no setter in this class and reads 0 until written.
     */
    public static int getOnlinenum(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt("onlinenum", 0);
    }

    public static String getInvitationcode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("invitationcode", null);
    }

    public static void setInvitationcode(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("invitationcode", value).apply();
    }

    public static String getUserInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("user_info", null);
    }

    public static void setUserInfo(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("user_info", value).apply();
    }

    /**
     * The access count is kept as a string that defaults to "0", not null. setAccessid and
     * setFricirid write keys that nothing in this class reads.
     */
    public static String getAccessnum(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("accessnum", "0");
    }

    public static void setAccessnum(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("accessnum", value).apply();
    }

    public static void setAccessid(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("accessid", value).apply();
    }

    public static void setFricirid(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("fricirid", value).apply();
    }

    /**
     * The five owner-id getters return null until the matching setter below has run.
     */
    public static String getAttentionUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("attention_userid", null);
    }

    public static String getPraiseUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("praise_userid", null);
    }

    public static String getHotRecommendUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("hot_recommend_userid", null);
    }

    public static String getAtUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("at_userid", null);
    }

    public static String getDataUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString("data_userid", null);
    }

    /**
     * These four setters take no value and write true to the flag read by the matching
     * getPipWelcome method.
     */
    public static void savePipWelcomeClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("pip_welcome_click", true).apply();
    }

    public static void savePipWelcomeDrage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("pip_welcome_drage", true).apply();
    }

    public static void savePipWelcomeSlide(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("pip_welcome_slide", true).apply();
    }

    public static void savePipWelcomeTap(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("pip_welcome_tap", true).apply();
    }

    /** The user whose cached list is stored. */
    public static void setAttentionUserId(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("attention_userid", value).apply();
    }

    /** The user whose cached list is stored. */
    public static void setPraiseUserId(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("praise_userid", value).apply();
    }

    /** The user whose cached list is stored. */
    public static void setHotRecommendUserId(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("hot_recommend_userid", value).apply();
    }

    /** The user whose cached list is stored. */
    public static void setAtUserId(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("at_userid", value).apply();
    }

    /** The user whose cached list is stored. */
    public static void setDataUserId(Context context, String value) {
        // Like the other owner-id setters, this writes only the id and leaves the cached list
        // under "nearby" as it was.
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putString("data_userid", value).apply();
    }
}
