/*
 * Sign-in page fields: the isclock flag, clockword, loginnum and clockdate, all strings.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 签到主页
 */
public class SignInInfoJson {
    public String isclock;
    public String clockword;
    public String loginnum;
    public String clockdate;

}
