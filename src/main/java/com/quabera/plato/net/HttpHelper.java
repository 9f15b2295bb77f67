/*
 * Sends form POSTs and multipart uploads through one shared Volley RequestQueue and turns each
 * server reply into an HttpCallback call. The Resource overloads build the URL by appending
 * api.getPath() to ServerSetting.url, and the shorter overloads fill in SESSION_READ and
 * TAG_NORMAL before reaching the full post method. Session state is kept in preferences through
 * HttpUtil: a SESSION_SAVE request stores the response cookie, and later SESSION_READ requests
 * send it back. Both request kinds hand their body to processResponse, which parses a Response and
 * dispatches on its code string.
 */
package com.quabera.plato.net;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.quabera.plato.R;
import com.quabera.plato.data.net.ServerSetting;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.AppealActivity;
import com.quabera.plato.view.activity.SplashActivity;

import internal.org.apache.http.entity.mime.content.ContentBody;
import internal.org.apache.http.entity.mime.content.FileBody;
import internal.org.apache.http.entity.mime.content.InputStreamBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class HttpHelper {

    /**
     * Values passed to Request.setTag, so a group of requests can be cancelled together with
     * RequestQueue.cancelAll(tag).
     */
    public static final String TAG_HIGH = "plato_high";

    public static final String TAG_NORMAL = "plato_normal";

    public static final String TAG_FILE = "plato_file";

    /**
     * With SESSION_SAVE the response's session cookie is stored and none is sent; with
     * SESSION_READ the stored cookie is sent and nothing is stored; any other value does neither.
     */
    public static final int SESSION_SAVE = 0;

    public static final int SESSION_READ = 1;

    private static final String TAG = HttpHelper.class.getSimpleName();

    /**
     * While true, URLs, parameter names (not values), response bodies and error messages go to
     * logcat.
     */
    private static final boolean enableLog = true;

    /**
     * Resource form with default session handling: resolves the full URL, then uses SESSION_READ
     * and TAG_NORMAL.
     */
    public static void post(final Context context, Resource api,
                            final Map<String, String> params,
                            final HttpCallback callback) {

        String url = ServerSetting.url("http://api.app.example/v2.8/") + api.getPath();
        post(context, url, params, SESSION_READ, callback);
    }

    /**
     * Resource form with an explicit session option; the tag defaults to TAG_NORMAL.
     */
    public static void post(final Context context, Resource api,
                            final Map<String, String> params, int sessionOpt,
                            final HttpCallback callback) {

        String url = ServerSetting.url("http://api.app.example/v2.8/") + api.getPath();
        post(context, url, params, sessionOpt, callback);
    }

    /**
     * Resource form with an explicit session option and tag, passed straight to the full post.
     */
    public static void post(final Context context, Resource api,
                            final Map<String, String> params, int sessionOpt, String tag,
                            final HttpCallback callback) {
        String url = ServerSetting.url("http://api.app.example/v2.8/") + api.getPath();
        post(context, url, params, sessionOpt, tag, callback);
    }

    /**
     * Resource form with an explicit tag and SESSION_READ.
     */
    public static void post(final Context context, Resource api,
                            final Map<String, String> params, String tag,
                            final HttpCallback callback) {
        String url = ServerSetting.url("http://api.app.example/v2.8/") + api.getPath();
        post(context, url, params, SESSION_READ, tag, callback);
    }

    /**
     * URL form that sends the stored session and uses TAG_NORMAL.
     */
    public static void post(final Context context, String url,
                            final Map<String, String> params, final HttpCallback callback) {

        post(context, url, params, SESSION_READ, callback);
    }

    public static void post(final Context context, String url,
                            final Map<String, String> params, int sessionOpt,
                            final HttpCallback callback) {

        post(context, url, params, sessionOpt, TAG_NORMAL, callback);
    }

    /**
     * Builds a StringRequest whose getParams, getHeaders and parseNetworkResponse hooks add signed
     * basic parameters and handle the session cookie, then enqueues it. Listeners run on the main
     * thread, because the queue comes from Volley.newRequestQueue.
     */
    public static void post(final Context context, final String url,
                            final Map<String, String> params, final int sessionOpt, String tag,
                            final HttpCallback callback) {

        if (enableLog) {

            Log.i(TAG, "Url: " + url);
        }

        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Listener<String>() {

                    @Override
                    public void onResponse(String result) {

                        if (enableLog) {

                            Log.e(TAG, "Response: " + result);
                        }

                        processResponse(context, result, callback);
                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (enableLog) {

                    Log.e(TAG, "Error: " + error.getMessage());
                }

                // A null networkResponse means no HTTP reply arrived at all, as with no connection
                // or a timeout, so the user gets a fixed connectivity message; otherwise Volley's
                // message is passed on and may be null.
                if (error.networkResponse == null) {

                    callback.onError("柏拉图与您失联，请检查网络信号");
                }else {
                    callback.onError(error.getMessage());
                }

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                if (enableLog) {

                    // params must be non-null, since this loop dereferences it while logging is
                    // on.
                    for (Entry<String, String> param : params.entrySet()) {

                        Log.i(TAG, "Param: " + param.getKey());
                    }
                }

                // Writes the basic parameters into the caller's own map when the body is built;
                // each call draws a new random key and token, overwriting earlier ones.
                HttpUtil.putBasicParameters(context, params);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Volley's base getHeaders returns an immutable empty map, so it is replaced by a
                // HashMap before a cookie can be put into it.
                Map<String, String> headers = super.getHeaders();

                if (headers == null
                        || headers.equals(Collections.emptyMap())) {
                    headers = new HashMap<String, String>();
                }

                if (sessionOpt == SESSION_READ) {

                    HttpUtil.addSessionCookie(context, headers);
                }

                return headers;
            }

            @Override
            protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {

                // Runs on Volley's network thread before the body is parsed and delivered, so the
                // cookie is already saved by the time onSuccess runs.
                if (sessionOpt == SESSION_SAVE) {

                    HttpUtil.saveSessionCookie(context, response.headers);
                }

                return super.parseNetworkResponse(response);
            }
        };

        request.setTag(tag);

        // A 25000 ms timeout with zero retries: the POST is attempted once and is never resent.
        request.setRetryPolicy(new DefaultRetryPolicy(
                25000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Uses the application context so the singleton queue does not keep an Activity alive.
        HttpUtil.getInstance(context.getApplicationContext())
                .getRequestQueue().add(request);
    }

    /**
     * Unlike post, the basic parameters are added once here, before the request exists. Errors
     * always forward Volley's message without the connectivity wording, and the stored session
     * cookie is always attached.
     */
    private static void postFile(final Context context, final String url,
                                 ContentBody contentBody, final Map<String, String> params,
                                 final HttpCallback callback) {

        HttpUtil.putBasicParameters(context, params);

        if (enableLog) {

            Log.i(TAG, "Url: " + url);
        }

        Listener<String> listener = new Listener<String>() {

            @Override
            public void onResponse(String result) {

                if (enableLog) {

                    Log.i(TAG, "Response: " + result);
                }

                processResponse(context, result, callback);
            }
        };

        ErrorListener errorListener = new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (enableLog) {

                    Log.i(TAG, "Error: " + error.getMessage());
                }

                callback.onError(error.getMessage());
            }
        };

        MultipartRequest request = new MultipartRequest(url, contentBody,
                params, listener, errorListener) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = super.getHeaders();

                if (headers == null
                        || headers.equals(Collections.emptyMap())) {
                    headers = new HashMap<String, String>();
                }

                HttpUtil.addSessionCookie(context, headers);

                return headers;
            }
        };

        // Uploads share TAG_FILE and get a longer single-attempt timeout of 50000 ms.
        request.setTag(TAG_FILE);

        request.setRetryPolicy(new DefaultRetryPolicy(
                50000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        HttpUtil.getInstance(context.getApplicationContext())
                .getRequestQueue().add(request);
    }

    public static void postFile(final Context context, String url, File file,
                                final Map<String, String> params, final HttpCallback callback) {

        // Sends the file bytes as they are on disk, unlike postImageFile, which re-encodes them.
        ContentBody contentBody = new FileBody(file);

        postFile(context, url, contentBody, params, callback);
    }

    public static void postFile(final Context context, Resource api, File file,
                                final Map<String, String> params, final HttpCallback callback) {

        String url = ServerSetting.url("http://api.app.example/v2.8/") + api.getPath();
        postFile(context, url, file, params, callback);
    }

    /**
     * Decodes the whole image into a Bitmap, re-encodes it as JPEG at quality 60 in memory, and
     * uploads those bytes as image/jpeg under the part name "filename". If decoding returns null,
     * as for a missing or non-image file, nothing is sent and neither callback method is ever
     * called.
     */
    public static void postImageFile(final Context context, String url, File file,
                                     final Map<String, String> params, final HttpCallback callback) {

        Bitmap bm = BitmapFactory.decodeFile(file.getPath());
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            InputStream in = (InputStream) new ByteArrayInputStream(baos.toByteArray());
            ContentBody contentBody = new InputStreamBody(in, "image/jpeg", "filename");
            postFile(context, url, contentBody, params, callback);
        }
    }

    public static void postImageFile(final Context context, Resource api, File file,
                                     final Map<String, String> params, final HttpCallback callback) {

        String url = ServerSetting.url("http://api.app.example/v2.8/") + api.getPath();
        postImageFile(context, url, file, params, callback);
    }

    /**
     * Malformed JSON and a null parse result both report the return_value_error string. Codes are
     * compared as strings: "200" is success, "599" and "530" open a screen without calling the
     * callback, and any other code reports the server's message.
     */
    private static void processResponse(final Context context, String result, HttpCallback callback) {

        Response response = null;

        try {
            response = JSON.parseObject(result, Response.class);
        } catch (JSONException e) {
            callback.onError(context.getString(R.string.return_value_error));
            return;
        }
        if (response == null) {

            callback.onError(context.getString(R.string.return_value_error));
            return;
        }

        if ("200".equals(response.getCode())) {

            // onSuccess runs before the client mirror is saved, so code inside it still reads the
            // previous mirror value.
            callback.onSuccess(response);

            String clientMirror = response.getClientmirror();
            if (!TextUtils.isEmpty(clientMirror)) {

                PreferencesUtils.saveClientMirror(context, clientMirror);
            }
        } else if ("599".equals(response.getCode())) {

            // 跳转到启动页
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK lets the Activity start from a non-Activity context such as the application
            // context; CLEAR_TOP closes Activities above an existing SplashActivity in the task.
            intent.putExtra("is_session_out", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if ("530".equals(response.getCode())) {

            Intent intent = new Intent(context, AppealActivity.class);
            context.startActivity(intent);
        } else {

            callback.onError(response.getMessage());
        }
    }

    /**
     * At most one method is called per request: onSuccess for code "200", onError for transport,
     * parse or other server errors, and neither for "599", "530" or an undecodable image.
     */
    public interface HttpCallback {

        void onSuccess(Response response);

        void onError(String error);
    }
}
