/*
 * Fetches remote content over HTTP and exposes it as RxJava observables. downloadImage decodes a
 * URL into a Bitmap, and downloadFile streams a URL into a local file while reporting percent
 * progress. Both do their network work only when subscribed, on whatever thread the subscriber
 * arranges.
 */
package com.quabera.plato.data.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quabera.plato.domain.repository.FileRepository;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class FileDataRepository implements FileRepository {
    @Inject
    public FileDataRepository() {
    }

    @Override
    public Observable<Bitmap> downloadImage(String imageUrl) {
        // The decode runs inside map, so every subscription opens the URL again. An IOException is
        // printed and the stream emits null, and BitmapFactory also yields null for data it cannot
        // decode.
        return Observable.just(imageUrl).map(s -> {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeStream(new URL(s).openStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        });
    }

    @Override
    public Observable downloadFile(String fileUrl, File destFile) {
        // Each subscription runs a separate download into destFile and overwrites any earlier
        // content.
        return Observable.create(subscriber -> download(fileUrl, destFile, subscriber));
    }

    public void download(String urlString, File file, Subscriber<? super Integer> subscriber) {
        int downloadProgress = 0;
        int progress = 0;
        long total = 0;
        byte[] buffer = new byte[1024];
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        OutputStream os = null;

        subscriber.onStart();

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            is = new BufferedInputStream(urlConnection.getInputStream());
            os = new FileOutputStream(file);
            // Content length is -1 when the server does not send it. In that case every computed
            // percent is negative and no progress is emitted. A length of 0 makes the division
            // throw ArithmeticException, which ends up wrapped below.
            int fileLength = urlConnection.getContentLength();
            int count;
            while ((count = is.read(buffer)) != -1) {
                // This check runs before each write, so unsubscribing stops the transfer at the
                // next chunk and deletes the partial file.
                if (subscriber.isUnsubscribed()) {
                    if (file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }
                    break;
                }
                total += count;
                // total is a long, so total * 100 is computed without int overflow. For example,
                // with a 2048-byte file the first 1024-byte chunk gives 1024 * 100 / 2048 = 50.
                progress = (int) ((total * 100) / fileLength);
                // Only strictly higher percentages are emitted, so chunks that fall within the
                // same percent produce no extra onNext calls.
                if (progress - downloadProgress > 0) {
                    downloadProgress = progress;
                    subscriber.onNext(progress);
                }
                os.write(buffer, 0, count);
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            // Any failure is wrapped and rethrown out of the create callback rather than passed to
            // subscriber.onError here. This includes a malformed URL or an error from
            // getInputStream.
            throw new RuntimeException("failed to download file", e);
        } finally {
            // Cleanup runs after success, cancellation or failure, and an IOException while
            // closing is only printed.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
