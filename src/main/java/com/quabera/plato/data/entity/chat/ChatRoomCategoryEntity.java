/*
 * Maps one row of the room_cache table through ORMLite, with each row keyed by a category id and
 * holding a text payload for that category's rooms. ORMLite uses the no-argument constructor when
 * reading rows, and the one-argument form sets only the key.
 */
package com.quabera.plato.data.entity.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 群聊房间缓存类
 *
 */
@DatabaseTable(tableName = "room_cache")
public class ChatRoomCategoryEntity {

    public static final String CATEGORY_ID = "category_id";//对应的数据库的字段，用于在数据库表中查询指定数据
    /**
     * The category id is the table's primary key, so saving with an id that already exists targets
     * that same row.
     */
    @DatabaseField(columnName = CATEGORY_ID, unique = true, id = true)
    private String categoryid;

    @DatabaseField(columnName = "room_json")
    private String roomjson;

    public ChatRoomCategoryEntity() {
    }

    public ChatRoomCategoryEntity(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getRoomjson() {
        return roomjson;
    }

    public void setRoomjson(String roomjson) {
        this.roomjson = roomjson;
    }


}
