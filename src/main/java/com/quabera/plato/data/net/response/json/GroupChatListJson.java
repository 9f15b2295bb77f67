/*
 * One group chat entry. The member count is an int, and the other fields are strings.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 群聊的Json
 */
public class GroupChatListJson {
    public int    affiliations_count;
    public String description;
    public String groupid;
    public String name;
}
