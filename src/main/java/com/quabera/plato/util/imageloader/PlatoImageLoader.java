/*
 * Performs the same Glide loads as BaseImageLoader, but the RequestManager and Context are passed
 * in through the constructor instead of looked up from an Activity or Fragment. There is no null
 * check, so the manager must be non-null for every call, and the caller decides which lifecycle it
 * follows. release() destroys that manager, which ends every request it tracks.
 */
package com.quabera.plato.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.AnyRes;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.R;
import com.quabera.plato.view.widget.PreSizeImageView;

import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PlatoImageLoader implements IPlatoImageLoader {

    /**
     * Used only as the Context for BlurTransformation.
     */
    private Context context;

    /**
     * Carries every request made here, and release() passes it to onDestroy.
     */
    private RequestManager requestManager;

    public PlatoImageLoader(Context context, RequestManager requestManager) {
        this.context = context;
        this.requestManager = requestManager;
    }

    @Override
    public void loadIntoImageView(String path, ImageView iv) {
        // Plain load with a cross-fade and no placeholder or error image.
        requestManager
                .load(path)
                .crossFade()
                .into(iv);
    }

    @Override
    public void loadIntoImageView(String path, ImageView iv, @AnyRes int placeHolder) {
        // Shows the given placeholder, then swaps in the image without animation.
        requestManager
                .load(path)
                .placeholder(placeHolder)
                .dontAnimate()
                .into(iv);
    }

    @Override
    public void loadIntoImageView(String path, ImageView iv, final OnLoadDrawableListener listener) {
        requestManager
                .load(path)
                .into(new GlideDrawableImageViewTarget(iv) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        // super shows the drawable on the view first, then the listener gets the
                        // same drawable. A null listener means display only.
                        super.setResource(resource);

                        if (listener != null) {
                            listener.onLoad(resource);
                        }
                    }
                });
    }

    @Override
    public void loadBitmap(String path, final OnLoadBitmapListener listener) {
        // Decodes to a Bitmap at the original size the no-argument SimpleTarget asks for. Failures
        // never reach the listener.
        requestManager
                .load(path)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (listener != null) {
                            listener.onLoad(resource);
                        }
                    }
                });
    }

    /**
     * 加载图片到自定义宽高的ImageView中
     *
     * @param path 图片url
     * @param iv   目标imageview
     */
    @Override
    public void loadIntoPreSizeImageView(String path, PreSizeImageView iv) {
        // Measured size is read now; a view not yet laid out gives 0x0, and then the view's own
        // size is waited for instead.
        int width = iv.getMeasuredWidth();
        int height = iv.getMeasuredHeight();
        // ALL disk caching keeps both the source and the transformed result, so a repeat load at
        // the same size can reuse the cropped copy.
        DrawableRequestBuilder<String> request = requestManager
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (width > 0 && height > 0) {
            // For example, a view measured at 300x200 has the image decoded and cropped for
            // 300x200.
            request.override(width, height);
        }
        // centerCrop fills the view, a random default background shows meanwhile, and
        // home_img_load_fail replaces it on failure.
        request.centerCrop()
                .crossFade()
                .placeholder(getPlaceHolder())
                .error(R.drawable.home_img_load_fail)
                .into(iv);
    }

    /**
     * 下载图片源文件
     *
     * @param path 图片地址
     */
    public void downloadImage(String path) {
        // Caches the full-size source without showing it. The future is not kept, so completion is
        // not reported. This method is not part of IPlatoImageLoader.
        requestManager
                .load(path)
                .downloadOnly(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL);
    }

    /**
     * 加载模糊图片
     *
     * @param path       图片地址
     * @param iv         目标View
     * @param blurRadius 模糊参数
     */
    @Override
    public void loadIntoImageViewWithBlur(String path, ImageView iv, int blurRadius) {
        // Downsamples to 150x150 before blurring with the given radius. RESULT caching keeps only
        // that small blurred output, and the color placeholder shows until then.
        requestManager
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.style9_color)
                .override(150, 150)
                .bitmapTransform(new BlurTransformation(context, blurRadius))
                .dontAnimate()
                .into(iv);
    }

    @Override
    public void release() {
        // onDestroy clears every request the injected manager tracks, including any started
        // through the same manager elsewhere.
        requestManager.onDestroy();
    }

    /**
     * Makes the same random placeholder choice as BaseImageLoader, drawn anew on each call.
     */
    protected int getPlaceHolder() {
        int[] defaultImage = new int[]{R.drawable.bj_default_1, R.drawable.bj_default_2,
                R.drawable.bj_default_3, R.drawable.bj_default_4, R.drawable.bj_default_5};
        Random random = new Random();
        int x = random.nextInt(4);
        return defaultImage[x];
    }
}
