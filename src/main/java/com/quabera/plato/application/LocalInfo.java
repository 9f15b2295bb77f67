/*
 * Supplies facts about the installed app and the device for the domain layer's ILocalInfo. The
 * version name and code come from the package manager. They fall back to the build constants when
 * the package lookup fails, gives an empty name or gives a code of 0 or less. getDeviceInfo joins
 * the device fields and both version values into one readable line.
 */
package com.quabera.plato.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.quabera.plato.data.BuildConfig;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;

/**
 * Facts about this install and device, read from the package manager, the manifest's CHANNEL
 * meta-data, the system settings and the push token that the splash screen stores.
 */
public class LocalInfo implements ILocalInfo {

    private final Context mContext;

    public LocalInfo(Context context) {
        mContext = context;
    }

    @Override
    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        if (info != null && !TextUtils.isEmpty(info.versionName)) {
            return info.versionName;
        }
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        if (info != null && info.versionCode > 0) {
            return info.versionCode;
        }
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public String getChannel() {
        return StringUtils.getMetaValue(mContext, "CHANNEL");
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceId() {
        // Read fresh on each call from the system's secure settings; nothing is cached here.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getDeviceToken() {
        String token = PreferencesUtils.getDeviceToken(mContext);
        // Returns an empty string rather than null when no token has been stored yet.
        return token == null ? "" : token;
    }

    @Override
    public String getDeviceInfo() {
        // For manufacturer "Maker", model "Phone", release "8.0", SDK 26 and app version 1.2 (12),
        // this gives "Maker Phone, Android 8.0 (API 26), app 1.2 (12)".
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + "), app " + getVersionName() + " (" + getVersionCode() + ")";
    }

    private PackageInfo getPackageInfo() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null, which both version getters take as the cue to use the
            // build constants.
            return null;
        }
    }
}
