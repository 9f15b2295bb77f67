/*
 * Wraps Glide to load local files and URLs into image views or bitmap targets bound to an
 * activity. The path-based methods check that the file exists or read its bounds first. showImage
 * scales the file's size to fit a box, 480x800 by default, before Glide loads it at that size.
 * pause and restart stop and resume one activity's Glide requests.
 */
package com.quabera.plato.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class PlatoImageUtils {
    private final static int DEFALUT_WIDTH = 480;
    private final static int DEFALUT_HEIGHT = 800;

    private PlatoImageUtils() {
    }


    /**
     * Loads only if the file exists, at 120x240 with a cross-fade; a missing file leaves the view
     * unchanged.
     */
    public static void showImageByDisk(Activity activity, ImageView imageView, String path) {
        File file = new File(path);
        if (file.exists()) {
            Glide.with(activity)
                    .load(new File(path))
                    .override(120, 240)
                    .crossFade()
                    .into(imageView);
        }
    }

    public static void loadImage(Context context, Object object, ImageView imageView) {
        Glide.with(context)
                .load(object)
                .into(imageView);
    }


    /**
     * Delivers the file to the target as a Bitmap loaded with Glide's override set to 480x800;
     * nothing happens if the file is missing.
     */
    public static void showImageByDisk(Activity activity, String path, SimpleTarget<Bitmap> resourceSimpleTarget) {
        File file = new File(path);
        if (file.exists()) {
            Glide.with(activity)
                    .load(new File(path))
                    .asBitmap()
                    .override(DEFALUT_WIDTH, DEFALUT_HEIGHT)
                    .into(resourceSimpleTarget);
        }
    }

    /**
     * Full-size synchronous decode; BitmapFactory returns null if the file can't be decoded.
     */
    public static Bitmap getBitmapByDisk(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static void showImage(Activity activity, ImageView imageView, String path) {
        showImage(activity, imageView, path, DEFALUT_WIDTH, DEFALUT_HEIGHT);
    }

    public static void showImage(Activity activity, ImageView imageView, String path, int width, int height) {
        showImage(activity, imageView, path, width, height, null);
    }


    public static void showImageByNet(Activity activity, String url, SimpleTarget<Bitmap> simpleTarget) {
        Glide.with(activity)
                .load(url)
                .asBitmap()
                .into(simpleTarget);
    }

    /**
     * A bounds-only decode reads the file's size without allocating pixels, then a scale fits it
     * to width x height. Example with a 480x800 box: 960x400 is only too wide, so scale 0.5 gives
     * 480x200; 240x400 is smaller on both sides, so min(2.0, 2.0) enlarges it to 480x800; 960x1600
     * gives min(0.5, 0.5), which is 480x800. A side exactly equal to its limit matches none of the
     * cases, so the scale stays 1.0.
     */
    public static void showImage(Activity activity, ImageView imageView, String path, int width, int height, SimpleTarget<Bitmap> simpleTarget) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, newOpts);
        newOpts.inJustDecodeBounds = false;
        int dw = newOpts.outWidth;
        int dh = newOpts.outHeight;
        float scale = 1.0f;
        if (dw > width && dh < height) {
            scale = (1.0f * width) / dw;
        }

        if (dh > height && dw < width) {
            scale = (1.0f * height) / dh;
        }

        if (dw > width && dh > height || dw < width && dh < height) {
            scale = Math.min((1.0f * width) / dw, (1.0f * height) / dh);
        }
        int ndw = (int) (dw * scale);
        int ndh = (int) (dh * scale);
        // With a target, the file is delivered as a Bitmap; otherwise it loads into the view at
        // the computed size.
        if (simpleTarget != null) {
            Glide.with(activity)
                    .load(new File(path))
                    .asBitmap()
                    .into(simpleTarget);
        } else {
            Glide.with(activity)
                    .load(new File(path))
                    .override(ndw, ndh)
                    .into(imageView);
        }
    }


    public static void DownLoadImage(Activity activity, String url) {
        Glide.with(activity)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    }
                });
    }

    /**
     * Pauses this activity's pending Glide loads; restart resumes them.
     */
    public static void pause(Activity activity) {
        Glide.with(activity).pauseRequests();
    }

    public static void restart(Activity activity) {
        Glide.with(activity).resumeRequests();
    }


}
