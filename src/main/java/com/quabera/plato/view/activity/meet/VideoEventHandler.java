/*
 * Adapts the Agora RTC engine's event handler to one listener. User-joined,
 * first-remote-video-decoded, error and user-offline events are passed on unchanged when a
 * listener is set, and dropped silently otherwise. Leave-channel goes only to the superclass. The
 * listener is a single mutable field, so a new one replaces the old and null stops forwarding.
 */
package com.quabera.plato.view.activity.meet;

import io.agora.rtc.IRtcEngineEventHandler;

import javax.inject.Inject;

/**
 * 负责处理声网SDK内部事件和ErrorCode，将内部事件通过接口的方式
 * 暴露给实现类。
 * 事件处理中心
 */
public class VideoEventHandler extends IRtcEngineEventHandler {
    @Inject
    public VideoEventHandler() {
    }

    public interface VideoEventListener {
        public void onUserJoined(int uid, int elapsed);

        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

        public void onError(int err);

        public void onUserOffline(int uid, int reason);
    }

    /**
     * The one receiver of forwarded events. It is null until setVideoEventListener is called.
     */
    private VideoEventListener mEventListener;

    /**
     * 用户加入频道回调
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Events that arrive before a listener is registered are lost, not queued.
        if (mEventListener != null) {
            mEventListener.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, final int width,
                                          final int height, int elapsed) {
        if (mEventListener != null) {
            mEventListener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onError(final int err) {
        if (mEventListener != null) {
            mEventListener.onError(err);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
    }

    @Override
    public void onUserOffline(final int uid, final int reason) {
        if (mEventListener != null)
            mEventListener.onUserOffline(uid, reason);
    }

    /**
     * Replaces any previous listener. Passing null turns forwarding off.
     */
    public void setVideoEventListener(VideoEventListener listener) {
        this.mEventListener = listener;
    }
}
