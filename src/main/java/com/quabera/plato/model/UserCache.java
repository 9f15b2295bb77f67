/*
 * Keeps one ORMLite row per user id in the user_cache table, holding seven byte arrays for rooms,
 * fans, visitors, follows, moments, public groups and all groups. The class only stores and
 * returns the arrays; what bytes go in and how they are read back is left to the callers.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "user_cache")
public class UserCache {

    /**
     * Primary key, so there is at most one cached row per user id.
     */
    @DatabaseField(columnName = "user_id", id = true, unique = true)
    private String userid;
    /**
     * DataType.BYTE_ARRAY makes ORMLite store the array as raw bytes in a blob column instead of
     * as a serialized object; the same holds for each array field below.
     */
    @DatabaseField(columnName = "all_rooms_json", dataType = DataType.BYTE_ARRAY)
    private byte[] allRoomsJson;
    @DatabaseField(columnName = "fans_json", dataType = DataType.BYTE_ARRAY)
    private byte[] fansJson;
    @DatabaseField(columnName = "visitor_json", dataType = DataType.BYTE_ARRAY)
    private byte[] visitorJson;
    @DatabaseField(columnName = "follow_json", dataType = DataType.BYTE_ARRAY)
    private byte[] followJson;
    @DatabaseField(columnName = "moments_json", dataType = DataType.BYTE_ARRAY)
    private byte[] momentsJson;
    @DatabaseField(columnName = "public_groups_json", dataType = DataType.BYTE_ARRAY)
    private byte[] publicGroupsJson;
    @DatabaseField(columnName = "all_groups_json", dataType = DataType.BYTE_ARRAY)
    private byte[] allGroupsJson;

    /**
     * Sets only the key and leaves every array null until a setter fills it.
     */
    public UserCache(String userid) {
        super();
        this.userid = userid;
    }

    /**
     * No-argument constructor that ORMLite uses when it builds the rows it reads back.
     */
    public UserCache() {
    }

    public byte[] getAllRoomsJson() {
        return allRoomsJson;
    }

    public void setAllRoomsJson(byte[] allRoomsJson) {
        this.allRoomsJson = allRoomsJson;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public byte[] getFansJson() {
        return fansJson;
    }

    public void setFansJson(byte[] fansJson) {
        this.fansJson = fansJson;
    }

    public byte[] getVisitorJson() {
        return visitorJson;
    }

    public void setVisitorJson(byte[] visitorJson) {
        this.visitorJson = visitorJson;
    }

    public byte[] getFollowJson() {
        return followJson;
    }

    public void setFollowJson(byte[] followJson) {
        this.followJson = followJson;
    }

    public byte[] getMomentsJson() {
        return momentsJson;
    }

    public void setMomentsJson(byte[] momentsJson) {
        this.momentsJson = momentsJson;
    }

    public byte[] getPublicGroupsJson() {
        return publicGroupsJson;
    }

    public void setPublicGroupsJson(byte[] publicGroupsJson) {
        this.publicGroupsJson = publicGroupsJson;
    }

    public byte[] getAllGroupsJson() {
        return allGroupsJson;
    }

    public void setAllGroupsJson(byte[] allGroupsJson) {
        this.allGroupsJson = allGroupsJson;
    }
}
