/*
 * Carries the url and title of a rich-moment link node between screens; unlike RMUrlModel it is
 * not node media and has no size or media type. Parcelling writes url and then title and reads
 * them back in that order.
 */
package com.quabera.plato.model.richmoment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The url and title of a link node of a rich moment; parcelled for Intent extras.
 */
public class RichMomentUrlModel implements Parcelable {
    private String url;
    private String title;

    /**
     * The fields stay null until the setters run.
     */
    public RichMomentUrlModel() {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reading constructor; both values are strings, so a mismatch
        // would pass unnoticed.
        dest.writeString(this.url);
        dest.writeString(this.title);
    }

    protected RichMomentUrlModel(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<RichMomentUrlModel> CREATOR = new Parcelable.Creator<RichMomentUrlModel>() {
        @Override
        public RichMomentUrlModel createFromParcel(Parcel source) {
            return new RichMomentUrlModel(source);
        }

        @Override
        public RichMomentUrlModel[] newArray(int size) {
            return new RichMomentUrlModel[size];
        }
    };
}
