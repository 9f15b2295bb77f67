/*
 * Holds one user tag, with its text, style, ids, and display and in-use flags, and moves it
 * through an Android Parcel. The writer and the protected reading constructor handle the six
 * fields in the same order. The style travels as its ordinal, with -1 standing for null.
 */
package com.quabera.plato.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTagModel implements Parcelable {


    private String tagId;
    /**
     * 这个字段标识这个tag是否可以公开
     */
    private boolean isDisplay;

    /**
     * The style is parceled by ordinal, so reordering or inserting constants changes what a
     * written number decodes to. For example, STYLE_EVENT is 1 and would read back differently if
     * a constant were placed before it.
     */
    public enum Style {
        STYLE_DEFAULT,
        STYLE_EVENT,
        STYLE_CUSTOM_1,
        STYLE_CUSTOM_2,
        STYLE_CUSTOM_3,
        STYLE_CUSTOM_4,
        STYLE_CUSTOM_5,
    }

    /**
     * 这个为Tag的样式
     */
    private Style style;

    /**
     * Tag中的文字
     */
    private String text;

    private String eventId;

    /*
    * 这个字段表示这个标签是否是使用中的标签
    * */
    private boolean isUse;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }


    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getIsUse() {
        return isUse;
    }

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isDisplay ? (byte) 1 : (byte) 0);
        // A null style becomes -1, which is never a valid ordinal, so the reader can restore the
        // null.
        dest.writeInt(this.style == null ? -1 : this.style.ordinal());
        // isDisplay, style, text, tagId, eventId and isUse are written in this order.
        dest.writeString(this.text);
        dest.writeString(this.tagId);
        dest.writeString(this.eventId);
        dest.writeByte(this.isUse ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves style null, which the writer handles by writing -1.
     */
    public UserTagModel() {
    }

    protected UserTagModel(Parcel in) {
        this.isDisplay = in.readByte() != 0;
        int tmpStyle = in.readInt();
        // Trace: a written 2 reads back as STYLE_CUSTOM_1, and -1 reads back as null. Any other
        // value outside 0 to 6 makes the values() lookup throw an index exception.
        this.style = tmpStyle == -1 ? null : Style.values()[tmpStyle];
        this.text = in.readString();
        this.tagId = in.readString();
        this.eventId = in.readString();
        this.isUse = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserTagModel> CREATOR = new Parcelable.Creator<UserTagModel>() {
        @Override
        public UserTagModel createFromParcel(Parcel source) {
            return new UserTagModel(source);
        }

        @Override
        public UserTagModel[] newArray(int size) {
            return new UserTagModel[size];
        }
    };
}
