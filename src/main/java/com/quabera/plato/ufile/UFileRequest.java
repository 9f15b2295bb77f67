/*
 * Holds the four values HttpAsyncTask puts on a UFile request; all start null, and each setter
 * just stores its value.
 */
package com.quabera.plato.ufile;

/**
 * The signed parts of a UFile request: HTTP method, Authorization, Content-MD5 and Content-Type.
 */
public class UFileRequest {
    /**
     * When null, HttpAsyncTask sends GET; PUT or POST makes it send a body.
     */
    private String httpMethod;
    private String authorization;
    /**
     * Null or empty leaves the Content-MD5 header out; the same holds for contentType.
     */
    private String contentMD5;
    private String contentType;

    public UFileRequest() {
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getContentMD5() {
        return contentMD5;
    }

    public void setContentMD5(String contentMD5) {
        this.contentMD5 = contentMD5;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

}
