/*
 * Defines how images are loaded by path into views or bitmaps, with an optional placeholder,
 * callback, fixed size or blur, and a release() that ends an owner's requests. BaseImageLoader and
 * PlatoImageLoader implement it with Glide, and the two nested listeners deliver results to
 * callers.
 */
package com.quabera.plato.util.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.AnyRes;
import android.widget.ImageView;

import com.quabera.plato.view.widget.PreSizeImageView;

/**
 * 图片加载，应根据Activity或Fragment的对象销毁而取消任务.
 */
public interface IPlatoImageLoader {

    void loadIntoImageView(String path, ImageView iv);

    void loadIntoImageView(String path, ImageView iv, @AnyRes int placeholder);

    void loadIntoImageView(String path, ImageView iv, OnLoadDrawableListener listener);

    void loadBitmap(String path, OnLoadBitmapListener listener);

    void loadIntoPreSizeImageView(String path, PreSizeImageView iv);

    void loadIntoImageViewWithBlur(String path, ImageView iv, int blurRadius);

    void release();

    interface OnLoadDrawableListener {
        void onLoad(Drawable drawable);
    }

    interface OnLoadBitmapListener {
        void onLoad(Bitmap bitmap);
    }

}
