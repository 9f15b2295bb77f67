// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import android.content.Context;

/** The chat service as a whole: start-up and whether a user is signed in. */
public class EMChat {

    private static final EMChat INSTANCE = new EMChat();

    private Context mAppContext;
    private boolean mAppInited;

    private EMChat() {
    }

    public static EMChat getInstance() {
        return INSTANCE;
    }

    /** Starts the service for this application. */
    public void init(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isLoggedIn() {
        return EMNetwork.current() != null;
    }

    /** The app's UI is ready to receive events. */
    public void setAppInited() {
        mAppInited = true;
    }
}
