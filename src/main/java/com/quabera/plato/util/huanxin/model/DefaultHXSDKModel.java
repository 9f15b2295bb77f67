/*
 * Answers the settings model with fixed values, except the process name and the debug flag, which
 * are read from the context given at construction.
 */
package com.quabera.plato.util.huanxin.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Default settings: the package's process, debug mode from the manifest, no acks, and every
 * notification switch on.
 */
public class DefaultHXSDKModel extends HXSDKModel {

    private final Context mContext;

    public DefaultHXSDKModel(Context ctx) {
        mContext = ctx;
    }

    @Override
    public String getAppProcessName() {
        // An app's main process is named after its package unless the manifest names it otherwise.
        return mContext.getPackageName();
    }

    @Override
    public boolean isDebugMode() {
        // True only when the debuggable bit is set in the application flags.
        return (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean getRequireReadAck() {
        return false;
    }

    @Override
    public boolean getRequireDeliveryAck() {
        return false;
    }

    @Override
    public boolean getSettingMsgNotification() {
        // HXNotifier reads these three switches only when it was built without a user context.
        return true;
    }

    @Override
    public boolean getSettingMsgSound() {
        return true;
    }

    @Override
    public boolean getSettingMsgVibrate() {
        return true;
    }
}
