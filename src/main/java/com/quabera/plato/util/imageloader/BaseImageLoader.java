/*
 * Implements IPlatoImageLoader on Glide, and leaves the RequestManager and Context to subclasses
 * that bind it to an Activity or a Fragment. Each load first asks getRequestManager(). A null
 * answer turns that call into a no-op; otherwise one Glide request is built from the path and sent
 * to a view or callback target. The subclass's manager sets how long requests live, and release()
 * destroys it.
 */
package com.quabera.plato.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.AnyRes;
import android.support.annotation.Nullable;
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

/**
 * 图片加载，应根据Activity或Fragment的对象销毁而取消任务.
 */
@Deprecated
public abstract class BaseImageLoader implements IPlatoImageLoader {

    @Override
    public void loadIntoImageView(String path, ImageView iv) {
        // Cross-fades the loaded drawable in, with no placeholder or error image.
        if (getRequestManager() != null) {
            getRequestManager()
                    .load(path)
                    .crossFade()
                    .into(iv);
        }

    }

    @Override
    public void loadIntoImageView(String path, ImageView iv, @AnyRes int placeHolder) {
        // The caller's placeholder shows until the image arrives, and dontAnimate swaps the image
        // in without a fade.
        if (getRequestManager() != null) {
            getRequestManager()
                    .load(path)
                    .placeholder(placeHolder)
                    .dontAnimate()
                    .into(iv);
        }
    }

    @Override
    public void loadIntoImageView(String path, ImageView iv, final OnLoadDrawableListener listener) {
        if (getRequestManager() != null) {
            getRequestManager().load(path).into(new GlideDrawableImageViewTarget(iv) {
                @Override
                protected void setResource(GlideDrawable resource) {
                    // super puts the drawable on the view, so the listener is told only after the
                    // image is shown. A null listener means plain display.
                    super.setResource(resource);

                    if (listener != null) {
                        listener.onLoad(resource);
                    }
                }
            });
        }

    }

    @Override
    public void loadBitmap(String path, final OnLoadBitmapListener listener) {
        // asBitmap decodes to a Bitmap instead of a drawable, and the no-argument SimpleTarget
        // asks for the original size. Only success is forwarded, so on failure the listener is
        // never called.
        if (getRequestManager() != null) {
            getRequestManager()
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
    }

    /**
     * 加载图片到自定义宽高的ImageView中
     *
     * @param path 图片url
     * @param iv   目标imageview
     */
    @Override
    public void loadIntoPreSizeImageView(String path, PreSizeImageView iv) {
        // Measured size is read at call time; before layout it is 0x0, in which case override is
        // skipped and the view's own size is used.
        if (getRequestManager() != null) {
            int width = iv.getMeasuredWidth();
            int height = iv.getMeasuredHeight();
            // DiskCacheStrategy.ALL keeps both the source and the resized, cropped result, so a
            // repeat load at the same size can reuse the cropped copy.
            DrawableRequestBuilder<String> request = getRequestManager()
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (width > 0 && height > 0) {
                // Builder methods return the builder, so it is reassigned. For example, a view
                // measured at 300x200 has the image decoded and cropped for 300x200.
                request = request.override(width, height);
            }
            // centerCrop fills the box, a random default background shows while loading, and
            // home_img_load_fail replaces it if the load fails.
            request
                    .centerCrop()
                    .crossFade()
                    .placeholder(getPlaceHolder())
                    .error(R.drawable.home_img_load_fail)
                    .into(iv);
        }
    }

    /**
     * 下载图片源文件
     *
     * @param path 图片地址
     */
    public void downloadImage(String path) {
        // Fetches the full-size source into Glide's cache without displaying it. The returned
        // future is not kept, so the caller gets no signal when it finishes. This method is not
        // declared in IPlatoImageLoader, so callers need this class's type.
        if (getRequestManager() != null) {
            getRequestManager()
                    .load(path)
                    .downloadOnly(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL);
        }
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
        if (getRequestManager() != null) {
            // The image is shrunk to 150x150 before BlurTransformation runs with the given radius.
            // RESULT caching stores only that small blurred output, and the color placeholder
            // shows until it is ready.
            getRequestManager()
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.color.style9_color)
                    .override(150, 150)
                    .bitmapTransform(new BlurTransformation(getContext(), blurRadius))
                    .dontAnimate()
                    .into(iv);
        }
    }

    @Override
    public void release() {
        if (getRequestManager() != null) {
            // onDestroy clears the requests this manager tracks. Glide.with hands out one manager
            // per owner, so loads started through it elsewhere are cleared too.
            getRequestManager().onDestroy();
        }
    }

    /**
     * Draws a new random placeholder on each call, so several tiles loading together need not show
     * one background.
     */
    protected int getPlaceHolder() {
        int[] defaultImage = new int[]{R.drawable.bj_default_1, R.drawable.bj_default_2,
                R.drawable.bj_default_3, R.drawable.bj_default_4, R.drawable.bj_default_5};
        Random random = new Random();
        int x = random.nextInt(4);
        return defaultImage[x];
    }

    /**
     * Return null when no load should start, as for a destroyed activity; every load method here
     * then does nothing.
     */
    protected abstract
    @Nullable
    RequestManager getRequestManager();

    /**
     * The Context handed to BlurTransformation.
     */
    protected abstract Context getContext();
}
