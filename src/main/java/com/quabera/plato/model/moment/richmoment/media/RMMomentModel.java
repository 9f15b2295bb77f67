/*
 * Wraps a reference to an existing moment, its id and content text, so it can sit among other node
 * media. getMediaType answers MOMENT and getSize answers 0, as nothing here is stored as a file.
 * Parcelling writes and reads momentId and then content.
 */
package com.quabera.plato.model.moment.richmoment.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A moment (id and content) attached to a node as media. Its size is always 0.
 */
public class RMMomentModel extends RMMediaModel implements Parcelable {
    private String momentId;
    private String content;

    public RMMomentModel() {
    }

    public RMMomentModel(String momentId, String content) {
        this.momentId = momentId;
        this.content = content;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getSize() {
        // Fixed at 0 because this media holds only two strings, so any total built from getSize
        // counts it as nothing.
        return 0;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.MOMENT;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the reading constructor; both fields are strings, so a swap would go
        // unnoticed.
        dest.writeString(this.momentId);
        dest.writeString(this.content);
    }

    protected RMMomentModel(Parcel in) {
        this.momentId = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<RMMomentModel> CREATOR = new Parcelable.Creator<RMMomentModel>() {
        @Override
        public RMMomentModel createFromParcel(Parcel source) {
            return new RMMomentModel(source);
        }

        @Override
        public RMMomentModel[] newArray(int size) {
            return new RMMomentModel[size];
        }
    };
}
