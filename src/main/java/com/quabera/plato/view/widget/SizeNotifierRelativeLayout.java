/*
 * A RelativeLayout that can paint a background image scaled to cover its whole area. After every
 * layout pass it reports an estimated soft-keyboard height to whatever listener is stored in the
 * public mListener field. That height is the root view's height, less the status bar and the view
 * inset, minus the height of the visible window frame.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.quabera.plato.util.AndroidUtilities;

public class SizeNotifierRelativeLayout extends RelativeLayout {

    private Drawable mBackgroundDrawable;
    private Rect mRect = new Rect();
    public SizeNotifierRelativeLayoutListener mListener;

    public SizeNotifierRelativeLayout(Context context) {
        super(context);
    }

    public SizeNotifierRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeNotifierRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBackgroundImage(int resid) {
        try {
            // If the lookup fails, the error is logged and the earlier drawable is kept, but
            // drawing is still switched on below.
            mBackgroundDrawable = getResources().getDrawable(resid);
        } catch (Throwable e) {
            Log.e("", "tmessages", e);
        }
        // ViewGroups skip onDraw by default; this turns drawing on so the image is painted.
        setWillNotDraw(false);
    }

    public void setBackgroundImage(Drawable bitmap) {
        mBackgroundDrawable = bitmap;
        setWillNotDraw(false);
    }

    public Drawable getBackgroundImage() {
        return mBackgroundDrawable;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mListener != null) {
            // Example: root height 1920, status bar 60 and inset 0 give 1860; a visible frame from
            // 60 to 1100 is 1040 tall, so 820 is reported.
            int rootViewHeight = getRootView().getHeight() - AndroidUtilities.statusBarHeight - AndroidUtilities.getViewInset(getRootView());
            getWindowVisibleDisplayFrame(mRect);
            int keyboardHeight = rootViewHeight - (mRect.bottom - mRect.top);
            mListener.onSizeChanged(keyboardHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackgroundDrawable != null) {
            float scaleX = (float) getMeasuredWidth() / (float) mBackgroundDrawable.getIntrinsicWidth();
            float scaleY = (float) getMeasuredHeight() / (float) mBackgroundDrawable.getIntrinsicHeight();
            // Takes the larger scale so the image covers both sides and is cropped. For example, a
            // 1080 by 1920 view with a 540 by 1280 image gives scales 2 and 1.5 and picks 2, so
            // the image is drawn 1080 by 2560 at y = -320, cutting 320 px from the top and the
            // bottom.
            float scale = scaleX < scaleY ? scaleY : scaleX;
            int width = (int) Math.ceil(mBackgroundDrawable.getIntrinsicWidth() * scale);
            int height = (int) Math.ceil(mBackgroundDrawable.getIntrinsicHeight() * scale);
            int x = (getMeasuredWidth() - width) / 2;
            int y = (getMeasuredHeight() - height) / 2;
            mBackgroundDrawable.setBounds(x, y, x + width, y + height);
            mBackgroundDrawable.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    public interface SizeNotifierRelativeLayoutListener {
        void onSizeChanged(int keyboardHeight);
    }
}
