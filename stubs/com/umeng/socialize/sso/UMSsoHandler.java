// Stand-in for the Umeng social SDK (not served by any registry): a platform's app id and key, registered
// with the SDK by addToSocialSDK().
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public abstract class UMSsoHandler {

    private static final Map<SHARE_MEDIA, UMSsoHandler> sHandlers = new HashMap<SHARE_MEDIA, UMSsoHandler>();

    private final String mAppId;
    private final String mAppKey;

    protected UMSsoHandler(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
    }

    public abstract SHARE_MEDIA getPlatform();

    public void addToSocialSDK() {
        synchronized (sHandlers) {
            sHandlers.put(getPlatform(), this);
        }
    }
}
