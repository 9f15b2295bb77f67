package com.quabera.plato.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Photo filters for the picture editor: each entry of colo is a 4x5 color matrix, and ColorMarit
 * draws a copy of a bitmap through one of them.
 */
public class EditBitmapUtils {

    /** The filters, in the order the filter strip shows them (strip item 0 is the original). */
    public static final float[][] colo = {
            // black and white
            {0.33f, 0.59f, 0.11f, 0, 0,
                    0.33f, 0.59f, 0.11f, 0, 0,
                    0.33f, 0.59f, 0.11f, 0, 0,
                    0, 0, 0, 1, 0},
            // old photo
            {0.393f, 0.769f, 0.189f, 0, 0,
                    0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0,
                    0, 0, 0, 1, 0},
            // warm
            {1.2f, 0, 0, 0, 10,
                    0, 1.05f, 0, 0, 5,
                    0, 0, 0.85f, 0, 0,
                    0, 0, 0, 1, 0},
            // cool
            {0.85f, 0, 0, 0, 0,
                    0, 1.0f, 0, 0, 5,
                    0, 0, 1.2f, 0, 15,
                    0, 0, 0, 1, 0},
            // bright
            {1.25f, 0, 0, 0, 20,
                    0, 1.25f, 0, 0, 20,
                    0, 0, 1.25f, 0, 20,
                    0, 0, 0, 1, 0},
            // high contrast
            {1.6f, 0, 0, 0, -60,
                    0, 1.6f, 0, 0, -60,
                    0, 0, 1.6f, 0, -60,
                    0, 0, 0, 1, 0},
    };

    /** The number of filters. */
    public static final int NUM = colo.length;

    /** The filter names, last filter first: filter colo[i] is named EditName[NUM - 1 - i]. */
    public static final String[] EditName = {"高对比", "明亮", "冷色", "暖色", "怀旧", "黑白"};

    /**
     * A new bitmap of the same size with the color matrix applied; the source is left as it is.
     */
    public static Bitmap ColorMarit(Bitmap bitmap, float[] matrix) {
        // The result is always ARGB_8888, whatever the source's config.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Each filter is four rows of five values, giving R, G, B and A as weights on the source
        // R, G, B and A plus an offset on the 0..255 scale. For example, high contrast maps 100 to
        // 1.6*100-60 = 100, and 200 to 260, which clamps to 255.
        colorMatrix.set(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
