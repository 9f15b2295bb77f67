/*
 * Maps one row of the group_cache table through ORMLite, keyed by group id and holding the group's
 * member list as raw bytes.
 */
package com.quabera.plato.data.entity.chat;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 群聊缓存类
 *
 */
@DatabaseTable(tableName = "group_cache")
public class GroupCacheEntity {

    @DatabaseField(columnName = "group_id", id = true, unique = true)
    private String groupId;

    /**
     * BYTE_ARRAY makes ORMLite store the array as a blob, so callers must turn the member list
     * into bytes and back themselves.
     */
    @DatabaseField(columnName = "members_json", dataType = DataType.BYTE_ARRAY)
    private byte[] membersJson;//存储群成员列表

    public GroupCacheEntity() {
    }

    public GroupCacheEntity(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public byte[] getMembersJson() {
        return membersJson;
    }

    public void setMembersJson(byte[] membersJson) {
        this.membersJson = membersJson;
    }

}
