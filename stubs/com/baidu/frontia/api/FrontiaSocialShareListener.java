// Stand-in for the Baidu Frontia social share SDK (not served by any registry; the service is closed): the share result callback.
package com.baidu.frontia.api;

public interface FrontiaSocialShareListener {
    void onSuccess();

    void onFailure(int errCode, String errMsg);

    void onCancel();
}
