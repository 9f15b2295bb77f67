/*
 * Puts a piece of text among a node's media. getMediaType answers TEXT, getSize answers 0 since
 * the text has no file behind it, and the single string is parcelled and read back through
 * CREATOR.
 */
package com.quabera.plato.model.moment.richmoment.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text attached to a node as media. Its size is always 0.
 */
public class RMTextModel extends RMMediaModel implements Parcelable {
    private String text;

    public RMTextModel() {
    }

    /**
     * A null text is stored as given.
     */
    public RMTextModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public long getSize() {
        // 0 whatever the length of the text, so a 1,000-character text adds nothing to any sum of
        // sizes.
        return 0;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.TEXT;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    protected RMTextModel(Parcel in) {
        this.text = in.readString();
    }

    public static final Parcelable.Creator<RMTextModel> CREATOR = new Parcelable.Creator<RMTextModel>() {
        @Override
        public RMTextModel createFromParcel(Parcel source) {
            return new RMTextModel(source);
        }

        @Override
        public RMTextModel[] newArray(int size) {
            return new RMTextModel[size];
        }
    };
}
