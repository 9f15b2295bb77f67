/*
 * Carries one item of the comment page as fifteen strings. They cover a child item's type,
 * position, path, size, content and data, plus author fields such as gender, realname, mood and
 * picurl. fastjson fills the fields by the names in @JSONField, and Parcelable lets an instance
 * pass between Android components. writeToParcel and the Parcel constructor handle the fields in
 * the same fixed order, which lets a parceled copy come back unchanged.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 评论页面的数据接口
 */

public class SelectfavoritemercyData implements Parcelable {
    private static final long serialVersionUID = 1L;
    @JSONField(name = "childtype")
    private String childtype;

    /**
     * Coordinates are held as strings rather than numbers, so any arithmetic on them needs parsing
     * first.
     */
    @JSONField(name = "childx")
    private String childx;

    @JSONField(name = "childpath")
    private String childpath;

    @JSONField(name = "childsize")
    private String childsize;

    @JSONField(name = "childcon")
    private String childcon;

    @JSONField(name = "childy")
    private String childy;

    /**
     * Kept as raw text, not as a parsed JSON object.
     */
    @JSONField(name = "childdata")
    private String childdata;

    @JSONField(name = "fricirid")
    private String fricirid;

    @JSONField(name = "filetype")
    private String filetype;

    @JSONField(name = "gender")
    private String gender;

    @JSONField(name = "realname")
    private String realname;

    @JSONField(name = "mood")
    private String mood;

    @JSONField(name = "fileseconds")
    private String fileseconds;

    @JSONField(name = "picurl")
    private String picurl;

    @JSONField(name = "content")
    private String content;

    public String getChildtype() {
        return childtype;
    }

    public void setChildtype(String childtype) {
        this.childtype = childtype;
    }

    public String getChildx() {
        return childx;
    }

    public void setChildx(String childx) {
        this.childx = childx;
    }

    public String getChildpath() {
        return childpath;
    }

    public void setChildpath(String childpath) {
        this.childpath = childpath;
    }

    public String getChildsize() {
        return childsize;
    }

    public void setChildsize(String childsize) {
        this.childsize = childsize;
    }

    public String getChildcon() {
        return childcon;
    }

    public void setChildcon(String childcon) {
        this.childcon = childcon;
    }


    public String getChildy() {
        return childy;
    }

    public void setChildy(String childy) {
        this.childy = childy;
    }

    public String getChilddata() {
        return childdata;
    }

    public void setChilddata(String childdata) {
        this.childdata = childdata;
    }

    public String getFricirid() {
        return fricirid;
    }

    public void setFricirid(String fricirid) {
        this.fricirid = fricirid;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getFileseconds() {
        return fileseconds;
    }

    public void setFileseconds(String fileseconds) {
        this.fileseconds = fileseconds;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<SelectfavoritemercyData> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fifteen fields as strings in declaration order. A new field must be added here
     * and at the same position in the Parcel constructor, or every later read shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.childtype);
        dest.writeString(this.childx);
        dest.writeString(this.childpath);
        dest.writeString(this.childsize);
        dest.writeString(this.childcon);
        dest.writeString(this.childy);
        dest.writeString(this.childdata);
        dest.writeString(this.fricirid);
        dest.writeString(this.filetype);
        dest.writeString(this.gender);
        dest.writeString(this.realname);
        dest.writeString(this.mood);
        dest.writeString(this.fileseconds);
        dest.writeString(this.picurl);
        dest.writeString(this.content);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a null string that was written comes back as
     * null.
     */
    protected SelectfavoritemercyData(Parcel in) {
        this.childtype = in.readString();
        this.childx = in.readString();
        this.childpath = in.readString();
        this.childsize = in.readString();
        this.childcon = in.readString();
        this.childy = in.readString();
        this.childdata = in.readString();
        this.fricirid = in.readString();
        this.filetype = in.readString();
        this.gender = in.readString();
        this.realname = in.readString();
        this.mood = in.readString();
        this.fileseconds = in.readString();
        this.picurl = in.readString();
        this.content = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * allocates a typed array of null slots.
     */
    public static final Creator<SelectfavoritemercyData> CREATOR = new Creator<SelectfavoritemercyData>() {
        @Override
        public SelectfavoritemercyData createFromParcel(Parcel source) {
            return new SelectfavoritemercyData(source);
        }

        @Override
        public SelectfavoritemercyData[] newArray(int size) {
            return new SelectfavoritemercyData[size];
        }
    };
}
