package com.quabera.plato.view.activity.common.media;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.quabera.plato.view.activity.base.BaseActivity;

/**
 * Plays a moment's video full screen with the system controls and closes when it ends. The video
 * is the intent's data URI, or else the "extra_video_path" extra (a URL or a file path).
 */
public class VideoPlayerActivity extends BaseActivity {

    public static final String EXTRA_VIDEO_PATH = "extra_video_path";

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoView = new VideoView(this);
        setContentView(mVideoView);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnCompletionListener(mp -> finish());
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // does not report completion.
        mVideoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            showToast("视频无法播放");
            finish();
            return true;
        });

        // The intent's data URI takes precedence over the extra.
        Uri video = getIntent().getData();
        if (video == null) {
            String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
            if (!TextUtils.isEmpty(path)) {
                // Uri.parse takes both URLs and plain file paths; a path parses as a URI with no
                // scheme.
                video = Uri.parse(path);
            }
        }
        if (video != null) {
            mVideoView.setVideoURI(video);
            mVideoView.start();
        } else {
            // With nothing to play, the screen closes at once.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player together with the screen.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
