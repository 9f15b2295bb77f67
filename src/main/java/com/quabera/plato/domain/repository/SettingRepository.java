/*
 * Contract for account settings calls, each returning an rx Observable. Each edit method matches a
 * save method of IUserContext for the same setting. This interface does not write that local copy.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.RechargeItem;
import com.quabera.plato.domain.bo.SignInInfo;

import java.util.List;

import rx.Observable;

/**
 * Settings of the user, sign-in, recharge, password and feedback.
 */
public interface SettingRepository {
    /**
     * forceShow is passed through as a flag.
     */
    Observable<SignInInfo> getSignInInfo(boolean forceShow);

    /**
     * Emits an Integer rather than the untyped Observable the edit calls return.
     */
    Observable<Integer> signIn();

    Observable<List<RechargeItem>> getRechargeItems();

    /**
     * Emits the signed String for the given data.
     */
    Observable<String> getAlipaySign(String data);

    Observable editPassword(String oldPassword, String newPassword);

    Observable addFeedback(String content);

    /**
     * Takes the same boolean that IUserContext.saveDoNotDisturbMode stores locally.
     */
    Observable editDoNotDisturbMode(boolean isOn);

    Observable editDoNotDisturbStart(String time);

    Observable editDoNotDisturbEnd(String time);

    Observable editNotificationSound(boolean isOn);

    Observable editNotificationVibrate(boolean isOn);

    Observable editNewUser(boolean isOn);

    Observable editHelloWord(String helloWord);

    Observable editNotification(boolean isOn);

    Observable editMessagePreview(boolean isOn);

    Observable editEarphoneMode(boolean isOn);

    /**
     * The download mode is a free String, as in IUserContext.
     */
    Observable editDownloadMode(String downloadMode);
}
