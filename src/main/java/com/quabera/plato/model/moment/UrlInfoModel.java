/*
 * Describes what a link points at. A UrlInfo.Type says whether it is an image, music, video or
 * text, and title, content, a preview image with its size and a media url complete it. The
 * Parcelable half writes the type as its ordinal and the rest in declaration order, and the
 * protected constructor reads them back the same way through CREATOR.
 */
package com.quabera.plato.model.moment;

import android.os.Parcel;
import android.os.Parcelable;
import com.quabera.plato.domain.bo.moment.UrlInfo;

/**
 * What a link points at (image, music, video or text), as the view layer shows it.
 */
public class UrlInfoModel implements Parcelable {
    private UrlInfo.Type type;
    private String url;
    private String title;
    private String content;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private String mediaUrl;

    public UrlInfoModel() {
    }

    public UrlInfo.Type getType() {
        return type;
    }

    public void setType(UrlInfo.Type type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1, which no ordinal can be; otherwise the ordinal goes out,
        // so a type with ordinal 2 is written as 2.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.imageUrl);
        // The image size travels as two ints right after imageUrl, matching the read order.
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
        dest.writeString(this.mediaUrl);
    }

    protected UrlInfoModel(Parcel in) {
        int tmpType = in.readInt();
        // -1 restores null, and any other value indexes UrlInfo.Type.values(); the enum's constant
        // order must therefore be the same where the parcel is read as where it was written, and a
        // value outside the range throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : UrlInfo.Type.values()[tmpType];
        this.url = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.imageUrl = in.readString();
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
        this.mediaUrl = in.readString();
    }

    public static final Parcelable.Creator<UrlInfoModel> CREATOR = new Parcelable.Creator<UrlInfoModel>() {
        @Override
        public UrlInfoModel createFromParcel(Parcel source) {
            return new UrlInfoModel(source);
        }

        @Override
        public UrlInfoModel[] newArray(int size) {
            return new UrlInfoModel[size];
        }
    };
}
