/*
 * Lets Glide fetch a URL string through a fetcher that reports download progress.
 * getResourceFetcher builds one ProgressDataFetcher per request and wraps the shared
 * ProgressUpdate in a listener tagged with the model URL. The fetcher reads the whole response
 * into memory, calling the listener after each chunk and once more at the end, then returns the
 * bytes as a stream. Glide can call cancel from another thread, and calls cleanup to disconnect.
 */
package com.quabera.plato.progress;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Glide loader for file URLs that reports the download's progress to a ProgressUpdate, so Glide
 * can serve as a download engine with progress.
 */
public class ProgressModelLoader implements StreamModelLoader<String> {

    /**
     * May be null; the download then runs as usual but its progress is not reported.
     */
    private final ProgressUpdate mProgressUpdate;

    public ProgressModelLoader(ProgressUpdate progressUpdate) {
        mProgressUpdate = progressUpdate;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(final String model, int width, int height) {
        return new ProgressDataFetcher(model, new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                if (mProgressUpdate != null) {
                    // getContentLength gives -1 when the length is unknown. On the final call the
                    // bytes read stand in as the total, so 5000 bytes of unknown size report 5000
                    // of 5000; earlier calls pass -1 through.
                    mProgressUpdate.notifi(bytesRead, done && contentLength < 0 ? bytesRead : contentLength, model);
                }
            }
        });
    }

    /**
     * Reads the whole file, reporting each chunk, and hands the bytes to Glide.
     */
    private static class ProgressDataFetcher implements DataFetcher<InputStream> {
        private final String mUrl;
        private final ProgressListener mListener;
        private volatile boolean mCancelled;
        private HttpURLConnection mConnection;

        ProgressDataFetcher(String url, ProgressListener listener) {
            mUrl = url;
            mListener = listener;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            mConnection = (HttpURLConnection) new URL(mUrl).openConnection();
            InputStream in = mConnection.getInputStream();
            long total = mConnection.getContentLength();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long read = 0;
            int count;
            try {
                while ((count = in.read(buffer)) != -1) {
                    // Checked after each read, so cancelling drops the chunk just read and ends
                    // the load with an IOException.
                    if (mCancelled) {
                        throw new IOException("Cancelled: " + mUrl);
                    }
                    out.write(buffer, 0, count);
                    read += count;
                    mListener.update(read, total, false);
                }
            } finally {
                in.close();
            }
            mListener.update(read, total, true);
            return new ByteArrayInputStream(out.toByteArray());
        }

        @Override
        public void cleanup() {
            if (mConnection != null) {
                mConnection.disconnect();
            }
        }

        @Override
        public String getId() {
            return mUrl;
        }

        @Override
        public void cancel() {
            mCancelled = true;
        }
    }
}
