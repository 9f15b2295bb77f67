/*
 * Forwards error, debug, warning and info messages to Android's Log, all gated by the one isShow
 * switch, which is true here, so every message is written.
 */
package com.quabera.plato.util;

import android.util.Log;

public class PlatoLog {

    private static boolean isShow = true;

    public static void e(String TAG, String str) {
        if (isShow) {
            Log.e(TAG, str);
        }
    }


    public static void d(String TAG, String str) {
        if (isShow) {
            Log.d(TAG, str);
        }
    }


    public static void w(String TAG, String str) {
        if (isShow) {
            Log.w(TAG, str);
        }

    }


    public static void i(String TAG, String str) {
        if (isShow) {
            Log.i(TAG, str);
        }

    }
}
