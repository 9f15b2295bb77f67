/*
 * A message string paired with the UserJson it belongs to.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 消息列表里的信息
 */
public class UserChatInfoJson {
    public String message;
    public UserJson user;
}
