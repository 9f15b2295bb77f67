// Stand-in for Trinea's AutoScrollViewPager (1.1.2 is not served): a support ViewPager that, while
// auto scroll runs, moves to the next page every interval ms; at the last page it wraps to the
// first when cycle is set, and stops otherwise.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Scrolls only to the next page and ignores touches, unlike Trinea's AutoScrollViewPager, which
 * also offers a leftward direction and by default pauses auto scroll while the pager is touched.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int DEFAULT_INTERVAL = 1500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mInterval = DEFAULT_INTERVAL;
    private boolean mCycle = true;
    private boolean mBorderAnimation = true;
    private boolean mAutoScroll;

    private final Runnable mScrollOnce = new Runnable() {
        @Override
        public void run() {
            if (!mAutoScroll) {
                return;
            }
            scrollOnce();
            if (mAutoScroll) {
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        mHandler.removeCallbacks(mScrollOnce);
        mHandler.postDelayed(mScrollOnce, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollOnce);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            if (mCycle) {
                setCurrentItem(0, mBorderAnimation);
            } else {
                // With cycle off, this stub ends auto scroll at the last page, while Trinea's
                // pager stays there with its timer still running.
                stopAutoScroll();
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setCycle(boolean cycle) {
        mCycle = cycle;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        mBorderAnimation = borderAnimation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollOnce);
        super.onDetachedFromWindow();
    }
}
