/*
 * Carries one chat room row from a room list: counts, flags, owner, id, name and description.
 * Every field is a public String that also has a getter and setter, so code that reads fields
 * directly and code that uses the accessors see the same values. Serializable lets a room be
 * passed whole between components.
 */
package com.quabera.plato.model;

import java.io.Serializable;

public class ChatRoomListBean implements Serializable {

    /**
     * Counts such as this one and maxusers are strings. Compare them only after parsing: as
     * strings, "9" sorts after "10".
     */
    public String affiliations_count; //聊天室 群聊人数
    public String categoryid;  //聊天室分类ID
    public String description; //聊天室内容描述
    /**
     * The flags hold text such as "0" or "1", so test them with equals; a missing value is null.
     */
    public String isfavorite;  //0 未收藏 / 1 收藏
    public String isfull;   //是否已满  1为满 0不是
    public String ishot;    //是否属于推荐
    public String isnew;    //是否属于新建立聊天室
    public String maxusers; //最多多少人
    public String owner;    //聊天室主人
    public String roomid;   //聊天室id
    public String roomname; //聊天室名字

    /**
     * Accessors only mirror the public fields, so setting a field directly and calling its setter
     * have the same effect.
     */
    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getIsfull() {
        return isfull;
    }

    public void setIsfull(String isfull) {
        this.isfull = isfull;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(String maxusers) {
        this.maxusers = maxusers;
    }

    public String getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(String affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
