/*
 * Holds one comment or praise entry as five strings and carries it between Android components as a
 * Parcelable; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment or a praise on a moment, with the user who wrote it.
 */
public class FricirBbs implements Parcelable {
    private String bbsid;
    private String userid;
    private String nickname;
    private String sex;
    private String content;

    /**
     * Public no-argument constructor for code that fills the fields through the setters.
     */
    public FricirBbs() {
    }

    public String getBbsid() {
        return bbsid;
    }

    public void setBbsid(String bbsid) {
        this.bbsid = bbsid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format; the Parcel constructor reads the same five
     * strings back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bbsid);
        dest.writeString(this.userid);
        dest.writeString(this.nickname);
        dest.writeString(this.sex);
        dest.writeString(this.content);
    }

    /**
     * Reads the fields in writeToParcel's exact order; changing either method alone puts each
     * later value into the wrong field.
     */
    protected FricirBbs(Parcel in) {
        this.bbsid = in.readString();
        this.userid = in.readString();
        this.nickname = in.readString();
        this.sex = in.readString();
        this.content = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild FricirBbs objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FricirBbs> CREATOR = new Parcelable.Creator<FricirBbs>() {
        @Override
        public FricirBbs createFromParcel(Parcel source) {
            return new FricirBbs(source);
        }

        @Override
        public FricirBbs[] newArray(int size) {
            return new FricirBbs[size];
        }
    };
}
