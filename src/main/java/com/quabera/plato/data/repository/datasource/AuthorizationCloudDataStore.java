/*
 * Wraps the remote AuthorizationService calls for login, third-party login, version check, appeal,
 * voice validation, registration and password recovery, and returns each one as an RxJava
 * Observable. Calls that need device details read the channel, model, id, token or version name
 * from the injected ILocalInfo at call time, so callers pass only user input and coordinates.
 * Calls that expect a typed body map the response through ResponseFunc, and the rest use
 * NoDataResponseFunc. The fields are filled by injection after the constructor runs, so no method
 * may be called before injection has finished.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.mapper.SignInInfoMapper;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.ApiLoginJson;
import com.quabera.plato.data.net.response.json.LoginInfoJson;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import javax.inject.Inject;

import rx.Observable;

public class AuthorizationCloudDataStore {

    /**
     * Set by field injection and null until then. Every method below dereferences it.
     */
    @Inject
    AuthorizationService authorizationService;

    @Inject
    SignInInfoMapper signInInfoMapper;
    @Inject
    ILocalInfo localInfo;

    /**
     * Package-private, so code outside this package gets instances only through the injector.
     */
    @Inject
    AuthorizationCloudDataStore() {
    }

    public Observable<LoginInfoJson> login(String account, String password, String longitude,
                                           String latitude) {
        // Device values are read from localInfo on every call, so a refreshed device token is used
        // without rebuilding this store.
        return authorizationService.login(account, password, longitude, latitude, localInfo.getChannel(), localInfo.getDeviceModel(), localInfo.getDeviceId(), localInfo.getDeviceToken())
                .map(new ResponseFunc<LoginInfoJson>());
    }

    public Observable<ApiLoginJson> apiLogin(String apiId, String type, String openId, String longitude,
                                             String latitude) {
        // Unlike login, this call sends the version name and no device model.
        return authorizationService.apiLogin(apiId, type, openId, longitude,
                latitude, localInfo.getChannel(), localInfo.getDeviceId(),
                localInfo.getDeviceToken(), localInfo.getVersionName())
                .map(new ResponseFunc<ApiLoginJson>());
    }

    public Observable checkVersion(String versionName, String longitude, String latitude) {
        // The version being checked comes from the caller rather than from localInfo.
        return authorizationService.checkVersion(versionName, localInfo.getChannel(), localInfo.getDeviceToken(), longitude, latitude)
                .map(new NoDataResponseFunc());
    }

    public Observable appeal(String email, String content) {
        return authorizationService.appeal(email, content).map(new NoDataResponseFunc());
    }

    public Observable doVoiceValidation(String phoneNo) {
        return authorizationService.voiceValidation(phoneNo).map(new NoDataResponseFunc());
    }

    public Observable registerAccount(String phone, String password) {
        return authorizationService.registerAccount(phone, password).map(new NoDataResponseFunc());
    }

    public Observable<Object> registerVeriCode(String verifyingCode) {
        return authorizationService.registerVeriCode(verifyingCode).map(new ResponseFunc<>());
    }

    public Observable<LoginInfoJson> registerBaseInfo(String headImgUrl, String nickname, String birth,
                                                      String sex, String longitude, String latitude) {
        // The device arguments follow this service method's own parameter order (model, id, token,
        // then channel), which differs from the order login uses. All of them are Strings, so a
        // swapped pair would still compile.
        return authorizationService.registerBaseInfo(headImgUrl, nickname, birth, sex, longitude, latitude, localInfo.getDeviceModel(), localInfo.getDeviceId(), localInfo.getDeviceToken(), localInfo.getChannel()).map(new ResponseFunc<LoginInfoJson>());
    }

    public Observable retrievePwd(String phone) {
        return authorizationService.retrievePwd(phone).map(new NoDataResponseFunc());
    }

    public Observable retrievePwdVeriCode(String verifyingCode) {
        return authorizationService.retrievePwdVeriCode(verifyingCode).map(new NoDataResponseFunc());
    }

    public Observable changePwd(String newPassword) {
        return authorizationService.changePwd(newPassword).map(new NoDataResponseFunc());
    }
}
