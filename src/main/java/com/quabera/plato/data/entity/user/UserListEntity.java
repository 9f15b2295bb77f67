/*
 * Maps one row of the "user_list" table through ORMLite. The primary key sits beside the user_id,
 * group_id, room_id, nickname and type columns, and the whole list result is held in one user_list
 * string.
 */
package com.quabera.plato.data.entity.user;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A cached user id list (comma separated) under a key made of the query that produced it.
 */
@DatabaseTable(tableName = "user_list")
public class UserListEntity {

    /**
     * This is the primary key, so a second insert under the same key fails. A refreshed list for
     * the same key must update or replace the existing row.
     */
    @DatabaseField(columnName = "key", id = true)
    private String key;

    @DatabaseField(columnName = "user_id")
    private String userId;

    @DatabaseField(columnName = "group_id")
    private String groupId;

    @DatabaseField(columnName = "room_id")
    private String roomId;

    @DatabaseField(columnName = "nickname")
    private String nickname;

    @DatabaseField(columnName = "type")
    private String type;

    /**
     * The whole list is one string, and callers split it into ids themselves. A newly constructed
     * row holds null here until the value is set.
     */
    @DatabaseField(columnName = "user_list")
    private String userList;

    /**
     * ORMLite needs this no-argument constructor to create entities when it reads rows.
     */
    public UserListEntity() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }
}
