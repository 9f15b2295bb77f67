/*
 * Maps a login type code string from the data layer to the domain LoginType enum.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.domain.bo.LoginType;

import javax.inject.Inject;

public class LoginTypeMapper {

    public static final String LOGIN_TYPE_QQ = "2";

    public static final String LOGIN_TYPE_WEIBO = "3";

    public static final String LOGIN_TYPE_WEIXIN = "4";

    @Inject
    public LoginTypeMapper() {
        super();
    }

    /**
     * Codes "2", "3" and "4" select QQ, WEIBO and WEIXIN; any other value, null included, falls
     * back to NORMAL, so the result is never null.
     */
    public LoginType transform(String type) {
        LoginType loginType = null;
        if (LOGIN_TYPE_QQ.equals(type)) {
            loginType = LoginType.QQ;
        } else if (LOGIN_TYPE_WEIBO.equals(type)) {
            loginType = LoginType.WEIBO;
        } else if (LOGIN_TYPE_WEIXIN.equals(type)) {
            loginType = LoginType.WEIXIN;
        } else {
            loginType = LoginType.NORMAL;
        }

        return loginType;
    }
}
