/*
 * Holds one file entry mapped from JSON by fastjson. The @JSONField names fix the JSON keys, so
 * renaming a Java field does not change the wire format. Every value, including the audio length,
 * is kept as a String.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 朋友圈
 */
public class FileList implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 文件id
     */
    @JSONField(name = "fileid")
    private String fileId;
    /**
     * 音频长度
     */
    @JSONField(name = "fileseconds")
    private String fileseconds;
    /**
     * 文件类型 音频（aud），图片(img)后期其他资源
     */
    @JSONField(name = "filetype")
    private String filetype;
    /**
     * 音频链接
     */
    @JSONField(name = "fileurl")
    private String fileurl;
    /**
     * 图片链接
     */
    @JSONField(name = "picurl")
    private String picurl;

    /**
     * fastjson needs this public no-argument constructor to create instances before filling
     * fields.
     */
    public FileList() {
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileseconds(String fileseconds) {
        this.fileseconds = fileseconds;
    }

    public String getFileseconds() {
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
        return fileurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPicurl() {
        return picurl;
    }

}
