/*
 * Copies a sign-in JSON response into a SignInInfo, turning the clock flag into a boolean and
 * passing the other fields through as they are.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.net.response.json.SignInInfoJson;
import com.quabera.plato.domain.bo.SignInInfo;

import javax.inject.Inject;

public class SignInInfoMapper {

  @Inject public SignInInfoMapper() {}

  public SignInInfo transform(@NonNull SignInInfoJson signInInfoJson) {
    SignInInfo signInInfo = new SignInInfo();
    // Only the exact string "1" gives true; "0", null or any other value gives false.
    signInInfo.setIsClock("1".equals(signInInfoJson.isclock));
    signInInfo.setClockDate(signInInfoJson.clockdate);
    signInInfo.setClockWord(signInInfoJson.clockword);
    signInInfo.setLoginNum(signInInfoJson.loginnum);
    return signInInfo;
  }
}
