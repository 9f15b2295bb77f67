/*
 * Implements the settings repository by forwarding each request to the cloud data store and
 * copying successful changes into the user context. Server-backed edits save the new value locally
 * in doOnNext, so it is written only when the store emits a response; an error emits nothing and
 * leaves local state as it was. The notification, message preview, earphone and download toggles
 * never call the server and only record the value. Sign-in checks use the stored last sign-in date
 * to skip the server when the user already signed in today, and signIn updates that date.
 */
package com.quabera.plato.data.repository;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.entity.mapper.SignInInfoMapper;
import com.quabera.plato.data.net.response.json.RechargeItemJson;
import com.quabera.plato.data.net.response.json.SignInInfoJson;
import com.quabera.plato.data.net.response.json.mapper.RechargeItemMapper;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore;
import com.quabera.plato.domain.bo.RechargeItem;
import com.quabera.plato.domain.bo.SignInInfo;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.repository.SettingRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SettingDataRepository implements SettingRepository {
    /**
     * Collaborators are field-injected; the constructor is empty, so every method relies on
     * injection having run before it is called.
     */
    @Inject
    IUserContext userContext;
    @Inject
    SettingCloudDataStore settingCloudDataStore;
    @Inject
    RechargeItemMapper rechargeItemMapper;
    @Inject
    SignInInfoMapper signInInfoMapper;

    @Inject
    public SettingDataRepository() {
    }


    @Override
    public Observable<SignInInfo> getSignInInfo(boolean forceShow) {
        // Forcing skips the date check entirely and emits whatever the mapper returns, dropping
        // null results.
        if (forceShow) {
            return settingCloudDataStore.getSignInInfo()
                    .map(signInInfoJson -> signInInfoMapper.transform(signInInfoJson))
                    .filter(signInInfo -> signInInfo != null);
        } else {
            // Only query the server if the last recorded sign-in is not today
            return Observable.just(userContext.getLastDateOfSignIn())
                    .filter(s -> {
                        // Today's date is formatted as yyyy-MM-dd in the device's default time
                        // zone; if it equals the stored date the chain completes empty without any
                        // network request.
                        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        return !currentDate.equals(s);
                    })
                    .flatMap(s -> settingCloudDataStore.getSignInInfo())
                    .map(signInInfoJson -> signInInfoMapper.transform(signInInfoJson))
                    .doOnNext(signInInfo -> {
                        // When the server reports the user has already clocked in, its clock date
                        // is stored so later calls that day skip the request. Those results are
                        // then filtered out, so subscribers receive sign-in info only while
                        // sign-in is still pending.
                        if(signInInfo.getIsClock()){
                            userContext.setLastDateOfSignIn(signInInfo.getClockDate());
                        }
                    })
                    .filter(signInInfo -> !signInInfo.getIsClock());
        }
    }

    @Override
    public Observable<Integer> signIn() {
        // The count returned is read from the "loginnum" key and cast to Integer; a missing key
        // yields null.
        return settingCloudDataStore.signIn()
                .doOnNext(jsonObject -> {
                    // Recording today's date after the server succeeds makes getSignInInfo(false)
                    // stay silent until the date changes.
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    userContext.setLastDateOfSignIn(currentDate);
                })
                .map(jsonObject -> (Integer) jsonObject.get("loginnum"));
    }

    @Override
    public Observable<List<RechargeItem>> getRechargeItems() {
        // Each JSON item is mapped on its own, then toList gathers them into one list emitted when
        // the source completes; an empty server list yields an empty list.
        return settingCloudDataStore.getRechargeItems()
                .flatMap(rechargeItems -> Observable.from(rechargeItems))
                .map(rechargeItemJson -> rechargeItemMapper.transform(rechargeItemJson))
                .toList();
    }

    @Override
    public Observable<String> getAlipaySign(String data) {
        // Passed straight through; no local state is touched.
        return settingCloudDataStore.getAlipaySign(data);
    }

    @Override
    public Observable editPassword(String oldPassword, String newPassword) {
        // The locally saved password changes only after the server accepts the edit.
        return settingCloudDataStore.editPassword(oldPassword, newPassword)
                .doOnNext(jsonObject -> userContext.savePassword(newPassword));
    }

    @Override
    public Observable addFeedback(String content) {
        return settingCloudDataStore.addFeedback(content);
    }

    @Override
    public Observable editDoNotDisturbMode(boolean isOn) {
        return settingCloudDataStore.editDoNotDisturbMode(isOn)
                .doOnNext(jsonObject -> userContext.saveDoNotDisturbMode(isOn));
    }

    @Override
    public Observable editDoNotDisturbStart(String time) {
        return settingCloudDataStore.editDoNotDisturbStart(time)
                .doOnNext(jsonObject -> userContext.saveDoNotDisturbStart(time));
    }

    @Override
    public Observable editDoNotDisturbEnd(String time) {
        return settingCloudDataStore.editDoNotDisturbEnd(time)
                .doOnNext(jsonObject -> userContext.saveDoNotDisturbEnd(time));
    }

    @Override
    public Observable editNotificationSound(boolean isOn) {
        return settingCloudDataStore.editNotificationSound(isOn)
                .doOnNext(jsonObject -> userContext.saveNotificationSound(isOn));
    }

    @Override
    public Observable editNotificationVibrate(boolean isOn) {
        return settingCloudDataStore.editNotificationVibrate(isOn)
                .doOnNext(jsonObject -> userContext.saveNotificationVibrate(isOn));
    }

    @Override
    public Observable editNewUser(boolean isOn) {
        return settingCloudDataStore.editNewUser(isOn)
                .doOnNext(jsonObject -> userContext.saveNewUser(isOn));
    }

    @Override
    public Observable editHelloWord(String helloWord) {
        return settingCloudDataStore.editHelloWord(helloWord)
                .doOnNext(jsonObject -> userContext.saveHelloWord(helloWord));
    }

    @Override
    public Observable editNotification(boolean isOn) {
        // Observable.just is cold, so the value is saved only when the caller subscribes, not when
        // this method returns.
        return Observable.just(isOn)
                .doOnNext(b -> userContext.saveNotification(isOn));
    }

    @Override
    public Observable editMessagePreview(boolean isOn) {
        return Observable.just(isOn)
                .doOnNext(b -> userContext.saveMessagePreview(isOn));
    }

    @Override
    public Observable editEarphoneMode(boolean isOn) {
        return Observable.just(isOn)
                .doOnNext(b -> userContext.saveEarphoneMode(isOn));
    }

    @Override
    public Observable editDownloadMode(String downloadMode) {
        return Observable.just(downloadMode)
                .doOnNext(s -> userContext.saveDownloadMode(downloadMode));
    }
}
