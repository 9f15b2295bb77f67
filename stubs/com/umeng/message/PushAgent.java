// Stand-in for the Umeng push SDK (not served by any registry): there is no push service, so
// enabling registers this device locally: a random device token is made once, kept in the app's
// preferences and handed to the callback on the main thread. No messages are ever pushed.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {

    static final String PREFS = "umeng_push_stand_in";
    static final String KEY_TOKEN = "device_token";
    private static final String KEY_ENABLED = "enabled";

    private static PushAgent sInstance;

    private final Context mContext;
    private String mResourcePackageName;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setResourcePackageName(String packageName) {
        mResourcePackageName = packageName;
    }

    public boolean isEnabled() {
        return prefs(mContext).getBoolean(KEY_ENABLED, false);
    }

    public void enable() {
        enable(null);
    }

    public void enable(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = prefs(mContext);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "")
                    + Long.toHexString(System.nanoTime());
        }
        prefs.edit().putString(KEY_TOKEN, token).putBoolean(KEY_ENABLED, true).apply();
        if (callback != null) {
            final String registered = token;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onRegistered(registered);
                }
            });
        }
    }

    public void disable() {
        prefs(mContext).edit().putBoolean(KEY_ENABLED, false).apply();
    }
}
