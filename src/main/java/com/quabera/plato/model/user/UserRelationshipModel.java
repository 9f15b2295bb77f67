/*
 * Holds fourteen plain fields describing a relationship, and moves them through an Android Parcel.
 * The fields cover friend, follow and special flags, four block flags, a remark name, two degree
 * values, a chat background and two contact strings. Every field has a getter and a setter with no
 * checks. writeToParcel and the protected reading constructor handle all fourteen fields in one
 * fixed order that differs from the declaration order, so a field added to one of them must be
 * added to the other at the same position.
 */
package com.quabera.plato.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRelationshipModel implements Parcelable {

    private String chatBackground;
    /**
     * Contactday and Contactdate are plain strings; nothing here parses or validates them.
     */
    private String Contactday;
    private String Contactdate;
    /**
     * degree is an int and photoDegree is a float, and both are stored and parceled exactly as
     * given, with no range check.
     */
    private int degree;
    /**
     * The four block flags are independent, so setting one of them changes none of the others.
     */
    private boolean isBlock;
    private boolean isBlockHisMoments;
    private boolean isBlockMoments;
    private boolean isBlockMyMoments;
    private boolean isFollow;
    private boolean isFriend;
    private boolean isSendChatProgress;
    private boolean isSpecial;
    private float photoDegree;
    private String remarkName;

    public boolean isSendChatProgress() {
        return isSendChatProgress;
    }

    public void setSendChatProgress(boolean sendChatProgress) {
        isSendChatProgress = sendChatProgress;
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

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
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

    public boolean isBlockMyMoments() {
        return isBlockMyMoments;
    }

    public void setBlockMyMoments(boolean blockMyMoments) {
        isBlockMyMoments = blockMyMoments;
    }

    public boolean isBlockHisMoments() {
        return isBlockHisMoments;
    }

    public void setBlockHisMoments(boolean blockHisMoments) {
        isBlockHisMoments = blockHisMoments;
    }

    public String getContactday() {
        return Contactday;
    }

    public void setContactday(String contactday) {
        Contactday = contactday;
    }

    public String getContactdate() {
        return Contactdate;
    }

    public void setContactdate(String contactdate) {
        Contactdate = contactdate;
    }

    /**
     * Booleans default to false, degree and photoDegree default to 0, and strings default to null.
     */
    public UserRelationshipModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is isSendChatProgress, isSpecial, isFriend, isFollow, remarkName, degree,
        // photoDegree, chatBackground, Contactday, Contactdate, and then the four block flags.
        // Each boolean is written as one byte, either 1 or 0.
        dest.writeByte(this.isSendChatProgress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSpecial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeString(this.remarkName);
        dest.writeInt(this.degree);
        dest.writeFloat(this.photoDegree);
        dest.writeString(this.chatBackground);
        dest.writeString(this.Contactday);
        dest.writeString(this.Contactdate);
        dest.writeByte(this.isBlock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlockMoments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlockMyMoments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlockHisMoments ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in the writer's exact order. Swapping two reads of the same kind, such
     * as Contactday and Contactdate, would silently exchange their values without raising any
     * error.
     */
    protected UserRelationshipModel(Parcel in) {
        // Any nonzero byte counts as true.
        this.isSendChatProgress = in.readByte() != 0;
        this.isSpecial = in.readByte() != 0;
        this.isFriend = in.readByte() != 0;
        this.isFollow = in.readByte() != 0;
        this.remarkName = in.readString();
        this.degree = in.readInt();
        this.photoDegree = in.readFloat();
        this.chatBackground = in.readString();
        this.Contactday = in.readString();
        this.Contactdate = in.readString();
        this.isBlock = in.readByte() != 0;
        this.isBlockMoments = in.readByte() != 0;
        this.isBlockMyMoments = in.readByte() != 0;
        this.isBlockHisMoments = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<UserRelationshipModel> CREATOR = new Parcelable.Creator<UserRelationshipModel>() {
        @Override
        public UserRelationshipModel createFromParcel(Parcel source) {
            return new UserRelationshipModel(source);
        }

        @Override
        public UserRelationshipModel[] newArray(int size) {
            return new UserRelationshipModel[size];
        }
    };
}
