/*
 * Plain holder, with no table mapping, for the request that asks for an upload signature: the file
 * id, bucket, extension, checksum, HTTP method and content type.
 */
package com.quabera.plato.data.entity.ucloud;


/**
 * What is sent to get an upload signature for one file.
 */
public class UFileInfoEntity {

    private String fileId;

    private String bucket;

    private String extension;

    /**
     * The MD5 digest is carried as a string; nothing here computes or checks it.
     */
    private String md5;

    /**
     * The HTTP method and content type are plain strings, unchecked here.
     */
    private String httpMethod;

    private String contentType;

    public UFileInfoEntity() {
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
