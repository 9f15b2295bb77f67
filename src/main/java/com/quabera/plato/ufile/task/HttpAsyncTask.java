/*
 * Runs one HTTP request off the main thread and turns the reply into a JSON object. doInBackground
 * sets the method, timeouts and headers from the UFileRequest, lets onWrite stream a body for PUT
 * or POST, then merges the lower-cased response headers with the fields of a JSON body. Any
 * failure passes through failure, which sets the mFailed flag that onPostExecute reads on the main
 * thread to choose onFail or onSuccess. Progress published by subclasses reaches onProcess.
 */
package com.quabera.plato.ufile.task;

import android.os.AsyncTask;

import com.quabera.plato.ufile.UFileRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * One UFile HTTP request on a background task. Subclasses write the body in onWrite and report
 * progress with publishProgress(label, bytes). The answer is a JSON object holding the response
 * headers (lower-case names) and, when the body is JSON, its fields; a status of 400 or more, or an
 * I/O error, goes to onFail with "code" and "message".
 */
public class HttpAsyncTask extends AsyncTask<Void, Object, JSONObject> {

    private final String mUrlPath;
    private final UFileRequest mRequest;
    private final HttpCallback mHttpCallback;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask makes the write
     * visible there.
     */
    private boolean mFailed;

    public HttpAsyncTask(String urlPath, UFileRequest request, HttpCallback httpCallback) {
        mUrlPath = urlPath;
        mRequest = request;
        mHttpCallback = httpCallback;
    }

    /**
     * Writes the request body; requests without a body (HEAD, GET) write nothing.
     */
    protected void onWrite(OutputStream out) throws Exception {
    }

    /**
     * Whether this request sends a body, by its method.
     */
    private boolean hasBody(String method) {
        // Only PUT and POST send a body; any other method skips onWrite.
        return "PUT".equals(method) || "POST".equals(method);
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            String method = mRequest.getHttpMethod() == null ? "GET" : mRequest.getHttpMethod();
            connection = (HttpURLConnection) new URL(mUrlPath).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Only null leaves the header out; an empty Authorization is still sent.
            if (mRequest.getAuthorization() != null) {
                connection.setRequestProperty("Authorization", mRequest.getAuthorization());
            }
            if (mRequest.getContentMD5() != null && !mRequest.getContentMD5().isEmpty()) {
                connection.setRequestProperty("Content-MD5", mRequest.getContentMD5());
            }
            if (mRequest.getContentType() != null && !mRequest.getContentType().isEmpty()) {
                connection.setRequestProperty("Content-Type", mRequest.getContentType());
            }
            if (hasBody(method)) {
                connection.setDoOutput(true);
                // Chunked mode streams the body in 8192-byte pieces without buffering it or
                // needing its length; it must be set before getOutputStream.
                connection.setChunkedStreamingMode(8192);
                onWrite(connection.getOutputStream());
            }

            int status = connection.getResponseCode();
            JSONObject result = new JSONObject();
            // The null key holds the status line and is skipped. Only the first value of each
            // header is kept, and names are lower-cased so callers can look up e.g. content-length
            // whatever the server's case.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    result.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
            }
            // getInputStream throws for an error status, so the error stream is read instead; it
            // can be null, giving an empty answer.
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String answer = body == null ? "" : readAll(body).trim();
            // Only a body starting with { is parsed. Its fields overwrite headers of the same
            // name, and malformed JSON ends in the catch with code -1.
            if (answer.startsWith("{")) {
                JSONObject json = new JSONObject(answer);
                java.util.Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    result.put(key, json.get(key));
                }
            }
            if (status >= 400) {
                // The headers gathered above are dropped; the failure holds only the status and
                // the raw body.
                return failure(status, answer);
            }
            return result;
        } catch (Exception e) {
            // String.valueOf turns a null exception message into "null".
            return failure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        // Expects publishProgress(label, Long); other shapes, including an Integer count, are
        // ignored.
        if (mHttpCallback != null && values.length > 1 && values[1] instanceof Long) {
            mHttpCallback.onProcess((Long) values[1]);
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        if (mHttpCallback == null) {
            return;
        }
        if (mFailed) {
            mHttpCallback.onFail(result);
        } else {
            mHttpCallback.onSuccess(result);
        }
    }

    private JSONObject failure(int code, String message) {
        // Sets the flag that routes this object to onFail.
        mFailed = true;
        JSONObject error = new JSONObject();
        try {
            error.put("code", code);
            error.put("message", message);
        } catch (JSONException e) {
            // Both values are plain; put does not fail for them.
        }
        return error;
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // Decodes the body as UTF-8; the finally closes the stream even when reading fails.
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Progress and the answer of the request, on the main thread.
     */
    public interface HttpCallback {
        void onProcess(long current);

        void onSuccess(JSONObject data);

        void onFail(JSONObject data);
    }
}
