/*
 * Supplies this app's SDK model settings. The process name comes from the package_name string
 * resource, debug mode is off, and read and delivery acknowledgements are always requested. The
 * notification, sound and vibration switches are read from IUserContext on every call rather than
 * cached.
 */
package com.quabera.plato.util.huanxin;

import android.content.Context;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.util.huanxin.model.DefaultHXSDKModel;

public class PlatoHXSDKModel extends DefaultHXSDKModel {
    private Context mContext;
    private IUserContext mUserContext;

    public PlatoHXSDKModel(Context ctx, IUserContext userContext) {
        super(ctx);
        // The context is kept as well as passed to super so getAppProcessName can read the string
        // resource.
        mContext = ctx;
        this.mUserContext = userContext;
    }

    @Override
    public String getAppProcessName() {
        return mContext.getString(R.string.package_name);
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean getRequireReadAck() {
        return true;
    }

    @Override
    public boolean getRequireDeliveryAck() {
        return true;
    }

    @Override
    public boolean getSettingMsgNotification() {
        return mUserContext.getNotification();
    }

    @Override
    public boolean getSettingMsgSound() {
        return mUserContext.getNotificationSound();
    }

    @Override
    public boolean getSettingMsgVibrate() {
        return mUserContext.getNotificationVibrate();
    }
}
