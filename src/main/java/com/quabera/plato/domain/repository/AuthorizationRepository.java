/*
 * Contract for the account calls, each returning an rx Observable. Three calls emit LoginInfo:
 * login, apiLogin and registerBaseInfo. The rest return untyped Observables.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.bo.authorization.LoginInfo;

import rx.Observable;

/**
 * Logs users in and registers, retrieves and changes their account.
 */
public interface AuthorizationRepository {
    /**
     * Coordinates are passed as Strings here, unlike the doubles that
     * CommonRepository.updateLocation takes.
     */
    Observable<LoginInfo> login(String username, String password, String latitude, String longitude);

    Observable appeal(String email, String content);

    Observable<LoginInfo> apiLogin(String apiId, String apiType, String accessToken, String latitude,
                                   String longitude);

    Observable doVoiceValidation(String username);

    /**
     * Of the register calls, only registerBaseInfo yields LoginInfo, and it takes username and
     * password again alongside the profile.
     */
    Observable registerAccount(String username, String password);

    Observable registerVeriCode(String checkCode);

    Observable<LoginInfo> registerBaseInfo(String username, String password, File file, String nickname,
                                           String birthday, String sex, String latitude, String longitude);

    Observable retrievePwd(String username);

    Observable retrievePwdVeriCode(String checkCode);

    /**
     * changePwd takes only the new password, so the call itself does not name the account it
     * applies to.
     */
    Observable changePwd(String password);
}
