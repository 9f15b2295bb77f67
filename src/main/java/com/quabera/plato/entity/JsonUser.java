package com.quabera.plato.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The raw profile answer of a user, cached by user id so the profile shows before the network answers.
 */
@DatabaseTable(tableName = "json_user")
public class JsonUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The user id is the primary key, so there is at most one cached answer per user. A newer
     * answer has to update that row rather than be created beside it.
     */
    @DatabaseField(id = true, columnName = "userid")
    private String userid;
    @DatabaseField(columnName = "value")
    private String value;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
