/*
 * ORMLite row for one saved moment-list answer: the user id, the list keyword and the raw JSON
 * text, with parsing left to the code that reads it.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A cached moment list answer (JSON) for one user and one list keyword.
 */
@DatabaseTable(tableName = "fricir_data")
public class FricirData {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "userid")
    private String userid;
    @DatabaseField(columnName = "keyword")
    private String keyword;
    /**
     * Held in the field mJson but stored in the column named json.
     */
    @DatabaseField(columnName = "json")
    private String mJson;

    /**
     * ORMLite needs this constructor to build objects when it reads rows.
     */
    public FricirData() {
    }

    public FricirData(String userid, String keyword, String mJson) {
        this.userid = userid;
        this.keyword = keyword;
        this.mJson = mJson;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getmJson() {
        return mJson;
    }

    public void setmJson(String mJson) {
        this.mJson = mJson;
    }
}
