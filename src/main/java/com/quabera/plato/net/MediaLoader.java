/*
 * Fetches a remote file once and hands back the path of its local copy. The three public load
 * methods differ only in the sub-folder. load asks getLocalFile for the target and answers at once
 * when a non-empty copy exists; otherwise a two-thread pool runs download, which streams into a
 * temporary file and renames it into place. Progress, success and failure are posted to the main
 * thread through one shared Handler, so a request's progress calls arrive before its success call.
 */
package com.quabera.plato.net;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads audio, emoticons and avatars to files under the plato folder of the external
 * storage, once per URL, and reports the local path on the main thread.
 */
public class MediaLoader {

    private static final String TAG = MediaLoader.class.getSimpleName();

    /**
     * Two workers serve all loads; further requests wait in the pool's queue.
     */
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * onSuccess runs on the caller's thread for a file already on disk and on the main thread
     * after a download; onProgress and onError run only on the main thread.
     */
    public interface OnResponseListener {

        void onSuccess(String path);

        void onProgress(int progress);

        void onError();
    }

    public static void loadAudio(String url, OnResponseListener listener) {
        load(url, "audio", listener);
    }

    public static void loadEmoticon(String url, OnResponseListener listener) {
        load(url, "emoticon", listener);
    }

    public static void loadImageRegisterAvager(String url, OnResponseListener listener) {
        load(url, "avatar", listener);
    }

    /** The local file a URL is kept in: the folder, then the URL's hash and its file name. */
    static File getLocalFile(String url, String folder) {
        File dir = new File(Environment.getExternalStorageDirectory(), "plato/" + folder);
        // Characters other than letters, digits, dot, underscore and hyphen become underscores, so
        // "a b.mp3" becomes "a_b.mp3".
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        // The hex hash of the whole URL keeps two URLs with the same last segment in different
        // files.
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + name);
    }

    private static void load(final String url, final String folder,
                             final OnResponseListener listener) {
        final File file = getLocalFile(url, folder);
        // A zero-length file does not count as a copy and is downloaded again.
        if (file.exists() && file.length() > 0) {
            listener.onSuccess(file.getAbsolutePath());
            return;
        }
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, file, listener);
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "cannot load " + url, e);
                    // Removes anything at the target path so the next call does not take it as
                    // cached.
                    file.delete();
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError();
                        }
                    });
                }
            }
        });
    }

    private static void download(String url, File file, final OnResponseListener listener)
            throws Exception {
        file.getParentFile().mkdirs();
        // Bytes go into a temporary file first. The target appears only through the rename, after
        // the whole body is read, so the exists check in load never sees a partial download.
        File part = File.createTempFile(file.getName() + "_", ".part", file.getParentFile());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status outside 200 to 299 ends the load as an error.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength is -1 when the server sends no length, and progress is then not
            // reported.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Progress is in whole percents: 8192 of 200000 bytes gives 4. A post
                        // happens only when the percent changes, so there are at most 101 per
                        // download.
                        final int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            sHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(progress);
                                }
                            });
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            throw new java.io.IOException("cannot keep " + file);
        }
    }
}
