package com.quabera.plato.data.entity.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A group chat of the current user's group list.
 */
@DatabaseTable(tableName = DBConstant.GROUP_CHAT_LIST)
public class GroupChatEntity {

    /**
     * Primary key: one row per group id.
     */
    @DatabaseField(columnName = "group_id", id = true)
    private String groupid;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "description")
    private String description;

    /**
     * Unlike the room list, this count is an int, 0 when unset.
     */
    @DatabaseField(columnName = "affiliations_count")
    private int affiliations_count;

    /**
     * OrmLite needs the no-argument constructor to build the rows it reads.
     */
    public GroupChatEntity() {
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}
