/*
 * An ORMLite row in table group_cache that caches one group's member list as JSON bytes. The group
 * id is the primary key, so each group has at most one row.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 关于群成员的bean
 */
@DatabaseTable(tableName = "group_cache")
public class GroupCache {
    /**
     * 群的id
     */

    @DatabaseField(columnName ="group_id", unique = true, id =true)
    private String groupId;

    /**
     * 成员的json
     */
    @DatabaseField(columnName = "members_json", dataType = DataType.BYTE_ARRAY)
    private byte[] membersJson;

    /**
     * The no-argument constructor lets ORMLite create instances when it reads rows.
     */
    public GroupCache(){
    }

    public GroupCache(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The bytes are stored as given; the caller chooses the text encoding when writing and reading
     * them.
     */
    public byte[] getMembersJson() {
        return membersJson;
    }

    public void setMembersJson(byte[] membersJson) {
        this.membersJson = membersJson;
    }
}
