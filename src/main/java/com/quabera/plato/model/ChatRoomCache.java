/*
 * Caches one raw JSON payload per chat room category in the room_cache table, keyed by category
 * id.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 聊天室热门缓存JSON
 */
@DatabaseTable(tableName = "room_cache")
public class ChatRoomCache { // 设置string为ID

    @DatabaseField(columnName = "category_id", id = true, unique = true)
    private String categoryid;

    /**
     * Stored as raw bytes, so callers must encode the JSON text to bytes before saving and decode
     * it after loading, using the same charset both times.
     */
    @DatabaseField(columnName = "room_json", dataType = DataType.BYTE_ARRAY)
    private byte[] roomjson;

    public ChatRoomCache() {
    }

    public ChatRoomCache(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its contents also change this
     * object's payload.
     */
    public byte[] getRoomjson() {
        return roomjson;
    }

    public void setRoomjson(byte[] roomjson) {
        this.roomjson = roomjson;
    }
}
