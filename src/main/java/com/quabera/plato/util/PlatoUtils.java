/*
 * Stateless static helpers used across the app. They create and empty the on-disk cache
 * directories, map URLs to cache paths inside them, turn numbers into display levels and badge
 * drawables, and build a device-derived id. They also format relative times as Chinese text, clear
 * notifications and compare dreams with the signed-in user's. The path helpers only build strings
 * and touch no files.
 */
package com.quabera.plato.util;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

public class PlatoUtils {

    public PlatoUtils() {

    }

    /**
     * Empties the same eight directories that createCacheDirs makes, keeping the directories
     * themselves. The first directory that throws IOException ends the run, so any after it in
     * this order are left untouched; the error is only logged.
     */
    public static void clearDiskCache() {
        try {
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.AUDIO_CACHE_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.IMAGE_CACHE_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.VIDEO_CACHE_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.TEMP_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.EMOTICON_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.TEMP_IMG_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.AUDIO_PATH_DIR));
            org.apache.commons.io.FileUtils.cleanDirectory(new File(PlatoConstant.IMAGE_PIP_CACHE_DIR));
        } catch (IOException e) {
            Log.e("clearDiskCache", "IOException", e);
        }
    }

    public static void createCacheDirs() {
        File file = new File(PlatoConstant.AUDIO_CACHE_DIR);
        // exists() is tested first because mkdirs() returns false for a directory that is already
        // there, which would log a false failure. A real failure is only logged, and the method
        // goes on to the next directory.
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        file = new File(PlatoConstant.TEMP_IMG_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        file = new File(PlatoConstant.IMAGE_CACHE_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        file = new File(PlatoConstant.TEMP_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        file = new File(PlatoConstant.VIDEO_CACHE_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        file = new File(PlatoConstant.EMOTICON_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        file = new File(PlatoConstant.AUDIO_PATH_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }

        // Pip image cache dir
        file = new File(PlatoConstant.IMAGE_PIP_CACHE_DIR);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("createCacheDirs", "Directory not created");
        }
    }

    /**
     * The URL's cache key is appended straight after the directory constant, with no separator
     * added in between. An empty or null URL gives null, and the audio, video, image and emoticon
     * helpers below follow the same pattern.
     */
    public static String getImgPathFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return PlatoConstant.TEMP_IMG_DIR +
                    StringUtils.getCacheKey(url);
        }
    }

    public static String getAudioCachePathFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return PlatoConstant.AUDIO_CACHE_DIR +
                    StringUtils.getCacheKey(url);
        }
    }

    public static String getVideoCachePathFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return PlatoConstant.VIDEO_CACHE_DIR +
                    StringUtils.getCacheKey(url);
        }
    }

    public static String getImageCachePathFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return PlatoConstant.IMAGE_CACHE_DIR +
                    StringUtils.getCacheKey(url);
        }
    }

    public static String getEmoticonCachePathFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return PlatoConstant.EMOTICON_DIR
                    + StringUtils.getCacheKey(url);
        }

    }

    /**
     * Maps a degree to a blur level from 0 to 10.
     */
    public static int getBlurLevel(int desc) {
        int res;
        // Bands are ten wide, except 41 to 60, which all give 5, and 91 to 99, which give 9. So 45
        // gives 5, 65 gives 6, and 100 or more gives 10. The final desc < 100 branch is reached
        // only by zero and negatives, which give 0.
        if (0 < desc && desc <= 10) {
            res = 1;
        } else if (10 < desc && desc <= 20) {
            res = 2;
        } else if (20 < desc && desc <= 30) {
            res = 3;
        } else if (30 < desc && desc <= 40) {
            res = 4;
        } else if (40 < desc && desc <= 60) {
            res = 5;
        } else if (60 < desc && desc <= 70) {
            res = 6;
        } else if (70 < desc && desc <= 80) {
            res = 7;
        } else if (80 < desc && desc <= 90) {
            res = 8;
        } else if (90 < desc && desc < 100) {
            res = 9;
        } else if (desc < 100) {
            res = 0;
        } else {
            res = 10;
        }
        return res;
    }

    /**
     * Builds a UUID from two hashes. The first is of "35" followed by seven digits, each the
     * length mod 10 of a Build field (a field of length 12 adds 2). The second is of the device
     * serial read by reflection. Both int hashes are widened to long with sign extension to form
     * the two halves. The inputs are fixed Build values, so repeated calls on one device return
     * the same id.
     */
    public static String getUniquePsuedoID() {
        // 使用硬件信息拼凑出来的号码
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10)
                + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        // 序列号
        String serial = null;
        try {
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
                    .toString();
        } catch (Exception exception) {
            // serial需要一个初始化
            serial = "serial"; // 随便一个初始化
        }
        // Reached only when reading SERIAL failed in any way; the fixed fallback serial then makes
        // the id depend on the Build fields alone.
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
                .toString();
    }

    /**
     * 显示表情的方法
     */
    public static CharSequence parseDiamondString(Context activity,
                                                  String content) {
        return ImageText.getImageString(content, "[钻石]", activity
                .getResources().getDrawable(R.drawable.icon_diamond_small));
    }

    /**
     * 获取用户的标签priority的默认数字
     */
    public static int getUserTagLevel(String praisenum) {
        if (TextUtils.isEmpty(praisenum)) {
            return 0;
        }
        int level = 0;
        try {
            int num = Integer.valueOf(praisenum).intValue();
            // Empty, non-numeric or out-of-int-range text gives level 0, as do negative counts and
            // counts from 0 to 100. Each higher level starts one power of ten further on: 101
            // gives 1, 5000 gives 2, and 1000001 gives 5.
            if (num >= 0 && num <= 100) {
                level = 0;
            } else if (num > 100 && num <= 1000) {
                level = 1;
            } else if (num > 1000 && num <= 10000) {
                level = 2;
            } else if (num > 10000 && num <= 100000) {
                level = 3;
            } else if (num > 100000 && num <= 1000000) {
                level = 4;
            } else if (num > 1000000) {
                level = 5;
            }
        } catch (NumberFormatException e) {
            level = 0;
        }
        return level;
    }

    public static int getUserTagDrawable(Context context, String praisenum) {
        int level = getUserTagLevel(praisenum);
        int ressId = 0;
        // Level 0 means no badge, and the method returns 0. Levels 1 to 5 index the user_tag array
        // from 0, and getResourceId yields 0 if that entry is missing. recycle() hands the
        // TypedArray back for reuse, so it must come after the read.
        if (level != 0) {
            TypedArray drawable = context.getResources().obtainTypedArray(
                    R.array.user_tag);
            ressId = drawable.getResourceId(level - 1, 0);
            drawable.recycle();
        }
        return ressId;
    }

    public static int getUserTagDrawableSmall(Context context,
                                              String praisenum) {
        int level = getUserTagLevel(praisenum);
        int ressId = 0;
        // Same lookup as getUserTagDrawable, but against the user_tag_small array.
        if (level != 0) {
            TypedArray drawable = context.getResources().obtainTypedArray(
                    R.array.user_tag_small);
            ressId = drawable.getResourceId(level - 1, 0);
            drawable.recycle();
        }
        return ressId;
    }

    /**
     * 清空notification
     */
    @SuppressLint("NewApi")
    public static void clearNotifications(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels every notification this app has posted. Any failure, including a null
            // service, is only logged.
            notificationManager.cancelAll();
        } catch (Exception e) {
            Timber.e("clean notification failed");
        }
    }

    public static String getDisplayTimestamp(Date timestamp) {

        Date now = new Date();
        // Whole seconds elapsed, truncated. A timestamp in the future gives a negative count and
        // so shows as "刚刚" (just now), and a null timestamp throws.
        long millis = now.getTime() - timestamp.getTime();
        long interval = (millis / 1000);

        if (interval <= 60) {
            return "刚刚";
        } else {// 秒
            // Each step divides and truncates. 61 seconds gives "1分钟前", and 5400 seconds gives 90
            // minutes and then "1小时前". Thirty or more days fall through to the yyyy-MM-dd date.
            interval = interval / 60;
            if (interval < 60) {
                return (interval) + "分钟前";
            } else {// 分;
                interval = interval / 60;
                if (interval < 24) {
                    return (interval) + "小时前";
                } else { // 时
                    interval = interval / 24;
                    if (interval < 30) {
                        return (interval) + "天前";
                    } else {// 天

                        SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

                        return format.format(timestamp);
                    }
                }
            }
        }
    }

    /**
     * Same ladder as getDisplayTimestamp, but the day count stops at seven: 3 days gives "3天前",
     * while 10 days gives the fixed "7天前" instead of a date.
     */
    public static String getDisplayTimestampAtMost7Days(Date timestamp) {

        Date now = new Date();
        long millis = now.getTime() - timestamp.getTime();
        long interval = (millis / 1000);

        if (interval <= 60) {
            return "刚刚";
        } else {// 秒
            interval = interval / 60;
            if (interval < 60) {
                return (interval) + "分钟前";
            } else {// 分;
                interval = interval / 60;
                if (interval < 24) {
                    return (interval) + "小时前";
                } else { // 时
                    interval = interval / 24;
                    if (interval < 7) {
                        return (interval) + "天前";
                    } else {// 天

                        return "7天前";
                    }
                }
            }
        }
    }

    /**
     * Counts how many of the given dreams the signed-in user also has; 0 when either side has none.
     */
    public static int getSameDreams(Context context, String[] dreams) {
        UserNew current = EntityContext.getInstance().getCurrentUser(context);
        if (dreams == null || current == null || current.getDreams() == null) {
            return 0;
        }
        int count = 0;
        // A matching dream counts once for each time it appears in the given array. The break
        // stops a match being counted twice when the user's own list repeats it. So {a, b, a}
        // against {a, c} gives 2. Null entries never match.
        for (String dream : dreams) {
            for (String mine : current.getDreams()) {
                if (dream != null && dream.equals(mine)) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
