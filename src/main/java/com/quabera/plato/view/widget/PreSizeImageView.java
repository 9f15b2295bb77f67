/*
 * An ImageView whose measured size comes from an image size given in advance rather than from its
 * drawable, so layout can be settled before the image loads. The width always equals the width in
 * the width spec. The height follows the image's aspect ratio and is capped at four thirds of that
 * width. If no size has been set, a 730 by 400 ratio is used.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class PreSizeImageView extends ImageView {

    private int DEFAULT_WIDTH = 730;
    private int DEFAULT_HEIGHT = 400;

    private int mImageWidth;
    private int mImageHeight;

    private int mWidth;
    private int mHeight;

    public PreSizeImageView(Context context) {
        super(context);
    }

    public PreSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Records the source image's pixel size and asks for a new layout so onMeasure recomputes the
     * height.
     */
    public void setImageSize(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 且最大高度不能超过 4/3 * ParentWidth
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer division runs before the multiply: a width of 1080 gives 1080 / 3 = 360, then
        // 360 * 4 = 1440, so widths not divisible by 3 are rounded down.
        int imageMaxHeight = parentWidth / 3 * 4;

        // Defaults are written into the fields, so they stay in effect until setImageSize is
        // called with non-zero values.
        if (mImageWidth == 0 || mImageHeight == 0) {
            mImageWidth = DEFAULT_WIDTH;
            mImageHeight = DEFAULT_HEIGHT;
        }

        // The width always fills the parent; the height is scaled by the image's aspect ratio and
        // then capped.
        mWidth = parentWidth;
        mHeight = mImageHeight;

        // 照片宽度与容器宽度不同，则对宽高等比例缩放，直至宽度撑满容器
        if (mImageWidth != parentWidth) {
            // Worked case: the default 730 by 400 image in a 1080-wide parent gives a ratio of
            // about 0.548 and a height of 591, below the 1440 cap.
            float ratio = (float) mImageHeight / mImageWidth;
            mHeight = (int) (parentWidth * ratio);
        }

        if (mHeight > imageMaxHeight) {
            mHeight = imageMaxHeight;
        }

        super.setMeasuredDimension(mWidth, mHeight);
    }

}
