package com.quabera.plato.ufile;

import com.quabera.plato.ufile.task.HttpAsyncTask;
import com.quabera.plato.ufile.task.PutFileAsyncTask;

import org.json.JSONObject;

import java.io.File;

/**
 * The app's UFile client for one bucket: uploads a file under a key and reads a key's headers.
 * Files live at {@link #getDefaultUrl()}/key: the bucket's host, or, when the system property
 * "plato.server" names the app's stand-in server, its "ufile" folder (uploads are then POSTed).
 */
public class UFileSDK {

    /**
     * Read on every call, so a change applies to the next request.
     */
    public static final String SERVER_PROPERTY = "plato.server";

    private final String mBucket;
    private final String mProxySuffix;

    public UFileSDK(String bucket, String proxySuffix) {
        mBucket = bucket;
        mProxySuffix = proxySuffix;
    }

    /**
     * The URL the keys of this bucket are under, without a trailing "/".
     */
    public String getDefaultUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return (server.endsWith("/") ? server : server + "/") + "ufile";
        }
        return "http://" + mBucket + mProxySuffix;
    }

    /**
     * Uploads a file under the key on a background task; progress and the answer come on the
     * main thread.
     */
    public void putFile(UFileRequest request, File file, String keyName, Callback callback) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            // This changes the caller's request object itself, so the POST method stays on it for
            // later calls.
            request.setHttpMethod("POST");
        }
        // keyName is appended as given, so it must already be valid in a URL path.
        new PutFileAsyncTask(getDefaultUrl() + "/" + keyName, request, file, toHttpCallback(callback))
                .execute();
    }

    /**
     * Reads the headers of the file under the key (e.g. "content-length") with the request's
     * method (HEAD).
     */
    public void headFile(UFileRequest request, String keyName, Callback callback) {
        new HttpAsyncTask(getDefaultUrl() + "/" + keyName, request, toHttpCallback(callback))
                .execute();
    }

    /**
     * The callback must be non-null. Each method forwards without a check, so a null callback
     * throws on the main thread at the first event.
     */
    private static HttpAsyncTask.HttpCallback toHttpCallback(final Callback callback) {
        return new HttpAsyncTask.HttpCallback() {
            @Override
            public void onProcess(long current) {
                callback.onProcess(current);
            }

            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFail(JSONObject data) {
                callback.onFail(data);
            }
        };
    }
}
