/*
 * Mutable holder of the flags and values describing how the current user relates to another, with
 * an is/get and set accessor per field and no logic. Booleans start false, so an unset
 * relationship reads as not following, not a friend and not blocked. String fields start null.
 */
package com.quabera.plato.domain.bo;

/**
 * Relationship of the current user to another user.
 */
public class UserRelationship {
    private boolean isFollow;
    private boolean isSpecial;
    private boolean isFriend;
    private boolean isBlock;
    /**
     * isBlockMoments, isBlockHisMoments and isBlockMyMoments are independent flags; nothing here
     * keeps them consistent with each other or with isBlock.
     */
    private boolean isBlockMoments;
    private boolean isBlockHisMoments;
    private boolean isBlockMyMoments;
    private String remarkName;
    /**
     * degree is a boxed Integer, so it can be null when unset, and unboxing it into an int then
     * throws NullPointerException. photoDegree is a primitive float that reads 0.0 instead.
     */
    private Integer degree;
    private float photoDegree;
    private String chatBackground;
    private boolean isSendChatProgress;
    /**
     * contactdate and contactday are plain Strings with no format enforced.
     */
    private String contactdate;
    private String contactday;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public boolean isBlockMoments() {
        return isBlockMoments;
    }

    public void setBlockMoments(boolean blockMoments) {
        isBlockMoments = blockMoments;
    }

    public boolean isBlockHisMoments() {
        return isBlockHisMoments;
    }

    public void setBlockHisMoments(boolean blockHisMoments) {
        isBlockHisMoments = blockHisMoments;
    }

    public boolean isBlockMyMoments() {
        return isBlockMyMoments;
    }

    public void setBlockMyMoments(boolean blockMyMoments) {
        isBlockMyMoments = blockMyMoments;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * Returns the boxed value as stored, possibly null; callers comparing it should check for null
     * first or use equals.
     */
    public Integer getDegree() {
        return degree;
    }

    public void setDegree(Integer degree) {
        this.degree = degree;
    }

    public float getPhotoDegree() {
        return photoDegree;
    }

    public void setPhotoDegree(float photoDegree) {
        this.photoDegree = photoDegree;
    }

    public String getChatBackground() {
        return chatBackground;
    }

    public void setChatBackground(String chatBackground) {
        this.chatBackground = chatBackground;
    }

    public boolean isSendChatProgress() {
        return isSendChatProgress;
    }

    public void setSendChatProgress(boolean sendChatProgress) {
        isSendChatProgress = sendChatProgress;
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
