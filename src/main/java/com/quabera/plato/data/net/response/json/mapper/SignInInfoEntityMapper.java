/*
 * Builds a SignInInfoEntity from a SignInInfoJson, turning isclock into a boolean and copying
 * clockdate, clockword and loginnum unchanged; it needs no injected fields.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.setting.SignInInfoEntity;
import com.quabera.plato.data.net.response.json.SignInInfoJson;

import javax.inject.Inject;

public class SignInInfoEntityMapper {

    @Inject
    public SignInInfoEntityMapper() {
    }

    public SignInInfoEntity transform(@NonNull SignInInfoJson signInInfoJson) {
        SignInInfoEntity signInInfoEntity = new SignInInfoEntity();
        // Only the exact string "1" counts as true; null or anything else gives false.
        signInInfoEntity.setIsClock("1".equals(signInInfoJson.isclock));
        signInInfoEntity.setClockDate(signInInfoJson.clockdate);
        signInInfoEntity.setClockWord(signInInfoJson.clockword);
        signInInfoEntity.setLoginNum(signInInfoJson.loginnum);

        return signInInfoEntity;
    }
}
