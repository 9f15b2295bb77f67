/*
 * Login info reply that bundles a UserJson with a SettingJson.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 获取用户的登录信息的Json
 */
public class LoginInfoJson {
    public UserJson    user;
    public SettingJson setting;
}
