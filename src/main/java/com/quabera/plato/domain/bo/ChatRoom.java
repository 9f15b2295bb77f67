/*
 * Plain data holder for a chat room, with a getter and setter per field and no logic. Every field,
 * counts and flags included, is a String that starts null until set.
 */
package com.quabera.plato.domain.bo;

/**
 * One chat room of a category, as listed by the chat room list.
 */
public class ChatRoom {
    private String categoryid;
    private String roomid;
    private String roomname;
    private String description;
    /**
     * maxusers, affiliations_count, isfull and isfavorite are kept as text, not as numbers or
     * booleans. Callers must parse them and handle null or non-numeric values themselves.
     */
    private String maxusers;
    private String affiliations_count;
    private String isfull;
    private String isfavorite;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(String maxusers) {
        this.maxusers = maxusers;
    }

    /**
     * Unlike GroupChat and RoomInfo, which store affiliations_count as an int, this returns the
     * raw String.
     */
    public String getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(String affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    public String getIsfull() {
        return isfull;
    }

    public void setIsfull(String isfull) {
        this.isfull = isfull;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }
}
