// Stand-in for the UCloud UFile SDK (not served by any registry): the signed request headers.
package cn.ucloud.ufilesdk;

public class UFileRequest {

    private String mHttpMethod;
    private String mAuthorization;
    private String mContentMD5;
    private String mContentType;

    public String getHttpMethod() {
        return mHttpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        mHttpMethod = httpMethod;
    }

    public String getAuthorization() {
        return mAuthorization;
    }

    public void setAuthorization(String authorization) {
        mAuthorization = authorization;
    }

    public String getContentMD5() {
        return mContentMD5;
    }

    public void setContentMD5(String contentMD5) {
        mContentMD5 = contentMD5;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }
}
