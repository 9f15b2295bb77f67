/*
 * Stateless image helpers built on Android's decoder, Matrix transforms and JPEG encoder. The
 * methods that take a file first decode through sampleSize, which reads only the bounds and picks
 * a power-of-two step that keeps the bitmap at least as large as the target. ratio then scales
 * that result down to fit. reviewPicRotate turns it by an angle such as the one getPicRotate reads
 * from EXIF. compress and compressAndGenImage write JPEG files.
 */
package com.quabera.plato.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image file helpers: sampled decoding to a target size, EXIF rotation, scaling, mirroring, and
 * JPEG compression into files.
 */
public class ImageFactory {

    /**
     * The longer side of the image that {@link #compress(String, int)} writes.
     */
    private static final int MAX_SIDE = 1280;

    private ImageFactory() {
    }

    /**
     * Decodes a file whole.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes a file sampled down so that it is not much larger than width x height.
     */
    public static Bitmap compress(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight. For a file that does not decode they stay
        // -1, so sampleSize returns 1 and the second decode returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes a file sampled down, turns it by the given degrees and writes it as a JPEG next to
     * the original; returns the new file's path, or path itself when the file does not decode.
     */
    public static String compress(String path, int degree) {
        Bitmap bitmap = compress(path, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            return path;
        }
        bitmap = reviewPicRotate(bitmap, degree);
        int dot = path.lastIndexOf('.');
        // The extension is cut only when the last dot comes after the last slash: "/x/p.png" gives
        // "/x/p_compressed.jpg", and "/a.b/photo" gives "/a.b/photo_compressed.jpg".
        String newPath = (dot > path.lastIndexOf('/') ? path.substring(0, dot) : path)
                + "_compressed.jpg";
        try {
            FileOutputStream out = new FileOutputStream(newPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            // A write failure reaches the caller as an unchecked exception, not as a returned
            // path.
            throw new RuntimeException(e);
        }
        return newPath;
    }

    /**
     * Decodes a file sampled down to about width x height, scaled to fit them exactly.
     */
    public static Bitmap ratio(String path, float width, float height) {
        Bitmap bitmap = compress(path, (int) width, (int) height);
        // Sampling alone can leave the bitmap up to twice the target, so it is then scaled to fit.
        return bitmap == null ? null : ratio(bitmap, width, height);
    }

    /**
     * Scales a bitmap down so that it fits in width x height, keeping its aspect.
     */
    public static Bitmap ratio(Bitmap bitmap, float width, float height) {
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        // The bitmap is never enlarged; the same bitmap comes back when it already fits. A
        // 2000x1500 bitmap fitted into 1280x1280 takes scale min(0.64, 0.853) = 0.64 and becomes
        // 1280x960.
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Decodes a file sampled down to about width x height and turns it by the given degrees.
     */
    public static Bitmap radio(String path, int width, int height, int degree) {
        return reviewPicRotate(compress(path, width, height), degree);
    }

    /**
     * Scales a bitmap to exactly width x height.
     */
    public static Bitmap ScaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The rotation (0, 90, 180 or 270) that the EXIF data of a JPEG file asks for.
     */
    public static int getPicRotate(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped and transposed orientations also map to 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * A copy of a bitmap turned by the given degrees (the bitmap itself for 0).
     */
    public static Bitmap reviewPicRotate(Bitmap bitmap, int degree) {
        // Only multiples of 360 skip the copy; -90 still rotates.
        if (degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A horizontally mirrored copy of a bitmap (front-camera pictures).
     */
    public static Bitmap convert(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // createBitmap with this matrix places the mirrored picture back at the origin, so the
        // copy keeps the same size.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes a bitmap as a JPEG file of at most maxSizeKb kilobytes, lowering the quality step by
     * step until it fits.
     */
    public static void compressAndGenImage(Bitmap bitmap, String outPath, int maxSizeKb)
            throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // Quality drops by 10 from 100 down to a floor of 10, and at 10 the bytes are written even
        // if still too large. Sizes are whole kilobytes: 205800 bytes count as 200 KB and pass a
        // limit of 200.
        while (os.toByteArray().length / 1024 > maxSizeKb && quality > 10) {
            os.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        File file = new File(outPath);
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(os.toByteArray());
        fos.flush();
        fos.close();
    }

    private static int sampleSize(int outWidth, int outHeight, int width, int height) {
        int sample = 1;
        // A zero or negative target decodes at full size.
        if (width <= 0 || height <= 0) {
            return sample;
        }
        // Doubles while both halved dimensions still reach the target: 4000x3000 towards 1280x1280
        // stops at 2 and decodes 2000x1500.
        while (outWidth / (sample * 2) >= width && outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
