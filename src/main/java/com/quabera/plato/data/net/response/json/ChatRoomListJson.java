/*
 * One topic room in a list. Every field is a string, including counts such as maxusers and flags
 * such as isfull.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 话题房间的Json
 */
public class ChatRoomListJson {
    public String affiliations_count;
    public String categoryid;
    public String description;
    public String isfavorite;
    public String isfull;
    public String maxusers;
    public String roomid;
    public String roomname;
}
