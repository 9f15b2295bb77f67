package com.quabera.plato.domain.bo.common;

/**
 * Facts about the app install and the device, sent along with requests.
 */
public interface ILocalInfo {

    String getVersionName();

    /**
     * Same int form as IPlatoContext.getLastLoginVersionCode, so the two can be compared directly.
     */
    int getVersionCode();

    String getChannel();

    String getDeviceModel();

    String getDeviceId();

    /**
     * The device token is separate from getDeviceId, and the two are not interchangeable.
     */
    String getDeviceToken();

    String getDeviceInfo();
}
