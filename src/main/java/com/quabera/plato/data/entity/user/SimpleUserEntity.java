/*
 * Maps one row of the DBConstant.SIMPLE_USER table through ORMLite, with user_id as the primary
 * key, so the table holds at most one row per user id; nickname and sex are plain text columns.
 */
package com.quabera.plato.data.entity.user;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * Short user record (id, nickname, sex) kept for comment authors and likers.
 */
@DatabaseTable(tableName = DBConstant.SIMPLE_USER)
public class SimpleUserEntity {

    @DatabaseField(columnName = "user_id", id = true)
    private String userId;

    @DatabaseField(columnName = "nickname")
    private String nickname;

    @DatabaseField(columnName = "sex")
    private String sex;

    /**
     * ORMLite builds each row's object through this no-argument constructor and then fills the
     * fields by reflection.
     */
    public SimpleUserEntity() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
