// Stand-in for the UCloud UFile SDK (not served by any registry): the upload callback.
package cn.ucloud.ufilesdk;

import org.json.JSONObject;

public interface Callback {
    void onProcess(long current);

    void onSuccess(JSONObject response);

    void onFail(JSONObject error);
}
