package com.quabera.plato.view.activity.media;

import com.quabera.plato.view.activity.common.media.VideoPlayerActivity;

/**
 * Older name of {@link VideoPlayerActivity}, started by the older screens with the
 * "extra_video_path" extra.
 */
public class PlayVideoActivity extends VideoPlayerActivity {
}
