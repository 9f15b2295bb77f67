/*
 * Stores one recommended user as a row with a generated id, the user linked by id and loaded with
 * the row, and the reason as text. Because the id is generated, saving the same user twice makes
 * two rows.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import com.quabera.plato.data.entity.user.UserEntity;

/**
 * A user recommended on the timeline, with the reason.
 */
@DatabaseTable(tableName = DBConstant.RECOMMEND_USER)
public class RecommendUserEntity {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "user", foreign = true, foreignAutoRefresh = true)
    private UserEntity user;

    /**
     * Free text; nothing here checks it.
     */
    @DatabaseField(columnName = "reason")
    private String reason;

    public RecommendUserEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
