// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import android.view.SurfaceView;

/**
 * Where the peer's video of a call is drawn. There is no camera or codec here: it only keeps the
 * surface, whether to render and the window size the app reports.
 */
public class EMVideoCallHelper {

    private static final EMVideoCallHelper INSTANCE = new EMVideoCallHelper();

    private SurfaceView mSurfaceView;
    private boolean mRender;
    private int mWidth;
    private int mHeight;
    private int mFormat;

    private EMVideoCallHelper() {
    }

    public static EMVideoCallHelper getInstance() {
        return INSTANCE;
    }

    /** The surface for the peer's video; null detaches it. */
    public void setSurfaceView(SurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    public void setRenderFlag(boolean render) {
        mRender = render;
    }

    public void onWindowResize(int width, int height, int format) {
        mWidth = width;
        mHeight = height;
        mFormat = format;
    }

    /** Takes one local camera frame (NV21) for the call; with no codec here nothing is sent. */
    public void processPreviewData(int height, int width, byte[] data) {
    }
}
