package com.quabera.plato.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoUtils {
    /**
     * 获取视频中指定时间点的一帧
     *
     * @param videoPath 视频的路径
     * @param length    帧所在的时间（微秒）
     * @return 该时间点的视频帧
     */
    public static Bitmap getFrameFromVideo(String videoPath,long length) {
        Bitmap b = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        b = mmr.getFrameAtTime(length);
        try { mmr.release(); } catch (java.io.IOException ignored) { } // SDK 29+ declares it
        return b;
    }
}
