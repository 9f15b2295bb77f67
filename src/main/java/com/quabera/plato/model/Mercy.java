/*
 * An ORMLite row in table mercy_data that stores one JSON string per post id. The id column is the
 * primary key, so saving the same id again targets the same row.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 存储Mercy信息,保存用户评论的点赞状态
 */
@DatabaseTable(tableName = "mercy_data")
public class Mercy {

    /**
     * 评价留情的id
     */

    @DatabaseField(columnName = "fricir_id", unique = true, id =true)
    private String FricirId;

    /**
     * This class does not check the string; callers write it and parse it.
     */
    @DatabaseField(columnName = "mjson")
    private String mJson;

    /**
     * The no-argument constructor lets ORMLite create instances when it reads rows.
     */
    public Mercy(){
    }

    /**
     * 设置留情id
     */
    public void setFricirId(String fricirId) {
        FricirId = fricirId;
    }

    /**
     * 设置所有留情点赞状态的json
     */
    public void setmJson(String mJson) {
        this.mJson = mJson;
    }
    public String getFricirId() {
        return FricirId;
    }

    public Mercy(String FricirId, String json) {
        this.FricirId = FricirId;
        this.mJson = json;
    }

    public String getmJson() {
        return mJson;
    }
}
