/*
 * Minimal user record with userid, nickname and sex, used by MomentJson.praiselist and
 * ShareMomentJson.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 获取简单的用户信息
 */
public class SimpleUserJson {

    public String userid;
    public String nickname;
    public String sex;

}
