package com.quabera.plato.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;

/**
 * Looks for faces in a picture file on a background thread with the platform FaceDetector. The
 * answer comes on the main thread: {@link HttpFaceCallback#onSuccess()} when no face is found,
 * {@link HttpFaceCallback#onError(String, Bitmap)} with the picture when one is.
 */
public class FaceRequestComment {

    private static final int MAX_FACES = 5;
    /**
     * The longer side the picture is scaled to before detection.
     */
    private static final int DETECT_SIDE = 640;

    private final Context mContext;
    private final String mImagePath;
    /**
     * The answer is posted to the main looper, so callbacks always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private HttpFaceCallback mCallback;
    private volatile boolean mCancelled;

    public FaceRequestComment(Context context, String imagePath) {
        mContext = context;
        mImagePath = imagePath;
    }

    public void setHttpFaceCallbackListener(HttpFaceCallback callback) {
        mCallback = callback;
    }

    /**
     * Starts the detection; the listener may still be set after this call.
     */
    public void getFaceRequest() {
        // Clearing the flag lets a new request deliver its answer after an earlier cancel.
        mCancelled = false;
        new Thread(() -> {
            // An undecodable file gives null, counts as no face and ends in onSuccess.
            Bitmap image = ImageFactory.compress(mImagePath, DETECT_SIDE, DETECT_SIDE);
            final int faces = image == null ? 0 : countFaces(image);
            final Bitmap result = image;
            mHandler.post(() -> {
                // The listener is read only when the answer is delivered, so it can be set after
                // the start. cancel drops any answer not yet delivered.
                if (mCancelled || mCallback == null) {
                    return;
                }
                if (faces > 0) {
                    mCallback.onError("face found", result);
                } else {
                    mCallback.onSuccess();
                }
            });
        }).start();
    }

    /**
     * Drops the answer of a running detection.
     */
    public void cancel() {
        mCancelled = true;
    }

    private static int countFaces(Bitmap image) {
        // The scale is never above 1, so small pictures are not enlarged.
        float scale = Math.min(1f, DETECT_SIDE / (float) Math.max(image.getWidth(), image.getHeight()));
        // FaceDetector needs an RGB_565 bitmap of even width.
        int width = Math.max(2, Math.round(image.getWidth() * scale) & ~1);
        int height = Math.max(1, Math.round(image.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(image, width, height, true)
                .copy(Bitmap.Config.RGB_565, false);
        // The detector must be built for exactly the size of the bitmap it searches.
        FaceDetector detector = new FaceDetector(width, height, MAX_FACES);
        // Returns the number of faces found, at most MAX_FACES.
        return detector.findFaces(scaled, new FaceDetector.Face[MAX_FACES]);
    }

    /**
     * The answer of a detection.
     */
    public interface HttpFaceCallback {

        /**
         * No face was found.
         */
        void onSuccess();

        /**
         * A face was found in the image.
         */
        void onError(String error, Bitmap image);
    }
}
