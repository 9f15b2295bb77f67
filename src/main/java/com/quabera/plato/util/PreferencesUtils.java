package com.quabera.plato.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Static accessors over the single private preferences file PLATO_PREF. Writes use apply(), so
 * they are asynchronous and failures are not reported.
 */
public class PreferencesUtils {

    public static final String CATEGORY = "category";

    public static final String CATEGORY_NAME = "category_name";

    public static final String ISFAVORITE = "isfavorite";

    public static final String CHATROOMID = "chatroomid";

    public static final String CHATROOMNAME = "chatroomname";

    public static final String CHATROOMCOUNT = "chatroomcount";

    public static final String INROOMACTIVITY = "inroomactivity";

    public static final String KEY_CHAT_ROOM_NEED_BANCOUNTDOWN = "key_chat_room_need_bancountdown";

    public static final String TIME_0 = "time_0";

    public static final String TIME_1 = "time_1";

    public static final String TIME_2 = "time_2";

    public static final String KEY_MEET_SEX_FILTER = "meet_sex_filter";

    public static final String KEY_MEET_TOPIC = "key_meet_topic";

    public static final String KEY_MEET_IGNORE_LIST = "key_meet_ignore_list";

    /**
     * The key string is upper case, unlike the others; changing it would orphan stored values.
     */
    public static final String KEY_CHAT_ROOM_NEED_COUNTDOWN = "KEY_CHAT_ROOM_NEED_COUNTDOWN";

    /**
     * The password is kept as plain text in the shared preferences file.
     */
    public static final String KEY_PASSWORD = "password";

    public static final String KEY_DEVICE_TOKEN = "key_device_token";

    public static final String KEY_VERSION_CODE = "key_version_code";

    public static final String KEY_CHAT_NOT_DISTURB_SET = "key_chat_not_disturb_set";

    public static final String PLATO_PREF = "plato_pref";

    public static final String KEY_CURRENT_USER_ID = "user_current_id";

    public static String getPassword(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString(KEY_PASSWORD, null);
    }

    /**
     * 保存版本号
     */
    public static void saveVersionCode(Context context, int versionCode) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_VERSION_CODE, versionCode).apply();
    }

    /**
     * 获取已保存的版本号
     */
    public static int getVersionCode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getInt(KEY_VERSION_CODE, 0);
    }

    public  static void saveChatDoNotDisturb(Context context, Set<String> set){
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF,
                context.MODE_PRIVATE);
        preferences.edit().putStringSet(KEY_CHAT_NOT_DISTURB_SET,set).apply();
    }
    public static Set<String> getChatDoNotDisturb(Context context){
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF,
                context.MODE_PRIVATE);
        // Returns an empty set when nothing is saved. The returned set comes from
        // SharedPreferences, so it must not be modified in place; copy it before editing and
        // saving.
        Set<String> set = preferences.getStringSet(KEY_CHAT_NOT_DISTURB_SET,new HashSet<String>());
        return set;
    }

    /**
     * 保存DeviceToken
     */
    public static void saveDeviceToken(Context context, String deviceToken) {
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

    public static boolean getChatRoomNeedCountdown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        // Defaults to true, so the countdown shows until it is explicitly turned off.
        return preferences.getBoolean(KEY_CHAT_ROOM_NEED_COUNTDOWN, true);
    }

    public static void saveChatRoomNeedBanCountdown(Context context, boolean isNeed) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putBoolean(KEY_CHAT_ROOM_NEED_BANCOUNTDOWN, isNeed).apply();
    }

    public static boolean getChatRoomNeedBanCountdown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        // Defaults to true, like the plain countdown flag.
        return preferences.getBoolean(KEY_CHAT_ROOM_NEED_BANCOUNTDOWN, true);
    }

    /**
     * Combo3 is stored under TIME_0, not TIME_3; keep this mapping so saved values stay readable.
     */
    public static void saveMessageCombo3(Context context, long time) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, context.MODE_PRIVATE);
        preferences.edit().putLong(TIME_0, time).apply();
    }

    /**
     * Returns 0 when nothing has been saved.
     */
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

    public static String getMeetSexFilter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        // Defaults to "2" when no filter has been saved.
        return preferences.getString(KEY_MEET_SEX_FILTER, "2");
    }

    public static final String KEY_HTTP_SESSION = "key_http_session";

    public static final String KEY_CLIENT_MIRROR = "key_client_mirror";

    /**
     * 保存 Http Session (the raw Set-Cookie value)
     */
    public static void saveHttpSession(Context context, String session) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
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
        preferences.edit().putString(KEY_CLIENT_MIRROR, clientMirror).apply();
    }

    public static String getClientMirror(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
        return preferences.getString(KEY_CLIENT_MIRROR, "");
    }
}
