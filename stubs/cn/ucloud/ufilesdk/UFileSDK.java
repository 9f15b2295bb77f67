// Stand-in for the UCloud UFile SDK (not served by any registry). putFile really uploads the file
// over HTTP on a background thread: with the system property "plato.server" set it POSTs to
// <plato.server>ufile/<key> (the app's stand-in server), otherwise it sends the request's method
// (PUT by default) to the bucket's own host http://<bucket><proxySuffix>/<key>. The signed headers
// go along. onSuccess gets the server's JSON answer, with "url" set to the URL the server answered
// (or the upload URL when it answered none); onFail gets {"code", "message"}. Callbacks run on the
// main thread.
package cn.ucloud.ufilesdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UFileSDK {

    public static final String SERVER_PROPERTY = "plato.server";

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private final String mBucket;
    private final String mProxySuffix;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UFileSDK(String bucket, String proxySuffix) {
        mBucket = bucket;
        mProxySuffix = proxySuffix;
    }

    /** Where the file under this key is uploaded to. */
    public String getUploadUrl(String keyName) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return (server.endsWith("/") ? server : server + "/") + "ufile/" + keyName;
        }
        return "http://" + mBucket + mProxySuffix + "/" + keyName;
    }

    private String uploadMethod(UFileRequest request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return "POST";
        }
        return request.getHttpMethod() == null || request.getHttpMethod().isEmpty()
                ? "PUT" : request.getHttpMethod();
    }

    public void putFile(final UFileRequest request, final File file, final String keyName,
                        final Callback callback) {
        final String url = getUploadUrl(keyName);
        final String method = uploadMethod(request);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                upload(request, file, url, method, callback);
            }
        });
    }

    private void upload(UFileRequest request, File file, String url, String method, final Callback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setFixedLengthStreamingMode(file.length());
            if (request.getAuthorization() != null) {
                connection.setRequestProperty("Authorization", request.getAuthorization());
            }
            if (request.getContentMD5() != null) {
                connection.setRequestProperty("Content-MD5", request.getContentMD5());
            }
            connection.setRequestProperty("Content-Type", request.getContentType() != null
                    ? request.getContentType() : "application/octet-stream");

            OutputStream out = connection.getOutputStream();
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    final long progress = sent;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProcess(progress);
                        }
                    });
                }
            } finally {
                in.close();
                out.close();
            }

            int status = connection.getResponseCode();
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String answer = body == null ? "" : readAll(body).trim();
            if (status >= 200 && status < 300) {
                final JSONObject result = answer.startsWith("{") ? new JSONObject(answer) : new JSONObject();
                if (!result.has("url")) {
                    result.put("url", answer.isEmpty() || answer.startsWith("{") ? url : answer);
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            } else {
                fail(callback, status, answer);
            }
        } catch (IOException | JSONException e) {
            fail(callback, -1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(final Callback callback, int code, String message) {
        final JSONObject error = new JSONObject();
        try {
            error.put("code", code);
            error.put("message", message);
        } catch (JSONException ignored) {
            // Both values are plain; put cannot fail here.
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(error);
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
