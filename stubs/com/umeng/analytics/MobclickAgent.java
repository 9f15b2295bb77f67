// Stand-in for the Umeng analytics SDK (not served by any registry): events and profile sign-in
// are written to the log instead of being sent to Umeng.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static String sProfileUserId;

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId + (sProfileUserId == null ? "" : " user " + sProfileUserId));
    }

    public static void onProfileSignIn(String userId) {
        sProfileUserId = userId;
        Log.d(TAG, "profile sign-in " + userId);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "profile sign-off " + sProfileUserId);
        sProfileUserId = null;
    }
}
