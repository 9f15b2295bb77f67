package com.quabera.plato.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The id of a recommended user the current user left checked, one row per user.
 */
@DatabaseTable(tableName = "commenduserid")
public class Commenduserid {
    /**
     * The user id is the primary key, so checking the same user again still leaves one row.
     */
    @DatabaseField(columnName = "userid", id = true, unique = true)
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
