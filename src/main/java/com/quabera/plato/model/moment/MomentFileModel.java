/*
 * Describes the file behind a moment: a url, a separate content url for audio or video, and the
 * pixel width and height of the image. Writing and reading through Parcel use the same order,
 * strings first and then the two ints.
 */
package com.quabera.plato.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The file of a moment: its url, its content url (audio or video) and the image size; parcelled with the content.
 */
public class MomentFileModel implements Parcelable {
    private String url;
    private String contentUrl;
    /**
     * Both stay 0 until set, so a ratio such as width / height must guard against a zero height.
     */
    private int width;
    private int height;

    public MomentFileModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, url, contentUrl, width, height, must match the reading constructor field
        // for field.
        dest.writeString(this.url);
        dest.writeString(this.contentUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected MomentFileModel(Parcel in) {
        this.url = in.readString();
        this.contentUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<MomentFileModel> CREATOR = new Parcelable.Creator<MomentFileModel>() {
        @Override
        public MomentFileModel createFromParcel(Parcel source) {
            return new MomentFileModel(source);
        }

        @Override
        public MomentFileModel[] newArray(int size) {
            return new MomentFileModel[size];
        }
    };
}
