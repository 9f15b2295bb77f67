/*
 * Stores one entry of a user's moment list: the user as a plain id string and the moment as a
 * foreign link loaded with the row.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A moment in a user's moment list.
 */
@DatabaseTable(tableName = DBConstant.USER_MOMENT)
public class UserMomentEntity {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Not a foreign link, so no user row is loaded; a user's entries are found by matching this
     * string.
     */
    @DatabaseField(columnName = "user_id")
    private String userId;

    @DatabaseField(columnName = "moment", foreign = true, foreignAutoRefresh = true)
    private MomentEntity moment;

    public UserMomentEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MomentEntity getMoment() {
        return moment;
    }

    public void setMoment(MomentEntity moment) {
        this.moment = moment;
    }
}
