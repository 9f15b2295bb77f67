/*
 * Runs the camera for a video call in two modes that share one Camera object. openAndPreview
 * always releases the previous camera, opens the requested facing (or the default camera), picks a
 * preview size near 320x240, rotates the display for the screen and starts the preview. In capture
 * mode it also registers a single reusable NV21 buffer. Each filled buffer comes back through
 * onPreviewFrame, is pixelated by the degree from setBlurOutput when blur is on, goes to the call
 * helper and is then handed back to the camera.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.easemob.chat.EMVideoCallHelper;

import java.io.IOException;
import java.util.List;

/**
 * Drives the camera of a video call: a mirror preview before the call connects, then the capture
 * of the local video on the front or back camera. Each captured NV21 frame can be blurred in
 * place by intimacy degree (the lower the degree, the coarser the picture). The call helper is
 * kept for the call these frames belong to. The start flag records whether the call has been
 * placed or picked up.
 */
public class CameraHelper implements Camera.PreviewCallback {

    private static final String TAG = "CameraHelper";

    private static final int PREFERRED_WIDTH = 320;
    private static final int PREFERRED_HEIGHT = 240;

    private final Context mContext;
    private final EMVideoCallHelper mCallHelper;

    private Camera mCamera;
    /**
     * Set by setupParameters from the size the camera reports. It sizes the frame buffer and
     * bounds the walk over each frame in pixelate.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mStartFlag;
    /**
     * Read on every frame, so a change made through setBlurOutput applies from the next frame.
     */
    private boolean mBlurOutput;
    private float mDegree;

    public CameraHelper(Context context, EMVideoCallHelper callHelper) {
        mContext = context;
        mCallHelper = callHelper;
    }

    public CameraHelper(EMVideoCallHelper callHelper) {
        this(null, callHelper);
    }

    /**
     * Shows the front camera (or the default one) on the given surface before the call connects.
     *
     * @return 0 when the preview runs, -1 when no camera could be opened.
     */
    public int startMirror(SurfaceHolder holder) {
        return openAndPreview(true, holder, false);
    }

    /**
     * (Re)starts capture on the front or back camera, previewing on the given surface; every frame
     * goes through {@link #onPreviewFrame}.
     *
     * @return 0 when capture runs, -1 when the device cannot capture video.
     */
    public int startCapture(boolean useFrontCamera, SurfaceHolder holder) {
        return openAndPreview(useFrontCamera, holder, true);
    }

    /**
     * Stops capture, releases the camera and clears the start flag.
     */
    public void stopCapture() {
        releaseCamera();
        mStartFlag = false;
    }

    /**
     * Stops the preview and gives the camera back so other apps can open it.
     */
    public void releaseCamera() {
        if (mCamera == null) {
            return;
        }
        try {
            // The callback is dropped before stopping so that no frames arrive while the camera is
            // torn down.
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.stopPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to stop the camera preview", e);
        }
        // release runs even when stopping failed, so the camera is always freed and the field
        // cleared.
        mCamera.release();
        mCamera = null;
    }

    public boolean isStarted() {
        return mStartFlag;
    }

    public void setStartFlag(boolean startFlag) {
        mStartFlag = startFlag;
    }

    /**
     * Turns the blur of the outgoing frames on or off; degree (0..100) sets how strong it is.
     */
    public void setBlurOutput(boolean blur, float degree) {
        mBlurOutput = blur;
        mDegree = degree;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        if (mBlurOutput) {
            // The frame is changed in place, so the call helper receives the pixelated bytes.
            pixelate(data, mPreviewWidth, mPreviewHeight, blockSizeForDegree(mDegree));
        }
        mCallHelper.processPreviewData(mPreviewHeight, mPreviewWidth, data);
        // The buffer is handed back so the camera can fill it with the next frame.
        camera.addCallbackBuffer(data);
    }

