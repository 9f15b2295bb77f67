/*
 * Receives callbacks from the Agora RTC engine and passes user joined, first remote video decoded,
 * error and user offline events on to a single listener. Events that arrive while no listener is
 * set are dropped. onLeaveChannel goes only to the base class and is not forwarded.
 */
package com.quabera.plato.view.activity.nearby.meet;

import io.agora.rtc.IRtcEngineEventHandler;

import javax.inject.Inject;

public class VideoEventHandler extends IRtcEngineEventHandler {

    private VideoEventListener mEventListener;

    /**
     * The injectable no-argument constructor lets the dependency graph create this handler without
     * any dependencies.
     */
    @Inject
    public VideoEventHandler() {

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // The null check makes an event arriving before setVideoEventListener, or after the
        // listener is cleared, a no-op.
        if (mEventListener != null) {
            mEventListener.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height,
                                          int elapsed) {
        if (mEventListener != null) {
            mEventListener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onError(int err) {
        if (mEventListener != null) {
            mEventListener.onError(err);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (mEventListener != null) {
            mEventListener.onUserOffline(uid, reason);
        }
    }

    public interface VideoEventListener {

        void onUserJoined(int uid, int elapsed);

        void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

        void onError(int err);

        void onUserOffline(int uid, int reason);
    }

    /**
     * The new listener replaces any earlier one, and passing null stops all forwarding.
     */
    public void setVideoEventListener(VideoEventListener listener) {
        mEventListener = listener;
    }
}
