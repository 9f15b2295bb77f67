// Stand-in for the Agora RTC SDK 1.x (not served by any registry; the real one is native code
// with camera and microphone). Engines of this process meet in in-memory channels: joining tells
// the others onUserJoined (and, while both send video, onFirstRemoteVideoDecoded), leaving tells
// them onUserOffline. No media flows; renderer views are plain SurfaceViews. Events are delivered
// on the main thread. It never loads a native library.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the Agora SDK, the setters for muting, speakerphone, camera, video profile and canvases
 * only store a value and return 0. Only the video-enabled flag has an effect, deciding whether the
 * video-decoded event is sent.
 */
public abstract class RtcEngine {

    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_NOT_INITIALIZED = -7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new LocalRtcEngine(appId, handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public abstract int joinChannel(String key, String channelName, String optionalInfo, int optionalUid);

    public abstract int leaveChannel();

    public abstract int enableVideo();

    public abstract int disableVideo();

    public abstract int setVideoProfile(int profile);

    public abstract int setupLocalVideo(VideoCanvas local);

    public abstract int setupRemoteVideo(VideoCanvas remote);

    public abstract int stopPreview();

    public abstract int switchCamera();

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int setEnableSpeakerphone(boolean enabled);

    /** The in-process engine behind create(). */
    static final class LocalRtcEngine extends RtcEngine {

        private static final Map<String, List<LocalRtcEngine>> sChannels = new HashMap<String, List<LocalRtcEngine>>();
        private static int sNextUid = 1000;

        private final String mAppId;
        private final IRtcEngineEventHandler mHandler;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private final Map<Integer, VideoCanvas> mRemoteCanvases = new HashMap<Integer, VideoCanvas>();
        private String mChannel;
        private int mUid;
        private long mJoinedAt;
        private boolean mVideoEnabled;
        private int mVideoProfile;
        private VideoCanvas mLocalCanvas;
        private boolean mFrontCamera = true;
        private boolean mAudioMuted;
        private boolean mSpeakerphone;

        LocalRtcEngine(String appId, IRtcEngineEventHandler handler) {
            mAppId = appId;
            mHandler = handler;
        }

        private void post(Runnable event) {
            mMain.post(event);
        }

        private int elapsed() {
            return (int) (SystemClock.elapsedRealtime() - mJoinedAt);
        }

        /**
         * The key is never checked here, unlike the SDK, which uses it to admit the user. A zero
         * uid takes the next number from a process-wide counter starting at 1000.
         */
        @Override
        public int joinChannel(String key, String channelName, String optionalInfo, int optionalUid) {
            if (mAppId == null || mAppId.isEmpty()) {
                return ERR_NOT_INITIALIZED;
            }
            if (channelName == null || channelName.isEmpty()) {
                return ERR_INVALID_ARGUMENT;
            }
            final List<LocalRtcEngine> others;
            synchronized (sChannels) {
                if (mChannel != null) {
                    return ERR_JOIN_CHANNEL_REJECTED;
                }
                List<LocalRtcEngine> members = sChannels.get(channelName);
                if (members == null) {
                    members = new ArrayList<LocalRtcEngine>();
                    sChannels.put(channelName, members);
                }
                mUid = optionalUid != 0 ? optionalUid : sNextUid++;
                mChannel = channelName;
                mJoinedAt = SystemClock.elapsedRealtime();
                others = new ArrayList<LocalRtcEngine>(members);
                members.add(this);
            }
            final String channel = channelName;
            final int uid = mUid;
            post(new Runnable() {
                @Override
                public void run() {
                    mHandler.onJoinChannelSuccess(channel, uid, 0);
                }
            });
            for (final LocalRtcEngine other : others) {
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.mHandler.onUserJoined(uid, other.elapsed());
                        // The 640 by 480 size is fixed in this stub, where the SDK reports the
                        // decoded stream's real size. Both video flags are read when the event is
                        // delivered, not when the join happens.
                        if (mVideoEnabled && other.mVideoEnabled) {
                            other.mHandler.onFirstRemoteVideoDecoded(uid, 640, 480, other.elapsed());
                        }
                    }
                });
                post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.onUserJoined(other.mUid, elapsed());
                        if (mVideoEnabled && other.mVideoEnabled) {
                            mHandler.onFirstRemoteVideoDecoded(other.mUid, 640, 480, elapsed());
                        }
                    }
                });
            }
            return 0;
        }

        @Override
        public int leaveChannel() {
            final List<LocalRtcEngine> others;
            final int uid = mUid;
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            synchronized (sChannels) {
                if (mChannel == null) {
                    return 0;
                }
                List<LocalRtcEngine> members = sChannels.get(mChannel);
                members.remove(this);
                others = new ArrayList<LocalRtcEngine>(members);
                if (members.isEmpty()) {
                    sChannels.remove(mChannel);
                }
                // Only the duration in whole seconds and the user count are filled in, unlike the
                // SDK's fuller call statistics.
                stats.totalDuration = elapsed() / 1000;
                stats.users = others.size() + 1;
                mChannel = null;
                mRemoteCanvases.clear();
            }
            for (final LocalRtcEngine other : others) {
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.mHandler.onUserOffline(uid, 0);
                    }
                });
            }
            post(new Runnable() {
                @Override
                public void run() {
                    mHandler.onLeaveChannel(stats);
                }
            });
            return 0;
        }

        @Override
        public int enableVideo() {
            mVideoEnabled = true;
            return 0;
        }

        @Override
        public int disableVideo() {
            mVideoEnabled = false;
            return 0;
        }

        @Override
        public int setVideoProfile(int profile) {
            mVideoProfile = profile;
            return 0;
        }

        @Override
        public int setupLocalVideo(VideoCanvas local) {
            mLocalCanvas = local;
            return 0;
        }

        @Override
        public int setupRemoteVideo(VideoCanvas remote) {
            mRemoteCanvases.put(remote.uid, remote);
            return 0;
        }

        @Override
        public int stopPreview() {
            mLocalCanvas = null;
            return 0;
        }

        @Override
        public int switchCamera() {
            mFrontCamera = !mFrontCamera;
            return 0;
        }

        @Override
        public int muteLocalAudioStream(boolean muted) {
            mAudioMuted = muted;
            return 0;
        }

        @Override
        public int setEnableSpeakerphone(boolean enabled) {
            mSpeakerphone = enabled;
            return 0;
        }
    }
}
