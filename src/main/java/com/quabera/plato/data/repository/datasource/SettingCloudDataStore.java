/*
 * Wraps the remote user and payment APIs for account settings in RxJava Observables. Each method
 * calls one UserService or PayService endpoint and maps the reply through ResponseFunc, which
 * yields the typed payload. Calls whose reply carries no data use NoDataResponseFunc instead.
 * Every setting edit goes through a single editSetting endpoint with seven positional arguments,
 * with the changed value in its own slot and null in the rest. Boolean flags go out as the strings
 * "1" and "0".
 */
package com.quabera.plato.data.repository.datasource;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.RechargeItemJson;
import com.quabera.plato.data.net.response.json.SettingRechargeJson;
import com.quabera.plato.data.net.response.json.SignInInfoJson;
import com.quabera.plato.data.net.response.json.mapper.SettingMapper;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SettingCloudDataStore {

    @Inject
    SettingMapper settingMapper;
    @Inject
    UserService userService;
    @Inject
    ILocalInfo localInfo;
    @Inject
    PayService payService;

    /**
     * Sent unchanged as the second argument of the feedback request.
     */
    private static final String FEEDBACK_USER = "0";
    private static final String FALSE = "0";
    private static final String TRUE = "1";

    @Inject
    public SettingCloudDataStore() {}

    public Observable<SignInInfoJson> getSignInInfo() {
        return userService.getSignInInfo()
                .map(new ResponseFunc<SignInInfoJson>());
    }


    public Observable<JSONObject> signIn() {
        return userService.signIn()
                .map(new ResponseFunc<JSONObject>());
    }

    public Observable<List<RechargeItemJson>> getRechargeItems() {
        // Fetches the whole setting payload but passes on only its rechargetype list.
        return userService.getSetting()
                .map(new ResponseFunc<SettingRechargeJson>())
                .map(settingRechargeJson -> settingRechargeJson.rechargetype);
    }

    public Observable<String> getAlipaySign(String productId) {
        // Picks the "sign" string out of the JSON payload. With fastjson, a missing key makes
        // getString return null, and that null is what gets emitted.
        return payService.getAlipaySign(productId)
                .map(new ResponseFunc<JSONObject>())
                .map(jsonObject -> jsonObject.getString("sign"));
    }

    public Observable<Object> editPassword(String oldPwd, String newPwd) {
        return userService.editPassword(oldPwd, newPwd)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> addFeedback(String content) {
        // Attaches the device description from ILocalInfo, so callers supply only the text.
        return userService.addFeedback(content, FEEDBACK_USER, localInfo.getDeviceInfo())
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editDoNotDisturbMode(boolean isDoNotDisturbMode) {
        // Slot order used by every edit method below: do-not-disturb flag, its start time, its end
        // time, isNotSound flag, isNotVibrate flag, isNewUser flag, helloWord. Moving an argument
        // to another slot changes which setting the server updates.
        return userService.editSetting(isDoNotDisturbMode ? TRUE : FALSE,
                null, null, null, null, null, null)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editDoNotDisturbStart(String startTime) {
        // The start and end times are passed on as given, with no format check here.
        return userService.editSetting(null, startTime, null, null, null, null, null)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editDoNotDisturbEnd(String endTime) {
        return userService.editSetting(null, null,
                endTime, null, null, null, null)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editNotificationSound(boolean isNotSound) {
        return userService.editSetting(null, null, null,
                isNotSound ? TRUE : FALSE, null, null, null)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editNotificationVibrate(boolean isNotVibrate) {
        return userService.editSetting(null, null, null, null,
                isNotVibrate ? TRUE : FALSE, null, null)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editNewUser(boolean isNewUser) {
        return userService.editSetting(null, null, null, null, null,
                isNewUser ? TRUE : FALSE, null)
                .map(new NoDataResponseFunc());
    }

    public Observable<Object> editHelloWord(String helloWord) {
        return userService.editSetting(null, null, null, null,
                null, null, helloWord)
                .map(new NoDataResponseFunc());
    }


}
