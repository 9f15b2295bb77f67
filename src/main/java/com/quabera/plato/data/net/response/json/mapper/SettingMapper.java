/*
 * Turns a SettingJson into a domain Setting, turning four flag strings into booleans via TRUE and
 * copying the remaining fields unchanged.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.net.response.json.SettingJson;
import com.quabera.plato.domain.bo.Setting;

import javax.inject.Inject;

public class SettingMapper {

    /**
     * Flag value meaning true; null, "0" or any other string maps to false.
     */
    private static final String TRUE = "1";

    @Inject
    public SettingMapper() {
    }

    public Setting transform(@NonNull SettingJson settingJson) {
        Setting setting = new Setting();
        setting.setUserId(settingJson.userid);
        // TRUE is the receiver, so a null flag gives false instead of a NullPointerException.
        setting.setInterruptTime(TRUE.equals(settingJson.interrupttime));
        setting.setStartTime(settingJson.starttime);
        setting.setEndTime(settingJson.endtime);
        setting.setIsSound(TRUE.equals(settingJson.issound));
        setting.setIsVibrate(TRUE.equals(settingJson.isvibrate));
        setting.setNewUser(TRUE.equals(settingJson.newuser));
        setting.setHelloword(settingJson.helloword);
        setting.setBanWord(settingJson.banword);

        return setting;
    }
}
