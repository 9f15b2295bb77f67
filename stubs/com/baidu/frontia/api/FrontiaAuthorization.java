// Stand-in for the Baidu Frontia social share SDK (not served by any registry; the service is closed): the share targets.
package com.baidu.frontia.api;

public class FrontiaAuthorization {

    public enum MediaType {
        SINAWEIBO("sinaweibo"), QZONE("qzone"), QQFRIEND("qqfriend"), WEIXIN("weixin"),
        WEIXIN_FRIEND("weixin_friend"), WEIXIN_TIMELINE("weixin_timeline");

        private final String mName;

        MediaType(String name) {
            mName = name;
        }

        @Override
        public String toString() {
            return mName;
        }
    }
}
