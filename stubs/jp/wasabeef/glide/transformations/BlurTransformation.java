// Stand-in for glide-transformations' BlurTransformation (the Glide 3 line, 2.0.x, is not
// served): a Glide 3 bitmap transformation that blurs with a box blur of the given radius
// (three horizontal and vertical passes) in plain Java, instead of RenderScript.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BlurTransformation implements Transformation<Bitmap> {

    private static final int PASSES = 3;

    private final BitmapPool mBitmapPool;
    private final int mRadius;

    public BlurTransformation(Context context, int radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        mRadius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Radius 0 or below gives an unblurred copy; RenderScript's blur rejects radii outside 1
        // to 25.
        if (mRadius > 0) {
            int[] buffer = new int[pixels.length];
            for (int i = 0; i < PASSES; i++) {
                blurLines(pixels, buffer, width, height, 1, width);
                blurLines(buffer, pixels, height, width, width, 1);
            }
        }
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap blurred = mBitmapPool.get(width, height, config);
        if (blurred == null) {
            blurred = Bitmap.createBitmap(width, height, config);
        }
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return BitmapResource.obtain(blurred, mBitmapPool);
    }

    /**
     * Averages every pixel with its neighbours within the radius along one direction.
     * length pixels per line, lines lines; step moves along a line, lineStep to the next line.
     */
    private void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0, count = 0;
            for (int i = -mRadius; i < length; i++) {
                int add = i + mRadius;
                if (add < length) {
                    int p = in[start + add * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int remove = i - mRadius - 1;
                if (remove >= 0) {
                    int p = in[start + remove * step];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                if (i >= 0) {
                    out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                }
            }
        }
    }

    @Override
    public String getId() {
        // Unlike the library's id, this one leaves out the sampling.
        return "BlurTransformation(radius=" + mRadius + ")";
    }
}
