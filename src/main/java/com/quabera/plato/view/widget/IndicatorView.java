/*
 * Stacks a ViewPager that fills the frame and, pinned bottom-centre, a horizontal row of dots.
 * setPagerViewList gives the pager its adapter and builds one dot per page. The pager's
 * page-selected callback repaints the dots, so the chosen one is white and the rest
 * half-transparent white. Auto-play is one Runnable that reposts itself every three seconds while
 * the flag is set. setCanAutoPlay and attaching to a window restart it, and detaching removes it,
 * so no turn is pending for a view that has left its window.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Pager of views with a row of dots at the bottom marking the current page; it can turn pages by
 * itself (setCanAutoPlay).
 */
public class IndicatorView extends FrameLayout {

    /**
     * Milliseconds between automatic page turns; it is also the wait before the first turn after
     * auto-play starts or the view attaches.
     */
    private static final int AUTO_PLAY_DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mLlytDots;
    private boolean mCanAutoPlay;

    /**
     * Turns one page and reschedules itself. Because the repost sits inside the check, the chain
     * stops on its own once the flag is cleared, the adapter is gone or fewer than two pages
     * remain.
     */
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mCanAutoPlay && mViewPager.getAdapter() != null
                    && mViewPager.getAdapter().getCount() > 1) {
                // With 3 pages the items run 0, 1, 2, 0. The wrap back to 0 jumps without
                // animation, because smoothScroll is next != 0.
                int next = (mViewPager.getCurrentItem() + 1) % mViewPager.getAdapter().getCount();
                mViewPager.setCurrentItem(next, next != 0);
                postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager is built in code rather than inflated, so it gets a unique id here at runtime.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLlytDots = new LinearLayout(context);
        mLlytDots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Keeps the row 6 dp above the bottom edge; the dp helper converts this to pixels for the
        // screen density.
        dotsParams.bottomMargin = dp(6);
        addView(mLlytDots, dotsParams);

        // Keeps the dots in step whether the page changed by a swipe, by auto-play or by
        // setCurrentItem.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Shows the views as pages, with one dot each.
     */
    public void setPagerViewList(List<View> views) {
        // A null list still gets an adapter. The count then falls to 0, so no dots are built.
        mViewPager.setAdapter(new IndicatorViewPagerAdapter(views));
        mLlytDots.removeAllViews();
        int count = views == null ? 0 : views.size();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mLlytDots.addView(dot, params);
        }
        // With one page or none the row is GONE, so a lone page shows no dot.
        mLlytDots.setVisibility(count > 1 ? VISIBLE : GONE);
        // Paints the dots at once for the current item rather than waiting for the next page
        // change.
        selectDot(mViewPager.getCurrentItem());
    }

    public void setCanAutoPlay(boolean canAutoPlay) {
        mCanAutoPlay = canAutoPlay;
        // Removing first keeps at most one turn pending, so calling this twice does not halve the
        // interval.
        removeCallbacks(mAutoPlay);
        if (canAutoPlay) {
            postDelayed(mAutoPlay, AUTO_PLAY_DELAY);
        }
    }

    /**
     * Builds a fresh oval drawable for each dot on every call: white for position and 0x80FFFFFF,
     * white at about half alpha, for the rest. A position outside the dot range leaves every dot
     * dim.
     */
    private void selectDot(int position) {
        for (int i = 0; i < mLlytDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mLlytDots.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any pending turn before reposting, so reattaching never leaves two chains
        // running.
        removeCallbacks(mAutoPlay);
        if (mCanAutoPlay) {
            postDelayed(mAutoPlay, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so the Runnable cannot fire for a view that is being detached.
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    /**
     * Rounds the density-scaled value to whole pixels; for example, at density 2.0, dp(6) gives
     * 12.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
