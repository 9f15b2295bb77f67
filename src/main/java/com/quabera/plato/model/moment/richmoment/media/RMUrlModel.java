/*
 * Puts a link among a node's media, with getMediaType answering URL and getSize answering 0, since
 * only the url and title strings are held. Parcelling writes url and then title, and the protected
 * constructor reads them in that order.
 */
package com.quabera.plato.model.moment.richmoment.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link (url and title) attached to a node as media. Its size is always 0.
 */
public class RMUrlModel extends RMMediaModel implements Parcelable {
    private String url;
    private String title;

    public RMUrlModel() {
    }

    public RMUrlModel(String url, String title) {
        this.url = url;
        this.title = title;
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

    @Override
    public long getSize() {
        // Nothing is downloaded or measured; the size stays 0 even when the url names a large
        // file.
        return 0;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.URL;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both are strings, so swapping these two lines without the constructor would give each
        // field the other's value.
        dest.writeString(this.url);
        dest.writeString(this.title);
    }

    protected RMUrlModel(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<RMUrlModel> CREATOR = new Parcelable.Creator<RMUrlModel>() {
        @Override
        public RMUrlModel createFromParcel(Parcel source) {
            return new RMUrlModel(source);
        }

        @Override
        public RMUrlModel[] newArray(int size) {
            return new RMUrlModel[size];
        }
    };
}
