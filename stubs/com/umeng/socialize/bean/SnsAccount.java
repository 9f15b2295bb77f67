// Stand-in for the Umeng social SDK (not served by any registry): an account bound on one platform.
package com.umeng.socialize.bean;

public class SnsAccount {

    private final String mPlatform;
    private final String mUsid;
    private final String mProfileUrl;

    public SnsAccount(String platform, String usid, String profileUrl) {
        mPlatform = platform;
        mUsid = usid;
        mProfileUrl = profileUrl;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }
}