    private int openAndPreview(boolean useFrontCamera, SurfaceHolder holder, boolean capture) {
        // An open camera cannot be opened a second time, so any previous one is freed first; this
        // is also how startCapture takes over from startMirror.
        releaseCamera();
        int cameraId = findCamera(useFrontCamera
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        try {
            // When no camera has the wanted facing, Camera.open() takes the first back-facing
            // camera and returns null if there is none, which the next check catches.
            mCamera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to open the camera", e);
            mCamera = null;
        }
        if (mCamera == null) {
            return -1;
        }
        try {
            // The preview size must be settled first, because the buffer below is sized from it.
            setupParameters();
            mCamera.setDisplayOrientation(displayOrientation(cameraId));
            mCamera.setPreviewDisplay(holder);
            if (capture) {
                // NV21 holds width*height luma bytes plus half as many chroma bytes, so 320x240
                // needs 115200 bytes. With only one buffer, the camera skips frames while that
                // buffer is out being processed.
                mCamera.addCallbackBuffer(new byte[mPreviewWidth * mPreviewHeight * 3 / 2]);
                mCamera.setPreviewCallbackWithBuffer(this);
            }
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to start the camera preview", e);
            // Any failure after opening frees the camera again, so a return of -1 never leaves it
            // held.
            releaseCamera();
            return -1;
        }
        return 0;
    }

    private int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Picks the supported preview size closest to 320x240 and reads back the size in force.
     */
    private void setupParameters() {
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size best = sizes.get(0);
            for (Camera.Size size : sizes) {
                // Distance is the sum of the width and height differences. Among 640x480 (560),
                // 352x288 (80) and 176x144 (240), 352x288 wins; on a tie the earlier size stays.
                if (Math.abs(size.width - PREFERRED_WIDTH) + Math.abs(size.height - PREFERRED_HEIGHT)
                        < Math.abs(best.width - PREFERRED_WIDTH)
                        + Math.abs(best.height - PREFERRED_HEIGHT)) {
                    best = size;
                }
            }
            parameters.setPreviewSize(best.width, best.height);
            mCamera.setParameters(parameters);
        }
        // Read back from the camera rather than taken from the chosen size, so the fields match
        // what the frames really hold.
        Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
        mPreviewWidth = previewSize != null ? previewSize.width : PREFERRED_WIDTH;
        mPreviewHeight = previewSize != null ? previewSize.height : PREFERRED_HEIGHT;
    }

    /**
     * The clockwise rotation that shows the camera picture upright for the current screen
     * rotation; the front camera's picture is mirrored.
     */
    private int displayOrientation(int cameraId) {
        int degrees = 0;
        // Without a context the screen rotation is taken as 0.
        if (mContext != null) {
            WindowManager windowManager =
                    (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (cameraId < 0) {
            // The default camera's facing is unknown here, so it is treated as a back camera
            // mounted at 90 degrees.
            return (90 - degrees + 360) % 360;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front picture is mirrored, so its rotation is counted the other way: a sensor at
            // 270 with the screen at 0 gives 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // A back sensor at 90 with the screen turned 90 gives 0.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Degree bands of 10 match the picture sizes of the call screen (24x32 up to 240x320): below
     * 10 a block covers 10x10 pixels, from 90 on the picture is left sharp.
     */
    private static int blockSizeForDegree(float degree) {
        // Ten degrees per band, clamped to 0..9, then 10 divided by the band plus one. Degree 5
        // gives 10, 25 gives 3, 45 gives 2, and 50 or more gives 1, which pixelate treats as no
        // blur.
        int band = Math.max(0, Math.min(9, (int) (degree / 10)));
        return Math.max(1, 10 / (band + 1));
    }

    /**
     * Averages the luma of each block x block square of an NV21 frame in place.
     */
    private static void pixelate(byte[] frame, int width, int height, int block) {
        // Only the luma plane in the first width*height bytes is touched. The chroma after it is
        // left alone, so colours stay while detail goes.
        if (block <= 1 || frame.length < width * height) {
            return;
        }
        for (int y0 = 0; y0 < height; y0 += block) {
            // Edge blocks are clipped: with width 320 and block 3, the last column covers x 318
            // and 319 only.
            int y1 = Math.min(height, y0 + block);
            for (int x0 = 0; x0 < width; x0 += block) {
                int x1 = Math.min(width, x0 + block);
                int sum = 0;
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        // The mask reads the byte as 0..255. A block is at most 10x10, so the sum
                        // stays at or below 25500 and the int cannot overflow.
                        sum += frame[y * width + x] & 0xff;
                    }
                }
                byte average = (byte) (sum / ((y1 - y0) * (x1 - x0)));
                for (int y = y0; y < y1; y++) {
                    for (int x = x0; x < x1; x++) {
                        frame[y * width + x] = average;
                    }
                }
            }
        }
    }
}
