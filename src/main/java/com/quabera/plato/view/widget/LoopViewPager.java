package com.quabera.plato.view.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns to the next page by itself every play delay, wrapping to the first page
 * after the last; touching it holds the turning until the finger is lifted.
 */
public class LoopViewPager extends ViewPager {

    private int mPlayDelay;
    private boolean mTouching;

    private final Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // While the pager is touched, or with fewer than two pages, this tick is skipped, but
            // the next one is still scheduled.
            if (!mTouching && adapter != null && adapter.getCount() > 1) {
                int next = (getCurrentItem() + 1) % adapter.getCount();
                // Wrapping to page 0 jumps without animation; moving forward otherwise slides.
                setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts turning pages every delayMillis; 0 or less stops it.
     */
    public void setPlayDelay(int delayMillis) {
        mPlayDelay = delayMillis;
        removeCallbacks(mPlayRunnable);
        schedule();
    }

    private void schedule() {
        // The timer is posted only while attached. onAttachedToWindow schedules it again, so a
        // delay set before attaching still takes effect.
        if (mPlayDelay > 0 && isAttachedToWindow()) {
            postDelayed(mPlayRunnable, mPlayDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending ticks are removed first, so attaching never leaves two of them queued.
        removeCallbacks(mPlayRunnable);
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The state is tracked here so the whole gesture is seen, even when a child consumes the
        // touch.
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
