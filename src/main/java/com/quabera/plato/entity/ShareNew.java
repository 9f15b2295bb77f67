/*
 * Holds a shared post: the user, the post and its file list, read from the JSON keys user, fricir
 * and filelist and passed between components as a Parcelable. When no file list arrived, the
 * getter builds a one-entry list from the post itself, so callers always get a list back.
 */
package com.quabera.plato.entity;

import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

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
     * Never returns null: a missing list is replaced by a one-entry list whose FileListNew wraps
     * the post's pip data, which needs fricirnew to be set or it throws.
     */
    public ArrayList<FileListNew> getFilelistnew() {
        initFileListNew();
        return filelistnew;
    }

    private void initFileListNew() {
        if (this.filelistnew == null) {
            this.filelistnew = new ArrayList<>();
            // This local shadows the field; the add below goes into the field's new list.
            FileListNew filelistnew = new FileListNew();
            filelistnew.setPipData(this.fricirnew.getmPip());
            this.filelistnew.add(filelistnew);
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

    /**
     * Order must match ShareNew(Parcel): user, post, then the list; a null list is written as a
     * marker, reads back as null, and the getter then rebuilds it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.usernew, 0);
        dest.writeParcelable(this.fricirnew, 0);
        dest.writeTypedList(this.filelistnew);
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
