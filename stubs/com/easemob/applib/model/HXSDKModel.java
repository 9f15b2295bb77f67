// Stand-in for the EaseMob demo "applib" (source shipped with the EaseMob 2.x demo, not served by any registry), written from the app's callers.
package com.easemob.applib.model;

/**
 * Settings the chat SDK helper runs with: process, debug mode, acks and notification switches.
 */
public abstract class HXSDKModel {

    public abstract String getAppProcessName();

    public abstract boolean isDebugMode();

    public abstract boolean getRequireReadAck();

    public abstract boolean getRequireDeliveryAck();

    public abstract boolean getSettingMsgNotification();

    public abstract boolean getSettingMsgSound();

    public abstract boolean getSettingMsgVibrate();
}
