// Stand-in for the Umeng social SDK (not served by any registry): the platforms; toString() gives
// the lower-case platform key that SnsAccount.getPlatform() also uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    GENERIC("generic"), SINA("sina"), QZONE("qzone"), QQ("qq"), RENREN("renren"),
    WEIXIN("weixin"), WEIXIN_CIRCLE("weixin_circle"), TENCENT("tencent");

    private final String mKey;

    SHARE_MEDIA(String key) {
        mKey = key;
    }

    @Override
    public String toString() {
        return mKey;
    }
}
