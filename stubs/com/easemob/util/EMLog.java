// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.util;

import android.util.Log;

/** SDK logging, written to the Android log. */
public class EMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
