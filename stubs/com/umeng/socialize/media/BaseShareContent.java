// Stand-in for the Umeng social SDK (not served by any registry): the content shared to one platform.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent implements UMediaObject {

    private final UMImage mImage;
    private String mTitle;
    private String mShareContent;
    private String mTargetUrl;

    protected BaseShareContent(UMImage image) {
        mImage = image;
    }

    /** The platform this content is meant for. */
    public abstract SHARE_MEDIA getTargetPlatform();

    public UMImage getShareImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getShareContent() {
        return mShareContent;
    }

    public void setShareContent(String shareContent) {
        mShareContent = shareContent;
    }

    public void setTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }
}
