/*
 * Bundles a user, a fricir item and a list of file items into one share payload that fastjson maps
 * to the keys user, fricir and filelist, and that Android can pass through a Parcel. The file list
 * is filled lazily: reading it while it is null builds a one-item list from the fricir item's pip
 * data. Parceling writes user, fricir and list in that order, and the Parcel constructor reads
 * them back in the same order.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 描述：发起分享的实体类
 */
public class ShareNew implements Parcelable {

    @JSONField(name = "user")
    private UserNew usernew;
    @JSONField(name = "fricir")
    private FricirNew fricirnew;
    @JSONField(name = "filelist")
    private ArrayList<FileListNew> filelistnew;

    @Override
    public String toString() {
        return "ShareNew{" +
                "usernew=" + usernew +
                ", fricirnew=" + fricirnew +
                ", filelistnew=" + filelistnew +
                '}';
    }

    public UserNew getUsernew() {
        return usernew;
    }

    public void setUsernew(UserNew usernew) {
        this.usernew = usernew;
    }

    public FricirNew getFricirnew() {
        return fricirnew;
    }

    public void setFricirnew(FricirNew fricirnew) {
        this.fricirnew = fricirnew;
    }

    /**
     * Goes through initFileListNew first, so callers never get null from here; when no list has
     * been set, fricirnew must already be set.
     */
    public ArrayList<FileListNew> getFilelistnew() {
        initFileListNew();
        return filelistnew;
    }

    /**
     * 当filelistnew没有值时，从fricir中获取内容插入到集合中
     */
    private void initFileListNew() {
        if (filelistnew == null) {
            filelistnew = new ArrayList<FileListNew>();
            FileListNew fileListNew = new FileListNew();
            fileListNew.setPipData(fricirnew.getmPip());
            filelistnew.add(fileListNew);
        }
    }

    public void setFilelistnew(ArrayList<FileListNew> filelistnew) {
        this.filelistnew = filelistnew;
    }

    public ShareNew() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.usernew, 0);
        dest.writeParcelable(this.fricirnew, 0);
        // Writes the field directly, not through the getter, so a list that was never built stays
        // null across the Parcel.
        dest.writeTypedList(filelistnew);
    }

    protected ShareNew(Parcel in) {
        this.usernew = in.readParcelable(UserNew.class.getClassLoader());
        this.fricirnew = in.readParcelable(FricirNew.class.getClassLoader());
        this.filelistnew = in.createTypedArrayList(FileListNew.CREATOR);
    }

    public static final Creator<ShareNew> CREATOR = new Creator<ShareNew>() {
        @Override
        public ShareNew createFromParcel(Parcel source) {
            return new ShareNew(source);
        }

        @Override
        public ShareNew[] newArray(int size) {
            return new ShareNew[size];
        }
    };
}
