// Stand-in for the EaseMob demo "applib" (source shipped with the EaseMob 2.x demo, not served by any registry), written from the app's callers.
package com.easemob.applib.controller;

import android.content.Context;

import com.easemob.chat.EMChat;
import com.easemob.applib.model.HXNotifier;
import com.easemob.applib.model.HXSDKModel;

/**
 * Base of the demo's chat SDK helper: holds the one helper instance, the application context, the
 * settings model and the notifier, and sets them up once in {@link #onInit(Context)}.
 */
public abstract class HXSDKHelper {

    private static HXSDKHelper sInstance;

    protected Context appContext;

    private HXSDKModel mModel;

    private HXNotifier mNotifier;

    private boolean mInited;

    protected HXSDKHelper() {
        sInstance = this;
    }

    /**
     * The helper constructed last (the app's subclass).
     */
    public static HXSDKHelper getInstance() {
        return sInstance;
    }

    /**
     * Starts the chat SDK for the application and creates the model, the notifier and the
     * listeners. Later calls do nothing.
     */
    public synchronized void onInit(Context context) {
        if (mInited) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMChat.getInstance().init(appContext);
        mModel = createModel();
        mNotifier = createNotifier();
        mNotifier.init(appContext);
        initListener();
        mInited = true;
    }

    protected abstract HXSDKModel createModel();

    protected HXNotifier createNotifier() {
        return new HXNotifier();
    }

    /**
     * Hooks the notifier to the texts of {@link #getNotificationListener()}; subclasses add their
     * chat listeners after calling this.
     */
    protected void initListener() {
        mNotifier.setNotificationInfoProvider(getNotificationListener());
    }

    /**
     * Texts, icon and target of the notifications; null keeps the notifier's defaults.
     */
    protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        return null;
    }

    public HXNotifier getNotifier() {
        return mNotifier;
    }

    public HXSDKModel getModel() {
        return mModel;
    }
}
