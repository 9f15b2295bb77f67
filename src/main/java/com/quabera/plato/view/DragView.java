/*
 * An animated image that marks a point inside a background image centred on the screen and can be
 * dragged. The point lives as ratios in the PictureInP; init turns them into RelativeLayout
 * margins clamped to the background bounds, while move does the same during a drag but clamps to
 * the screen. onTouchEvent tells a tap from a drag by time and distance thresholds. A tap calls
 * the listener, a drag feeds raw pointer coordinates to the picture's calculation and repositions,
 * and releasing a drag snaps back inside the background via init.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.entity.PictureInP;

public class DragView extends ImageView {

    private static final String TAG = "DragView";
    private AnimationDrawable animationDrawable;
    /**
     * Background image bounds in screen pixels, assuming it is centred; init clamps the marker's
     * margins against them.
     */
    private int left, top, right, bottom;
    /**
     * Size of this view, taken from the first animation frame.
     */
    private float viewWidth, viewHeight;
    private int lastX, lastY;
    private PictureInP mPicture;
    private DragViewListener mDragViewListener;
    /**
     * Tap thresholds: a move within 200 ms of the press and under 10 px on both axes is ignored,
     * so the gesture still counts as a click.
     */
    private long mDiffTime = 200;
    private long mDiffX = 10; //横坐标移动阈值
    private long mDiffY = 10; //纵坐标移动阈值
    private long mLastDonwTime;
    private boolean isOnclick = false;
    private boolean isFirst = true;
    private boolean isCanMove = true;
    private float mWidth;// 这些屏幕相关的数据,如果屏幕没变,可以缓存
    private float mHeight;

    /**
     * Computes the background bounds once. Example: a 1080x1920 screen gives mHeight 1870; an
     * 800x600 background gives left 140, right 940, top 635, bottom 1235.
     */
    public DragView(Context context, PictureInP picture, ImageView imgBackground, DragViewListener l ) {
        super(context);
        mDragViewListener = l;
        mPicture = picture;
        setImageResource(R.drawable.pip_animator);
        // The cast requires pip_animator to be an animation-list drawable.
        animationDrawable = (AnimationDrawable) this.getDrawable();
        animationDrawable.start();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels - 50;
        // The frame is decoded only to read its size and is recycled right after.
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.drawable.pip_animator_001);
        viewWidth = bit.getWidth();//以第一帧图片的宽高作为视图尺寸
        viewHeight = bit.getHeight();
        left = (int) (mWidth - imgBackground.getDrawable().getIntrinsicWidth()) / 2;
        top = (int) (mHeight - imgBackground.getDrawable().getIntrinsicHeight()) / 2;
        right = (int) (mWidth + imgBackground.getDrawable().getIntrinsicWidth()) / 2;
        bottom = (int) (mHeight + imgBackground.getDrawable().getIntrinsicHeight()) / 2;
        bit.recycle();
        init();
    }

    public void setmPicture(PictureInP mPicture) {
        this.mPicture = mPicture;
    }

    public void setAnimationDrawable(AnimationDrawable animationDrawable) {
        this.animationDrawable = animationDrawable;
    }

    public void setmDragViewListener(DragViewListener mDragViewListener) {
        this.mDragViewListener = mDragViewListener;
    }

    /**
     * Places the view centred on the ratio point. Example with the bounds above, a 100x100 view
     * and ratios 0.5/0.5: leftMargin = 140 + 800*0.5 - 50 = 490, topMargin = 635 + 300 - 50 = 885.
     */
    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.leftMargin = (int) (left + (right - left) * mPicture.getLeftMarginRatio() - viewWidth / 2);
        params.topMargin = (int) (top + (bottom - top) * mPicture.getTopMarginRatio() - viewHeight / 2);

        // The upper clamp runs before the lower one, so if the view is wider or taller than the
        // background, the left or top edge wins.
        if (params.leftMargin > right - viewWidth) {
            params.leftMargin = (int) (right - viewWidth);
        }
        if (params.leftMargin < left) {
            params.leftMargin = left;
        }
        if (params.topMargin > bottom - viewHeight) {
            params.topMargin = (int) (bottom - viewHeight);
        }
        if (params.topMargin < top) {
            params.topMargin = top;
        }

        setLayoutParams(params);
    }

    /**
     * Same formula as init, but it clamps to the screen instead, letting the marker follow the
     * finger outside the background during a drag.
     */
    private void move() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.leftMargin = (int) (left + (right - left) * mPicture.getLeftMarginRatio() - viewWidth / 2);
        params.topMargin = (int) (top + (bottom - top) * mPicture.getTopMarginRatio() - viewHeight / 2);

        if (params.leftMargin > mWidth - viewWidth) {
            params.leftMargin = (int) (mWidth - viewWidth);
        }
        if (params.leftMargin < 0) {
            params.leftMargin = 0;
        }
        if (params.topMargin > mHeight - viewHeight) {
            params.topMargin = (int) (mHeight - viewHeight);
        }
        if (params.topMargin < 0) {
            params.topMargin = 0;
        }

        setLayoutParams(params);
    }


    public PictureInP getmPicture() {
        return mPicture;
    }

    public void setCanMove(boolean isCanMove) {
        this.isCanMove = isCanMove;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanMove) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            isOnclick = true;
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            mLastDonwTime = System.currentTimeMillis();

            break;
        case MotionEvent.ACTION_MOVE:

            int dx = (int) event.getRawX() - lastX;
            int dy = (int) event.getRawY() - lastY;
            // Example: 150 ms after the press with a 6 px and 3 px offset the event is ignored;
            // after 200 ms any movement counts as a drag.
            if (System.currentTimeMillis() - mLastDonwTime < mDiffTime &&
                    Math.abs(dx) < mDiffX &&
                    Math.abs(dy) < mDiffY) { //单击标志,不滑动
                break;
            }

            isOnclick = false;

            if (isCanMove) {
                // Keeping the last position makes later threshold checks measure from the newest
                // point; calculation updates the ratios that move then reads.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                mPicture.calculation(lastX, lastY, mWidth, mHeight, (right - left), (bottom - top));
                move();
            }
            break;
        case MotionEvent.ACTION_UP:
            // The listener is called without a null check, so it must still be set when a tap
            // ends.
            if (isOnclick) {
                mDragViewListener.onDragViewClick(DragView.this);
                return true;
            } else {
                // After a drag, init reapplies the ratios with background clamps, pulling the
                // marker back inside the background.
                init();
            }
            break;
        }
        // Consuming every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Drops the picture and listener references; after this, init, move and taps would dereference
     * them, so call it only once the view is done with.
     */
    public void clearQuote() {
        mPicture = null;
        mDragViewListener = null;
        mDragViewListener = null;
    }

    public static interface DragViewListener {
        void onDragViewClick(View view);
    }
}
