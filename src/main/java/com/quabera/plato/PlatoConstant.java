package com.quabera.plato;

import android.os.Environment;

/**
 * App-wide folders on external storage and the flag of a running moment upload.
 */
public class PlatoConstant {

    /**
     * Read once, when the class loads. Every folder below lies under this path and ends in "/", so
     * a file name can be appended directly.
     */
    public static final String CACHE_ROOT_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/plato/";
    public static final String AUDIO_CACHE_DIR = CACHE_ROOT_DIR + "audio/";
    public static final String AUDIO_PATH_DIR = CACHE_ROOT_DIR + "audiopath/";
    public static final String IMAGE_CACHE_DIR = CACHE_ROOT_DIR + "image/";
    public static final String IMAGE_PIP_CACHE_DIR = CACHE_ROOT_DIR + "imagepip/";
    public static final String VIDEO_CACHE_DIR = CACHE_ROOT_DIR + "video/";
    public static final String EMOTICON_DIR = CACHE_ROOT_DIR + "emoticon/";
    public static final String TEMP_DIR = CACHE_ROOT_DIR + "temp/";
    public static final String TEMP_IMG_DIR = CACHE_ROOT_DIR + "tempimg/";

    /** True while a moment upload runs; UpFileManager clears it on error. */
    public static boolean isUpNow = false;
}
