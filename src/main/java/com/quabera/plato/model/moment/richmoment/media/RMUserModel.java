/*
 * Holds a set of profile strings as one kind of rich-moment media and moves them through an
 * Android Parcel. It always reports MediaType.USER, which NodeModel uses to pick the cast and the
 * class loader for it, and it always reports a size of 0. The writer and the protected reading
 * constructor handle the seven strings in one order, and that order differs from the field
 * declaration order.
 */
package com.quabera.plato.model.moment.richmoment.media;

import android.os.Parcel;
import android.os.Parcelable;

public class RMUserModel extends RMMediaModel implements Parcelable {

    private String brief;
    private String eventTag;
    private String name;
    /**
     * priseTotal is kept as a string, not a number; nothing here parses or checks it.
     */
    private String priseTotal;
    private String sex;
    private String userId;
    private String userTag;

    public RMUserModel() {
    }

    /**
     * Sets only userId and name, so the other five strings stay null.
     */
    public RMUserModel(String userId, String userName) {
        this.userId = userId;
        this.name = userName;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPriseTotal() {
        return priseTotal;
    }

    public void setPriseTotal(String priseTotal) {
        this.priseTotal = priseTotal;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserTag() {
        return this.userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getEventTag() {
        return this.eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    @Override
    public long getSize() {
        return 0;
    }
    @Override
    public MediaType getMediaType() {
        return MediaType.USER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.brief);
        dest.writeString(this.userId);
        dest.writeString(this.priseTotal);
        dest.writeString(this.sex);
        dest.writeString(this.userTag);
        dest.writeString(this.eventTag);
    }

    protected RMUserModel(Parcel in) {
        this.name = in.readString();
        this.brief = in.readString();
        this.userId = in.readString();
        this.priseTotal = in.readString();
        this.sex = in.readString();
        this.userTag = in.readString();
        this.eventTag = in.readString();
    }

    public static final Parcelable.Creator<RMUserModel> CREATOR = new Parcelable.Creator<RMUserModel>() {
        @Override
        public RMUserModel createFromParcel(Parcel source) {
            return new RMUserModel(source);
        }

        @Override
        public RMUserModel[] newArray(int size) {
            return new RMUserModel[size];
        }
    };
}
