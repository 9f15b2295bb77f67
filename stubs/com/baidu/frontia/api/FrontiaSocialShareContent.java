// Stand-in for the Baidu Frontia social share SDK (not served by any registry; the service is closed): what is shared.
package com.baidu.frontia.api;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The image and type settings are kept but never read, so shares from this stub carry only title,
 * content and link, whereas Frontia hands the image to the platform.
 */
public class FrontiaSocialShareContent {

    private String mTitle;
    private String mContent;
    private String mLinkUrl;
    private Uri mImageUri;
    private Bitmap mImageData;
    private int mWXMediaObjectType;
    private int mQQRequestType;

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setImageUri(Uri imageUri) {
        mImageUri = imageUri;
    }

    public void setImageData(Bitmap imageData) {
        mImageData = imageData;
    }

    public void setWXMediaObjectType(int type) {
        mWXMediaObjectType = type;
    }

    public void setQQRequestType(int type) {
        mQQRequestType = type;
    }
}
