/*
 * Holds a track's name, artist, duration, byte size and url, and carries them between Android
 * components as a Parcelable; writeToParcel and the Parcel constructor share one field order.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A piece of music attached to a moment, or found on the device.
 */
public class Music implements Parcelable {
    private String name;
    private String artist;
    private String duration;
    /**
     * The only non-string field; it is written with writeLong and read with readLong at the same
     * position.
     */
    private long size;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * No-argument constructor for code that fills the fields through the setters.
     */
    public Music() {
    }

    /**
     * Reads the fields in writeToParcel's exact order; changing either method alone shifts every
     * later value into the wrong field.
     */
    protected Music(Parcel in) {
        this.name = in.readString();
        this.artist = in.readString();
        this.duration = in.readString();
        this.size = in.readLong();
        this.url = in.readString();
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.artist);
        dest.writeString(this.duration);
        dest.writeLong(this.size);
        dest.writeString(this.url);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild Music objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Music> CREATOR = new Parcelable.Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel source) {
            return new Music(source);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
