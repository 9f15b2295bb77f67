/*
 * Builds a domain LoginInfo from a login response entity plus credentials that the caller
 * supplies, and hands the nested user conversion to an injected UserMapper.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.authorization.LoginInfoEntity;
import com.quabera.plato.domain.bo.authorization.LoginInfo;

import javax.inject.Inject;

public class LoginInfoMapper {

    @Inject
    UserMapper userMapper;

    @Inject
    public LoginInfoMapper() {
        super();
    }

    /**
     * Username and password come from the arguments, not the entity, and userMapper must already
     * be injected or the user conversion throws NullPointerException.
     */
    public LoginInfo transform(@NonNull LoginInfoEntity loginInfoEntity, String username, String password) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUser(userMapper.transform(loginInfoEntity.getUserEntity()));
        loginInfo.setSetting(loginInfoEntity.getSetting());
        loginInfo.setPassword(password);
        loginInfo.setUsername(username);

        return loginInfo;
    }
}
