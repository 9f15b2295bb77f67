package com.quabera.plato.data.entity.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A memorial day shared with a friend.
 */
@DatabaseTable(tableName = DBConstant.MEMORIAL_DAY)
public class MemorialDayEntity {

    /**
     * Generated by the database, so one friend can have any number of days, duplicates included.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "friend_id")
    private String friendId;

    @DatabaseField(columnName = "title")
    private String title;

    /**
     * Kept as text, so ordering on it is by characters, not by date.
     */
    @DatabaseField(columnName = "time")
    private String time;

    public MemorialDayEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
