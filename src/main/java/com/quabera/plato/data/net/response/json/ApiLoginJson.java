/*
 * Username and password fields read from the third-party account login reply.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 三方账号登录接口的Response中获取的用户数据
 */
public class ApiLoginJson {

    public String password;
    public String username;

}
