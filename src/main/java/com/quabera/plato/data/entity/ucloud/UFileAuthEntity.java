/*
 * Plain holder, with no table mapping, for the file id, signature and key returned for one upload;
 * an IUFile keeps it in memory through setAuth.
 */
package com.quabera.plato.data.entity.ucloud;


/**
 * The upload signature and key the server gives for one file.
 */
public class UFileAuthEntity {

    private String fileId;

    private String sign;

    private String key;

    public UFileAuthEntity() {
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
