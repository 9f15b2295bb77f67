/*
 * A recommended user as a UserJson, paired with a reason string.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 好友圈推荐用户信息的JSON
 */
public class RecommendUserJson {
    public String reason;
    public UserJson user;
}
