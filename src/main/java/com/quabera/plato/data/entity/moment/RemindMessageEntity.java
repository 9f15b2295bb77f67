/*
 * Stores one notification row keyed by a caller-set string. It holds the user it concerns, a
 * target given as a type and an id, two time values kept as text, the message and a new flag. The
 * target is a plain pair of strings rather than a foreign link, so nothing is loaded for it;
 * readers must look it up by targetType.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import com.quabera.plato.data.entity.user.UserEntity;

/**
 * A notification about a user or a moment.
 */
@DatabaseTable(tableName = DBConstant.REMIND_MESSAGE)
public class RemindMessageEntity {

    /**
     * Primary key supplied by the caller; it identifies the row, so it must be unique per message.
     */
    @DatabaseField(columnName = "key", id = true)
    private String key;

    @DatabaseField(columnName = "user", foreign = true, foreignAutoRefresh = true)
    private UserEntity user;

    @DatabaseField(columnName = "target_type")
    private String targetType;

    @DatabaseField(columnName = "target_id")
    private String targetId;

    /**
     * Both date and timestamp are plain strings; nothing here parses or compares them.
     */
    @DatabaseField(columnName = "date")
    private String date;

    @DatabaseField(columnName = "timestamp")
    private String timestamp;

    @DatabaseField(columnName = "message")
    private String message;

    /**
     * Named isNew but read through isNew() and written through setNew().
     */
    @DatabaseField(columnName = "is_new")
    private boolean isNew;

    public RemindMessageEntity() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
