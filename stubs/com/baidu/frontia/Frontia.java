// Stand-in for the Baidu Frontia social share SDK (not served by any registry; the service is closed): the entry point.
package com.baidu.frontia;

import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {

    private static FrontiaSocialShare sSocialShare;

    public static synchronized FrontiaSocialShare getSocialShare() {
        if (sSocialShare == null) {
            sSocialShare = new FrontiaSocialShare();
        }
        return sSocialShare;
    }
}
