/*
 * Maps one row of the "user_relationship" table through ORMLite, keyed by user_id; this is the row
 * that UserEntity's relationship column points to and loads on read. The flags are primitive
 * booleans that start as false. degree and photoDegree are boxed Integer and Float, so they can be
 * null when nothing was stored. The remark name, chat background and the contact date and day are
 * text.
 */
package com.quabera.plato.data.entity.user;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The current user's relationship with another user (contact, follow, block, intimacy).
 */
@DatabaseTable(tableName = "user_relationship")
public class UserRelationshipEntity {

    /**
     * UserEntity's relationship column stores this key, and its auto-refresh looks the row up by
     * it.
     */
    @DatabaseField(columnName = "user_id", id = true)
    private String userId;

    /**
     * A boxed Integer: null means no value was stored, and unboxing it straight into an int then
     * throws a NullPointerException.
     */
    @DatabaseField(columnName = "degree")
    private Integer degree;

    /**
     * A boxed Float, with the same null rule as degree.
     */
    @DatabaseField(columnName = "photo_degree")
    private Float photoDegree;

    /**
     * All of these flags are primitive, so a new relationship starts with every one false, and
     * none of them has an unknown state.
     */
    @DatabaseField(columnName = "is_special")
    private boolean special;

    @DatabaseField(columnName = "is_follow")
    private boolean follow;

    @DatabaseField(columnName = "is_friend")
    private boolean friend;

    @DatabaseField(columnName = "is_block")
    private boolean block;

    /**
     * Three separate moment-blocking flags are kept here and in the next two fields. Each is read
     * and written on its own, and none is derived from the others.
     */
    @DatabaseField(columnName = "is_block_moments")
    private boolean blockMoments;

    @DatabaseField(columnName = "is_block_his_moments")
    private boolean blockHisMoments;

    @DatabaseField(columnName = "is_block_my_moments")
    private boolean blockMyMoments;

    @DatabaseField(columnName = "remark_name")
    private String remarkName;

    /**
     * The accessor pair is getIsSender/setIsSender, unlike the isX style of the flags above.
     */
    @DatabaseField(columnName = "is_sender")
    private boolean isSender;

    @DatabaseField(columnName = "chat_background")
    private String chatBackground;

    /**
     * The field is spelled contactdate, so its accessors are getContactdate/setContactdate;
     * contactday below follows the same spelling.
     */
    @DatabaseField(columnName = "contact_date")
    private String contactdate;

    @DatabaseField(columnName = "contact_day")
    private String contactday;

    /**
     * ORMLite needs this no-argument constructor to create entities when it reads rows.
     */
    public UserRelationshipEntity() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getDegree() {
        return degree;
    }

    public void setDegree(Integer degree) {
        this.degree = degree;
    }

    public Float getPhotoDegree() {
        return photoDegree;
    }

    public void setPhotoDegree(Float photoDegree) {
        this.photoDegree = photoDegree;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean isBlockMoments() {
        return blockMoments;
    }

    public void setBlockMoments(boolean blockMoments) {
        this.blockMoments = blockMoments;
    }

    public boolean isBlockHisMoments() {
        return blockHisMoments;
    }

    public void setBlockHisMoments(boolean blockHisMoments) {
        this.blockHisMoments = blockHisMoments;
    }

    public boolean isBlockMyMoments() {
        return blockMyMoments;
    }

    public void setBlockMyMoments(boolean blockMyMoments) {
        this.blockMyMoments = blockMyMoments;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public boolean getIsSender() {
        return isSender;
    }

    public void setIsSender(boolean isSender) {
        this.isSender = isSender;
    }

    public String getChatBackground() {
        return chatBackground;
    }

    public void setChatBackground(String chatBackground) {
        this.chatBackground = chatBackground;
    }

    public String getContactdate() {
        return contactdate;
    }

    public void setContactdate(String contactdate) {
        this.contactdate = contactdate;
    }

    public String getContactday() {
        return contactday;
    }

    public void setContactday(String contactday) {
        this.contactday = contactday;
    }
}
