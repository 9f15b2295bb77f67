package com.quabera.plato.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Bitmap helpers: saving to the gallery, grey and blurred copies, blurred avatars loaded from a
 * url, and where a bitmap is drawn inside its ImageView.
 */
public class BitmapUtils {

    /**
     * The strongest blur radius, used for a degree of 0.
     */
    private static final float MAX_BLUR_RADIUS = 25f;

    private BitmapUtils() {
    }

    /**
     * Saves a bitmap to the system gallery; returns the url of the new image, or null.
     */
    public static String insertImage(ContentResolver resolver, Bitmap bitmap, String title,
                                     String description) {
        return MediaStore.Images.Media.insertImage(resolver, bitmap, title, description);
    }

    /**
     * A grey copy of a bitmap.
     */
    public static Bitmap bitmap2Gray(Bitmap bitmap) {
        // ARGB_8888 keeps the source's alpha channel.
        Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(gray);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return gray;
    }

    /**
     * The width and height of the image in a file, read without decoding it.
     */
    public static int[] getSizeOfImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the bounds are read, so no pixels are allocated. If the file cannot be decoded,
        // both sizes come back as -1.
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Where the drawable is drawn inside an ImageView, as {left, top, width, height} in the view's
     * pixels after its image matrix; null when the view shows no drawable.
     */
    public static int[] getBitmapPositionInsideImageView(ImageView imageView) {
        if (imageView == null || imageView.getDrawable() == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];

        // The result holds only for a matrix of scale and translation, since no other matrix
        // values are read.
        int width = Math.round(drawable.getIntrinsicWidth() * scaleX);
        int height = Math.round(drawable.getIntrinsicHeight() * scaleY);
        // Padding is added because the image matrix applies inside the padded area. For example,
        // translate 10 and paddingLeft 4 give left 14.
        int left = Math.round(values[Matrix.MTRANS_X]) + imageView.getPaddingLeft();
        int top = Math.round(values[Matrix.MTRANS_Y]) + imageView.getPaddingTop();
        return new int[]{left, top, width, height};
    }

    /**
     * A blurred copy of a bitmap (radius 0 gives an unblurred copy).
     */
    public static Bitmap imageBlur(Context context, Bitmap bitmap, float radius) {
        // The copy is mutable, so blur can write pixels into it, and the caller's bitmap is left
        // unchanged.
        return blur(bitmap.copy(Bitmap.Config.ARGB_8888, true), radius);
    }

    /**
     * A blurred copy of a bitmap, first scaled so that its longer side is at most maxSize pixels,
     * which keeps the blur cheap.
     */
    public static Bitmap imageBlur(Context context, Bitmap bitmap, float radius, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Never scales up. For example, 2000x1000 with maxSize 500 gives scale 0.25 and a 500x250
        // bitmap, and radius 20 becomes 5, so the blur looks alike once the bitmap is shown at
        // full size.
        float scale = Math.min(1f, maxSize / (float) Math.max(width, height));
        // max(1, ...) keeps a tiny scale from producing a zero side, which createScaledBitmap
        // rejects.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        return blur(scaled.copy(Bitmap.Config.ARGB_8888, true), radius * scale);
    }

    /**
     * Loads an avatar blurred by intimacy degree (0 to 100): the lower the degree, the stronger
     * the blur; from 100 on the avatar is clear.
     */
    public static void showBlurAvatar(Context context, ImageView imageView, String url, int degree) {
        int level = PlatoUtils.getBlurLevel(degree);
        // For example, level 4 gives 25 * 6 / 10 = 15, and level 10 gives 0, which loads the
        // avatar clear.
        showBlurred(context, imageView, url, MAX_BLUR_RADIUS * (10 - level) / 10f);
    }

    /**
     * Loads an avatar blurred by clarity (0 to 1): 1 shows it clear, 0 blurs it the most.
     */
    public static void showBlurAvatar(Context context, ImageView imageView, String url, float degree) {
        // For example, degree 0.6 gives 25 * 0.4 = 10. A degree above 1 gives a negative radius
        // and loads the avatar clear.
        showBlurred(context, imageView, url, MAX_BLUR_RADIUS * (1f - degree));
    }

    private static void showBlurred(Context context, ImageView imageView, String url, float radius) {
        int blurRadius = Math.round(radius);
        // Compares the rounded radius, so a radius under 0.5 also skips the BlurTransformation.
        if (blurRadius <= 0) {
            Glide.with(context).load(url).asBitmap().dontAnimate().into(imageView);
        } else {
            Glide.with(context).load(url).asBitmap()
                    .transform(new BlurTransformation(context, blurRadius))
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * Box-blurs a mutable bitmap in place, three horizontal and vertical passes.
     */
    private static Bitmap blur(Bitmap bitmap, float radius) {
        // A radius under 0.5 rounds to 0 and returns the bitmap unchanged.
        int r = Math.round(radius);
        if (r <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Two int arrays of width * height each, 8 extra bytes per pixel. This is why the scaled
        // variant exists for large images.
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three box passes approximate a Gaussian blur. Each pass blurs rows into buffer, then
        // columns back into pixels, so the result always ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, 1, width);
            // Swapping the length and line count and using step width makes this pass walk
            // columns.
            boxBlur(buffer, pixels, height, width, r, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its r neighbours on either side along lines of the given length;
     * step is the distance between pixels of one line, lineStep between lines.
     */
    private static void boxBlur(int[] in, int[] out, int lineLength, int lines, int r, int step,
                                int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < lineLength; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clipped at the edges and divided by the actual count, so edge
                // pixels average fewer neighbours instead of reading outside the line.
                int from = Math.max(0, i - r);
                int to = Math.min(lineLength - 1, i + r);
                for (int k = from; k <= to; k++) {
                    int c = in[base + k * step];
                    // >>> keeps alpha unsigned. The others are masked with 0xff. Each sum is at
                    // most (2r + 1) * 255, which fits an int.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    count++;
                }
                // Integer division truncates, so each pass can lower a channel by up to 1.
                out[base + i * step] = ((a / count) << 24) | ((red / count) << 16)
                        | ((green / count) << 8) | (blue / count);
            }
        }
    }
}
