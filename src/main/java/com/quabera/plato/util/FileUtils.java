package com.quabera.plato.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.quabera.plato.PlatoConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files under the app's folders (see PlatoConstant): creating them, saving bitmaps and bytes,
 * copying pictures and music into the caches.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates the app's folders on external storage.
     */
    public static void createSDCardDir() {
        // mkdirs fails on folders that already exist; the result is not checked.
        String[] dirs = {PlatoConstant.CACHE_ROOT_DIR, PlatoConstant.AUDIO_CACHE_DIR,
                PlatoConstant.AUDIO_PATH_DIR, PlatoConstant.IMAGE_CACHE_DIR,
                PlatoConstant.IMAGE_PIP_CACHE_DIR, PlatoConstant.VIDEO_CACHE_DIR,
                PlatoConstant.EMOTICON_DIR, PlatoConstant.TEMP_DIR, PlatoConstant.TEMP_IMG_DIR};
        for (String dir : dirs) {
            new File(dir).mkdirs();
        }
    }

    /**
     * The current time in milliseconds, as a file name.
     */
    public static String getTime() {
        // Two calls in the same millisecond give the same name, and then the later file replaces
        // the earlier one.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Saves a bitmap as a JPEG under the temporary image folder with a new name; returns its path.
     */
    public static String saveBitmap(Bitmap bitmap) {
        return saveBitmap(bitmap, getTime());
    }

    /**
     * Saves a bitmap as TEMP_IMG_DIR/name.JPEG; returns its path, or null when it could not be
     * written.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File dir = new File(PlatoConstant.TEMP_IMG_DIR);
        dir.mkdirs();
        // An existing file of the same name is replaced.
        File file = new File(dir, name + ".JPEG");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return file.getPath();
        } catch (IOException e) {
            PlatoLog.e("FileUtils", "save bitmap failed: " + e);
            return null;
        }
    }

    /**
     * Saves bytes (e.g. a camera JPEG) as TEMP_IMG_DIR/name; returns its path, or null when it
     * could not be written.
     */
    public static String savebytes(byte[] data, String name) {
        File dir = new File(PlatoConstant.TEMP_IMG_DIR);
        dir.mkdirs();
        File file = new File(dir, name);
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
            return file.getPath();
        } catch (IOException e) {
            PlatoLog.e("FileUtils", "save bytes failed: " + e);
            return null;
        }
    }

    /**
     * Copies a picture into the picture cache; returns the copy's path.
     */
    public static String savePip(Context context, String path) {
        // The copy keeps the source's extension, if it has one.
        String newPath = PlatoConstant.IMAGE_PIP_CACHE_DIR + getTime() + suffix(path);
        copyFile(path, newPath, true);
        return newPath;
    }

    /**
     * Copies a music file into the audio cache; returns the copy's path.
     */
    public static String saveMusic(String path) {
        String newPath = PlatoConstant.AUDIO_CACHE_DIR + getTime() + suffix(path);
        copyFile(path, newPath, true);
        return newPath;
    }

    /**
     * Copies a file, replacing an existing target only when overwrite is set; returns whether the
     * copy was made.
     */
    public static boolean copyFile(String fromPath, String toPath, boolean overwrite) {
        File from = new File(fromPath);
        File to = new File(toPath);
        // The source must be a regular file. An existing target blocks the copy unless overwrite
        // is set.
        if (!from.isFile() || (to.exists() && !overwrite)) {
            return false;
        }
        // A bare file name has no parent, so no folder is created for it.
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try {
            InputStream in = new FileInputStream(from);
            OutputStream out = new FileOutputStream(to);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
            return true;
        } catch (IOException e) {
            PlatoLog.e("FileUtils", "copy failed: " + e);
            return false;
        }
    }

    /**
     * The length of a file in bytes, 0 when it does not exist.
     */
    public static long getFileSize(String path) {
        // A missing file gives 0.
        return new File(path).length();
    }

    private static String suffix(String path) {
        int dot = path.lastIndexOf('.');
        // A dot counts only after the last slash, so "/a.b/c" has no extension and gives "".
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
