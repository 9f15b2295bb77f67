/*
 * Holds the background music chosen for a rich moment: its name, a path or url, its duration and
 * size kept as text, and a MusicType. Unlike the node media classes it does not extend
 * RMMediaModel. The four strings are parcelled first and the type last as an ordinal, and the
 * protected constructor reads them in that order.
 */
package com.quabera.plato.model.moment.richmoment.media;

import android.os.Parcel;
import android.os.Parcelable;
import com.quabera.plato.domain.bo.moment.RMMusic.MusicType;

/**
 * The background music of a rich moment: name, path or url, duration, size and whether it is local or online.
 */
public class RMMusicModel implements Parcelable {
    private String name;
    private String path;
    private String time;
    /**
     * Text rather than a byte count, so unlike the media getSize it cannot be summed without
     * parsing.
     */
    private String size;
    private MusicType type;

    public RMMusicModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public MusicType getType() {
        return type;
    }

    public void setType(MusicType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.time);
        dest.writeString(this.size);
        // Null goes out as -1; any other type goes out as its ordinal.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected RMMusicModel(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.time = in.readString();
        this.size = in.readString();
        int tmpType = in.readInt();
        // -1 gives back null; other values index MusicType.values(), so both sides need the same
        // enum order.
        this.type = tmpType == -1 ? null : MusicType.values()[tmpType];
    }

    public static final Parcelable.Creator<RMMusicModel> CREATOR = new Parcelable.Creator<RMMusicModel>() {
        @Override
        public RMMusicModel createFromParcel(Parcel source) {
            return new RMMusicModel(source);
        }

        @Override
        public RMMusicModel[] newArray(int size) {
            return new RMMusicModel[size];
        }
    };
}
