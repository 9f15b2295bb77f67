/*
 * Builds the login result by passing the user and setting sections of LoginInfoJson to their
 * injected mappers and storing both results on a new LoginInfoEntity.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.authorization.LoginInfoEntity;
import com.quabera.plato.data.net.response.json.LoginInfoJson;

import javax.inject.Inject;

/**
 * 用户登录信息
 */
@SuppressWarnings("ALL")
public class LoginInfoEntityMapper {

    /**
     * Both mappers are set by field injection after construction and must be present before
     * transform is called.
     */
    @Inject
    UserEntityMapper userEntityMapper;
    @Inject
    SettingMapper settingMapper;

    @Inject
    public LoginInfoEntityMapper() {
    }

    public LoginInfoEntity transform(@NonNull LoginInfoJson loginInfoJson) {
       LoginInfoEntity loginInfoEntity = new LoginInfoEntity();
        loginInfoEntity.setUserEntity(userEntityMapper.transform(loginInfoJson.user));
        loginInfoEntity.setSetting(settingMapper.transform(loginInfoJson.setting));
        return loginInfoEntity;
    }
}
