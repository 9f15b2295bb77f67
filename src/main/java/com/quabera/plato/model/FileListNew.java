/*
 * Describes one media file entry that fastjson parses from JSON and that is passed between Android
 * components as a Parcelable. When pip data with a main entry is attached, setPipData copies that
 * entry's fields over the local ones. The getters for file url, picture url and seconds copy them
 * again on every read, so the main entry wins over any value set directly. Parceling carries only
 * the eight string fields, not the pip data.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;

/**
 * 朋友圈
 */
public class FileListNew implements Parcelable {
    @JSONField(name = "fileid")
    private String fileId;
    /**
     * Named after its own type. When set and holding a main entry, it is the source for fileurl,
     * picurl and fileseconds.
     */
    private UpPipData UpPipData;

    @JSONField(name = "filetype")
    private String filetype;

    @JSONField(name = "fileurl")
    private String fileurl;

   @JSONField(name = "fileseconds")
   private String fileseconds;

    @JSONField(name = "picurl")
    private String picurl;

    @JSONField(name = "picwidth")
    private String picwidth;

    private String musicurl;

    @JSONField(name = "picheight")
    @DatabaseField
    private String picheight;

    /**
     * A null argument, or one without a main entry, leaves the current fields as they are but is
     * still stored, replacing any previous pip data.
     */
    public void setPipData(UpPipData pipData) {
        // 用主文件的信息覆盖当前字段
        if (pipData != null && pipData.getMain() != null) {
            fileurl = pipData.getMain().getFileurl();
            musicurl = pipData.getMain().getMusicurl();
            fileseconds = pipData.getMain().getFileseconds();
            picheight = pipData.getMain().getPicheight();
            picwidth = pipData.getMain().getPicwidth();
            picurl = pipData.getMain().getPicurl();
            filetype = pipData.getMain().getFiletype();
        }
        UpPipData = pipData;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getPicheight() {
        return picheight;
    }

    public void setPicheight(String picheight) {
        this.picheight = picheight;
    }

    public String getPicwidth() {
        return picwidth;
    }

    public void setPicwidth(String picwidth) {
        this.picwidth = picwidth;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }


    @Override
    public String toString() {
        return "FileListNew{" +
                "fileId='" + fileId + '\'' +
                ", UpPipData=" + UpPipData +
                ", filetype='" + filetype + '\'' +
                ", fileurl='" + fileurl + '\'' +
                ", fileseconds='" + fileseconds + '\'' +
                ", picurl='" + picurl + '\'' +
                ", picwidth='" + picwidth + '\'' +
                ", musicurl='" + musicurl + '\'' +
                ", picheight='" + picheight + '\'' +
                '}';
    }

    public void setFileseconds(String fileseconds) {
        this.fileseconds = fileseconds;
    }

    public String getFileseconds() {
        // Reading overwrites the stored field from the main entry, so a value given to
        // setFileseconds is lost on the next read while pip data has a main entry. getFiletype, by
        // contrast, only reflects the copy taken in setPipData.
        if(UpPipData != null && UpPipData.getMain() != null){
            fileseconds = UpPipData.getMain().getFileseconds();
        }
        return fileseconds;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getFileurl() {
        if(UpPipData != null && UpPipData.getMain() != null){
            fileurl = UpPipData.getMain().getFileurl();
        }
        return fileurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPicurl() {
        if(UpPipData != null && UpPipData.getMain() != null){
            picurl = UpPipData.getMain().getPicurl();
        }
        return picurl;
    }

    public FileListNew() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly, since Parcel
        // strings are read back by position. Adding a field means adding it at the same place in
        // both.
        dest.writeString(this.fileId);
        dest.writeString(this.filetype);
        dest.writeString(this.fileurl);
        dest.writeString(this.fileseconds);
        dest.writeString(this.picurl);
        dest.writeString(this.picwidth);
        dest.writeString(this.picheight);
        dest.writeString(this.musicurl);
    }

    /**
     * UpPipData is not restored, so after unparceling the getters return the copied string fields
     * as they were.
     */
    protected FileListNew(Parcel in) {
        this.fileId = in.readString();
        this.filetype = in.readString();
        this.fileurl = in.readString();
        this.fileseconds = in.readString();
        this.picurl = in.readString();
        this.picwidth = in.readString();
        this.picheight = in.readString();
        this.musicurl = in.readString();
    }

    public static final Creator<FileListNew> CREATOR = new Creator<FileListNew>() {
        @Override
        public FileListNew createFromParcel(Parcel source) {
            return new FileListNew(source);
        }

        @Override
        public FileListNew[] newArray(int size) {
            return new FileListNew[size];
        }
    };
}
