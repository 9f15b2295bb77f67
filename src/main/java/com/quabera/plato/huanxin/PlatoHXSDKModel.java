/*
 * Supplies chat SDK settings for this app: the process name comes from a string resource, debug
 * mode is off, read and delivery acknowledgements are always requested, and the notification,
 * sound and vibration switches are read from preferences on each call.
 */
package com.quabera.plato.huanxin;

import android.content.Context;

import com.quabera.plato.R;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.huanxin.model.DefaultHXSDKModel;

public class PlatoHXSDKModel extends DefaultHXSDKModel {

    private Context mContext;

    public PlatoHXSDKModel(Context ctx) {
        super(ctx);
        mContext = ctx;
    }

    @Override
    public String getAppProcessName() {
        // Read from resources on each call rather than cached.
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
        return PreferencesUtils.getMessageNotification(mContext);
    }

    @Override
    public boolean getSettingMsgSound() {
        return PreferencesUtils.getNoticeBySound(mContext);
    }

    @Override
    public boolean getSettingMsgVibrate() {
        return PreferencesUtils.getNoticedByVibrate(mContext);
    }
}
