/*
 * Callback for progress amounts and for JSON results of success or failure.
 */
package com.quabera.plato.ufile;

import org.json.JSONObject;

public interface Callback{

    public void onProcess(long current);

    public void onSuccess(JSONObject data);

    public void onFail(JSONObject data);
}
