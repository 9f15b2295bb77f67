// Stand-in for the Umeng push SDK (not served by any registry): reads the device token that
// PushAgent.enable stored; null before the first registration.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return PushAgent.prefs(context).getString(PushAgent.KEY_TOKEN, null);
    }
}
