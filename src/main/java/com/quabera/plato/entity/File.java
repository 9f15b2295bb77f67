package com.quabera.plato.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * This holds one file entry from JSON, and the Java names differ from the keys. fileId maps to
 * "fileid", url to "file" and date to "inputdate". Renaming a field is safe, but the JSONField
 * names must stay as they are.
 */
public class File implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "fileid")
    private String fileId;

    @JSONField(name = "file")
    private String url;

    @JSONField(name = "bigfile")
    private String bigfile;

    /**
     * The date is kept as the raw string from the server and is never parsed here.
     */
    @JSONField(name = "inputdate")
    private String date;

    /**
     * @return the fileId
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * @param fileId the fileId to set
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the bigfile
     */
    public String getBigfile() {
        return bigfile;
    }

    /**
     * @param bigfile the bigfile to set
     */
    public void setBigfile(String bigfile) {
        this.bigfile = bigfile;
    }

    /**
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

}
