/*
 * Holds one user tag as five strings filled from the JSON keys tagid, eventid, tagtype, tagname
 * and isuse through fastjson annotations, with plain getters and setters and no logic of its own.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "user_Tag")
public class UserTag {
    //用于标识用户的“我有”“不喜欢”“设置”，“期望”，“更多内容-情景-关注相关标签”，“更多内容-情景-不感兴趣的相关标签”的编号
    @JSONField(name="tagid")
    private String tagid;
    /*1代表我的处境（eventid）【“我有”的tagid范围】
      2代表我喜欢（eventid）【“不喜欢”的tagid范围】
      3我等待的那个人（soulmate）【“期望”的tagid范围】
      4代表NN（eventid）（与事件（发现页面的情景页）相关的【关注相关的】标签）
      5代表MM（eventid）（与事件（发现页面的情景页）相关的【不感兴趣的】标签）
    */
    @JSONField(name="eventid")
    private String eventid;
    
    //这里将对应TagType字段TypeID
    @JSONField(name="tagtype")
    private String tagtype;
    
    //标签的名字
    @JSONField(name="tagname")
    private String tagname;
    
    //这里代表是否启用该标签
    @JSONField(name="isuse")
    private String isuse;

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    /**
     * No range check is made, so any string the JSON held is returned unchanged, including values
     * outside the listed codes.
     */
    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    /**
     * The type id is kept as text; no lookup of the type happens here.
     */
    public String getTagtype() {
        return tagtype;
    }

    public void setTagtype(String tagtype) {
        this.tagtype = tagtype;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    /**
     * Kept as text; no conversion to a boolean happens in this class, so callers see the raw JSON
     * value.
     */
    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }
    
}
