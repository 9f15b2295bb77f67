/*
 * Shows a node as a looping star or circle animation that the user can tap or drag inside a
 * RelativeLayout. The constructor measures the screen and takes the box of a given ImageView's
 * drawable, centred on the screen. It then places this view from the node's left and top ratios
 * within that box. During a drag, each move hands the raw touch point to the node and repositions
 * the view from the node's ratios, clamped only to the screen; on release the position is clamped
 * back into the box. A touch that stays short and nearly still is reported to the DragViewListener
 * as a click instead.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.Node;

public class DragView extends ImageView {
    private static final String TAG = DragView.class.getSimpleName();

    private long mDiffTime = 200; //单击判定 时间间隔
    private long mDiffX = 10; //单击判定  x轴移动范围
    private long mDiffY = 10; //单击判定  y轴移动范围
    /**
     * Set on every ACTION_DOWN and cleared by the first move that leaves the tap window; it then
     * stays false until the next press, so ACTION_UP decides between a click and a drag end.
     */
    private boolean isOnclick = false;
    private long mLastTouchDownTime;

    /**
     * Raw screen coordinates of the press, and after dragging starts, of the latest move event, so
     * the tap check in ACTION_MOVE measures from the last reported point.
     */
    private int lastX, lastY;

    private Node mNode;

    /**
     * Screen size in pixels, used as the drag bounds in move() and passed to the node's
     * calculation.
     */
    private float mWidth;
    private float mHeight;

    /**
     * Size of this view, taken from the background bitmap and not from the animation frames; it is
     * used to centre the view on its point and to keep it inside the bounds.
     */
    private float viewWidth;
    private float viewHeight;

    private int left; // 在允许xy轴移动范围
    private int top;
    private int right;
    private int bottom;

    private boolean isFirst = true;
    private boolean isCanMove = true;
    private DragViewListener mDragViewListener;

    /**
     * The ImageView supplies the box the node ratios map into; its drawable must already be set,
     * because its intrinsic size is read here. init() runs last because it needs the node, sizes
     * and box fields set above.
     */
    public DragView(Context context, Node mPicture, ImageView mImageview, DragViewListener mDragViewListener) {
        super(context);
        this.mDragViewListener = mDragViewListener;
        this.mNode = mPicture;
        this.setImageDrawable(buildAnimationDrawable(mPicture));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 以像素为单位 缓存在mWidth和mHeight
        mWidth = dm.widthPixels;
        // Leaves a 50-pixel band out of the usable height, which shifts the box centre and lowers
        // the bottom drag limit.
        mHeight = dm.heightPixels - 50;
        // The bitmap is decoded only to read its size and is recycled right after the box is
        // computed.
        Bitmap bt_bg = BitmapFactory.decodeResource(this.getResources(), R.drawable.comp_jia_img_016);
        viewWidth = bt_bg.getWidth();
        viewHeight = bt_bg.getHeight();
        // Centres the drawable's box on the usable area. For example, with width 1080 and an
        // intrinsic width of 800, left = 140 and right = 940.
        left = (int) (mWidth - mImageview.getDrawable().getIntrinsicWidth()) / 2;
        top = (int) (mHeight - mImageview.getDrawable().getIntrinsicHeight()) / 2;
        right = (int) (mWidth + mImageview.getDrawable().getIntrinsicWidth()) / 2;
        bottom = (int) (mHeight + mImageview.getDrawable().getIntrinsicHeight()) / 2;

        bt_bg.recycle();
        init();
    }

    /**
     * Replaces only the node reference; the animation frames and layout position are left as they
     * were until the next touch.
     */
    public void setmPicture(Node mPicture) {
        this.mNode = mPicture;

    }

    /**
     * Maps the node's ratios into the box and centres the view on that point. With left 140, right
     * 940, ratio 0.5 and viewWidth 60, leftMargin = 140 + 400 - 30 = 510. With ratio 0 it would be
     * 110, which the clamp below raises to 140.
     */
    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) (left + (right - left) * mNode.getLeftMarginRatio() - viewWidth / 2);
        layoutParams.topMargin = (int) (top + (bottom - top) * mNode.getTopMarginRatio() - viewHeight / 2);
        // Keeps the whole view inside the box: the right limit subtracts the view's width, so the
        // view's far edge never passes right.
        if (layoutParams.leftMargin > (right - viewWidth)) {
            layoutParams.leftMargin = (int) (right - viewWidth);
        }
        if (layoutParams.leftMargin < left) {
            layoutParams.leftMargin = left;
        }
        if (layoutParams.topMargin > (bottom - viewHeight)) {
            layoutParams.topMargin = (int) (bottom - viewHeight);
        }
        if (layoutParams.topMargin < top) {
            layoutParams.topMargin = top;
        }
        this.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same mapping as init() but clamps to the screen instead of the box, so a drag may
     * carry the view outside the box until the finger lifts.
     */
    private void move() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) (left + (right - left) * mNode.getLeftMarginRatio() - viewWidth / 2);
        layoutParams.topMargin = (int) (top + (bottom - top) * mNode.getTopMarginRatio() - viewHeight / 2);

        if (layoutParams.leftMargin > (mWidth - viewWidth)) {
            layoutParams.leftMargin = (int) (mWidth - viewWidth);
        }
        if (layoutParams.leftMargin < 0) {
            layoutParams.leftMargin = 0;
        }

        if (layoutParams.topMargin > (mHeight - viewHeight)) {
            layoutParams.topMargin = (int) (mHeight - viewHeight);
        }
        if (layoutParams.topMargin < 0) {
            layoutParams.topMargin = 0;
        }
        this.setLayoutParams(layoutParams);
    }

    public Node getmPicture() {
        return mNode;
    }

    /**
     * @param isCanMove 传入false 禁止拖动
     */
    public void setCanMove(boolean isCanMove) {
        // When false, onTouchEvent falls back to the plain ImageView handling, so neither clicks
        // nor drags reach the listener.
        this.isCanMove = isCanMove;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every branch below returns true, so this view keeps receiving the move and up events of
        // a gesture it started.
        if (!isCanMove) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isOnclick = true;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    mLastTouchDownTime = System.currentTimeMillis();

                    break;
                case MotionEvent.ACTION_UP:
                    if (isOnclick) {
                        mDragViewListener.onDragViewClick(mNode);
                        return true;
                    } else {
                        // A drag has ended; re-placing the view with init() pulls it back inside
                        // the box from wherever move() left it on the screen.
                        init();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    // Moves of under 200 ms and under 10 pixels on both axes still count as a tap.
                    // A move at 150 ms with dx 5 and dy 3 keeps the click. One at 250 ms starts
                    // the drag even with no motion.
                    if ((System.currentTimeMillis() - mLastTouchDownTime) < mDiffTime
                            && (Math.abs(dx) < mDiffX)
                            && (Math.abs(dy) < mDiffY)) {
                    } else {
                        isOnclick = false;
                        if (isCanMove) {
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();

                            // Passes the absolute touch point, the screen size and the box size,
                            // and move() then repositions the view from the node's ratios.
                            mNode.calculation(lastX, lastY, mWidth, mHeight, right - left, bottom - top);

                            move();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }


    //  清除操作
    public void release() {
        // Drops the node and listener references so they are no longer held by this view.
        this.mNode = null;
        this.mDragViewListener = null;
        mDragViewListener = null;

    }

    //  返回点击事件 以及节点对象
    public interface DragViewListener {
        /**
         * Receives the node this view was showing when a tap ended on it.
         */
        public void onDragViewClick(Node mObject);
    }

    /**
     * Sixty frame resources each for the circle and star animations, played in array order.
     */
    private static final int[] circleImages = {
            R.drawable.node_circle_0, R.drawable.node_circle_1, R.drawable.node_circle_2, R.drawable.node_circle_3,
            R.drawable.node_circle_4, R.drawable.node_circle_5, R.drawable.node_circle_6, R.drawable.node_circle_7,
            R.drawable.node_circle_8, R.drawable.node_circle_9, R.drawable.node_circle_10, R.drawable.node_circle_11
            , R.drawable.node_circle_12, R.drawable.node_circle_13, R.drawable.node_circle_14,
            R.drawable.node_circle_15, R.drawable.node_circle_16, R.drawable.node_circle_17, R.drawable.node_circle_18,
            R.drawable.node_circle_19, R.drawable.node_circle_20, R.drawable.node_circle_21, R.drawable.node_circle_22,
            R.drawable.node_circle_23, R.drawable.node_circle_24, R.drawable.node_circle_25, R.drawable.node_circle_26,
            R.drawable.node_circle_27, R.drawable.node_circle_28, R.drawable.node_circle_29, R.drawable.node_circle_30,
            R.drawable.node_circle_31, R.drawable.node_circle_32, R.drawable.node_circle_33, R.drawable.node_circle_34,
            R.drawable.node_circle_35, R.drawable.node_circle_36, R.drawable.node_circle_37, R.drawable.node_circle_38,
            R.drawable.node_circle_39, R.drawable.node_circle_40, R.drawable.node_circle_41, R.drawable.node_circle_42,
            R.drawable.node_circle_43, R.drawable.node_circle_44, R.drawable.node_circle_45, R.drawable.node_circle_46,
            R.drawable.node_circle_47, R.drawable.node_circle_48, R.drawable.node_circle_49, R.drawable.node_circle_50,
            R.drawable.node_circle_51, R.drawable.node_circle_52, R.drawable.node_circle_53, R.drawable.node_circle_54,
            R.drawable.node_circle_55, R.drawable.node_circle_56, R.drawable.node_circle_57, R.drawable.node_circle_58,
            R.drawable.node_circle_59
    };
    private static final int[] starImages = {
            R.drawable.node_star_0, R.drawable.node_star_1, R.drawable.node_star_2, R.drawable.node_star_3,
            R.drawable.node_star_4, R.drawable.node_star_5, R.drawable.node_star_6, R.drawable.node_star_7,
            R.drawable.node_star_8, R.drawable.node_star_9, R.drawable.node_star_10, R.drawable.node_star_11
            , R.drawable.node_star_12, R.drawable.node_star_13, R.drawable.node_star_14,
            R.drawable.node_star_15, R.drawable.node_star_16, R.drawable.node_star_17, R.drawable.node_star_18,
            R.drawable.node_star_19, R.drawable.node_star_20, R.drawable.node_star_21, R.drawable.node_star_22,
            R.drawable.node_star_23, R.drawable.node_star_24, R.drawable.node_star_25, R.drawable.node_star_26,
            R.drawable.node_star_27, R.drawable.node_star_28, R.drawable.node_star_29, R.drawable.node_star_30,
            R.drawable.node_star_31, R.drawable.node_star_32, R.drawable.node_star_33, R.drawable.node_star_34,
            R.drawable.node_star_35, R.drawable.node_star_36, R.drawable.node_star_37, R.drawable.node_star_38,
            R.drawable.node_star_39, R.drawable.node_star_40, R.drawable.node_star_41, R.drawable.node_star_42,
            R.drawable.node_star_43, R.drawable.node_star_44, R.drawable.node_star_45, R.drawable.node_star_46,
            R.drawable.node_star_47, R.drawable.node_star_48, R.drawable.node_star_49, R.drawable.node_star_50,
            R.drawable.node_star_51, R.drawable.node_star_52, R.drawable.node_star_53, R.drawable.node_star_54,
            R.drawable.node_star_55, R.drawable.node_star_56, R.drawable.node_star_57, R.drawable.node_star_58,
            R.drawable.node_star_59
    };


    private AnimationDrawable buildAnimationDrawable(Node node) {
        AnimationDrawable rocketAnimation = new AnimationDrawable();
        Drawable frame;

        // Node type 0 selects the star frames; any other type uses the circle frames.
        if (node.getType() == 0) {
            for (int i = 0; i < starImages.length; i++) {
                frame = this.getContext().getResources().getDrawable(starImages[i]);
                if (frame != null) {
                    // Each frame shows for 50 ms, so a full cycle of 60 frames lasts 3 seconds.
                    // Frames that load as null are skipped, which only shortens the cycle.
                    rocketAnimation.addFrame(frame, 50);
                }
            }
        } else {
            for (int i = 0; i < circleImages.length; i++) {
                frame = this.getContext().getResources().getDrawable(circleImages[i]);
                if (frame != null) {
                    rocketAnimation.addFrame(frame, 50);
                }
            }
        }
        // The animation loops and is started before it is returned, so it runs as soon as it is
        // set on the view.
        rocketAnimation.setOneShot(false);
        rocketAnimation.start();
        return rocketAnimation;
    }


}
