/*
 * Wraps one image for a node, held as a local file path or as a url in the same field, with an
 * optional pixel width and height. getSize measures that path on disk and getMediaType reports
 * IMAGE. The Parcelable half writes and reads path, width and height in that order.
 */
package com.quabera.plato.model.moment.richmoment.media;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.File;

/**
 * An image attached to a node as media, by its local path or url; its size is the local file's length.
 */
public class RMImageModel extends RMMediaModel implements Parcelable {
    private String path;
    private int width;
    private int height;

    public RMImageModel() {
    }

    /**
     * Leaves width and height at 0.
     */
    public RMImageModel(String path) {
        this.path = path;
    }

    public RMImageModel(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
    public long getSize() {
        // File.length() returns 0 for a path that names no existing file, so a url held in path
        // gives 0, and a null path gives 0 without building a File.
        return path == null ? 0 : new File(path).length();
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.IMAGE;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected RMImageModel(Parcel in) {
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<RMImageModel> CREATOR = new Parcelable.Creator<RMImageModel>() {
        @Override
        public RMImageModel createFromParcel(Parcel source) {
            return new RMImageModel(source);
        }

        @Override
        public RMImageModel[] newArray(int size) {
            return new RMImageModel[size];
        }
    };
}
