// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Small Android helpers of the SDK. */
public class EasyUtils {

    /** True when a process of this package is in the foreground. */
    public static boolean isAppRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName != null && info.processName.startsWith(packageName)
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
