/*
 * Describes the body of a moment: its content type, an accumulated size, an optional file or rich
 * body, plain text, and a link title and URL. It is a Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order. The content type crosses the Parcel as its enum
 * ordinal.
 */
package com.quabera.plato.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabera.plato.model.moment.richmoment.RichMomentModel;

public class MomentContentModel implements Parcelable {

    /**
     * The Parcel stores each constant's ordinal, so writer and reader rely on this declaration
     * order: TEXT is 0 and RICH is 4.
     */
    public enum Type {
        TEXT, PHOTO, AUDIO, VIDEO, RICH
    }

    private Type contentType;
    private long size;
    private MomentFileModel file;
    private RichMomentModel richMoment;
    private String text;
    private String linkTitle;
    private String linkUrl;

    public Type getContentType() {
        return contentType;
    }

    public void setContentType(Type contentType) {
        this.contentType = contentType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Adds to the running total rather than replacing it. For example, setSize(100) followed by
     * addSize(50) leaves 150, and the long sum wraps on overflow.
     */
    public void addSize(long size) {
        this.size += size;
    }

    public MomentFileModel getFile() {
        return file;
    }

    public void setFile(MomentFileModel file) {
        this.file = file;
    }

    public RichMomentModel getRichMoment() {
        return richMoment;
    }

    public void setRichMoment(RichMomentModel richMoment) {
        this.richMoment = richMoment;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public MomentContentModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1 so the reader can tell it apart from TEXT, whose ordinal is
        // 0.
        dest.writeInt(this.contentType == null ? -1 : this.contentType.ordinal());
        dest.writeLong(this.size);
        dest.writeParcelable(this.file, flags);
        dest.writeParcelable(this.richMoment, flags);
        dest.writeString(this.text);
        dest.writeString(this.linkTitle);
        dest.writeString(this.linkUrl);
    }

    protected MomentContentModel(Parcel in) {
        int tmpContentType = in.readInt();
        // Any value other than -1 indexes Type.values(), so a number outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        this.contentType = tmpContentType == -1 ? null : Type.values()[tmpContentType];
        this.size = in.readLong();
        this.file = in.readParcelable(MomentFileModel.class.getClassLoader());
        this.richMoment = in.readParcelable(RichMomentModel.class.getClassLoader());
        this.text = in.readString();
        this.linkTitle = in.readString();
        this.linkUrl = in.readString();
    }

    public static final Creator<MomentContentModel> CREATOR = new Creator<MomentContentModel>() {
        @Override
        public MomentContentModel createFromParcel(Parcel source) {
            return new MomentContentModel(source);
        }

        @Override
        public MomentContentModel[] newArray(int size) {
            return new MomentContentModel[size];
        }
    };
}
