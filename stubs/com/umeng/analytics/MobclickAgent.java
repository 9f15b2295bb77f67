// Stand-in for the Umeng analytics SDK (not served by any registry): events and profile sign-in
// are counted in memory and written to the log instead of being sent to Umeng.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final Map<String, Integer> sEventCounts = new HashMap<String, Integer>();
    private static String sProfileUserId;

    public static void onEvent(Context context, String eventId) {
        synchronized (sEventCounts) {
            Integer count = sEventCounts.get(eventId);
            sEventCounts.put(eventId, count == null ? 1 : count + 1);
        }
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

    /** Not Umeng API: how often an event was recorded in this process. */
    public static int getEventCount(String eventId) {
        synchronized (sEventCounts) {
            Integer count = sEventCounts.get(eventId);
            return count == null ? 0 : count;
        }
    }
}
