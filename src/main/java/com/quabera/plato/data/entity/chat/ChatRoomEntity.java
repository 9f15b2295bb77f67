package com.quabera.plato.data.entity.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A chat room of the room list.
 */
@DatabaseTable(tableName = "chat_room_list")
public class ChatRoomEntity {

    /**
     * Primary key: saving a room with an existing id refers to the same row.
     */
    @DatabaseField(columnName = "room_id", id = true)
    private String roomId;

    @DatabaseField(columnName = "category_id")
    private String categoryId;

    @DatabaseField(columnName = "room_name")
    private String roomName;

    @DatabaseField(columnName = "description")
    private String description;

    /**
     * Size, count and flags are kept as text. They must be parsed before any arithmetic, and
     * sorting on them is textual: "10" comes before "9".
     */
    @DatabaseField(columnName = "max_users")
    private String maxUsers;

    @DatabaseField(columnName = "affiliations_count")
    private String affiliations_count;

    @DatabaseField(columnName = "is_full")
    private String isFull;

    @DatabaseField(columnName = "is_favorite")
    private String isFavorite;

    /**
     * OrmLite needs the no-argument constructor to build the rows it reads.
     */
    public ChatRoomEntity() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaxUsers() {
        return maxUsers;
    }

    public void setMaxUsers(String maxUsers) {
        this.maxUsers = maxUsers;
    }

    public String getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(String affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    public String getIsFull() {
        return isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }
}
