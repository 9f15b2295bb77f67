/*
 * Builds the player in code rather than from a layout. It attaches the controls and the completion
 * listener before starting playback, and stops playback in onDestroy so the player is let go along
 * with the screen.
 */
package com.quabera.plato.activity.media;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at the "extra_video_path" extra (a URL or a file path) full screen and closes
 * when it ends.
 */
public class PlayVideoActivity extends Activity {

    public static final String EXTRA_VIDEO_PATH = "extra_video_path";

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoView = new VideoView(this);
        setContentView(mVideoView);
        mVideoView.setMediaController(new MediaController(this));
        // This is registered before start, so even a very short clip ends by closing the screen.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // Without the extra, nothing is loaded and the screen stays open on an empty player until
        // the user leaves.
        if (path != null) {
            mVideoView.setVideoURI(Uri.parse(path));
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy so the player stops while its view still exists.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
