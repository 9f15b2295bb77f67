package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Picture of a rich moment layer that reports taps, long presses and leftward flings.
 */
public class PipImageView extends ImageView {

    public interface PipImageViewGestureDetector {
        void onClick();

        void onLongClick();

        void onLeftFling();
    }

    private PipImageViewGestureDetector mPipImageViewGestureDetector;
    private final GestureDetector mGestureDetector;

    public PipImageView(Context context) {
        this(context, null);
    }

    public PipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mPipImageViewGestureDetector != null) {
                    mPipImageViewGestureDetector.onClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mPipImageViewGestureDetector != null) {
                    mPipImageViewGestureDetector.onLongClick();
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 != null && e2.getX() - e1.getX() < 0
                        && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                    if (mPipImageViewGestureDetector != null) {
                        mPipImageViewGestureDetector.onLeftFling();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void setmPipImageViewGestureDetector(PipImageViewGestureDetector detector) {
        mPipImageViewGestureDetector = detector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
