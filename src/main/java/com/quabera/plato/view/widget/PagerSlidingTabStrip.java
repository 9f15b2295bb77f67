/*
 * Builds a scrolling row of tabs from a ViewPager's adapter and draws a full-width underline plus
 * an indicator that slides between tabs while pages scroll. setViewPager must come first: it
 * registers the page listener and calls notifyDataSetChanged, which rebuilds one tab per page and
 * restyles them. The page listener stores the current position and scroll offset, scrolls the row
 * and invalidates, and onDraw interpolates the indicator between the current and next tab from
 * those two fields. Style setters redraw, restyle or rebuild depending on what they change.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab row for a ViewPager: one tab per page (an icon when the adapter is an IconTabProvider,
 * otherwise the page title), an indicator under the current page that follows scrolling, and an
 * underline across the whole strip.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * An adapter that implements this gets image tabs showing the returned drawable resource
     * instead of text titles.
     */
    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    private final LinearLayout mTabsContainer;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener mPageListener = new PageListener();

    private ViewPager mPager;
    private int mTabCount;
    private int mCurrentPosition;
    /**
     * Fraction from 0 to 1 of the way the pager has scrolled from mCurrentPosition toward the next
     * page; onDraw uses it to place the indicator between two tabs.
     */
    private float mCurrentPositionOffset;

    private int mIndicatorColor = 0xFF666666;
    private int mUnderlineColor = 0x1A000000;
    private int mIndicatorHeight;
    private int mUnderlineHeight;
    private int mTabPadding;
    private int mTabBackgroundResId;
    /**
     * When true, tabs share the strip's width equally through weight 1 and lose their side
     * padding.
     */
    private boolean mShouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches the tab row to the strip's width when the tabs are narrower;
        // drawing must be switched on because a ViewGroup skips onDraw by default.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorHeight = dp(8);
        mUnderlineHeight = dp(2);
        mTabPadding = dp(24);
        mRectPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The pager must already have its adapter, otherwise IllegalStateException is thrown before
     * any listener is added.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    /**
     * Reads mPager, so it needs setViewPager first; it discards every tab, builds one per page,
     * then takes the pager's current item so the indicator starts under the shown page.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabCount = mPager.getAdapter().getCount();
        for (int i = 0; i < mTabCount; i++) {
            View tab;
            if (mPager.getAdapter() instanceof IconTabProvider) {
                ImageButton imageTab = new ImageButton(getContext());
                imageTab.setImageResource(((IconTabProvider) mPager.getAdapter()).getPageIconResId(i));
                tab = imageTab;
            } else {
                TextView textTab = new TextView(getContext());
                CharSequence title = mPager.getAdapter().getPageTitle(i);
                // A null page title becomes an empty tab.
                textTab.setText(title == null ? "" : title);
                textTab.setGravity(Gravity.CENTER);
                textTab.setSingleLine();
                tab = textTab;
            }
            addTab(i, tab);
        }
        mCurrentPosition = mPager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        // position is captured per tab, so a click selects that tab's own page.
        tab.setOnClickListener(v -> mPager.setCurrentItem(position));
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        LinearLayout.LayoutParams params = mShouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tab, position, params);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            // A resource id of 0 means no background, so any earlier background is removed.
            if (mTabBackgroundResId != 0) {
                tab.setBackgroundResource(mTabBackgroundResId);
            } else {
                tab.setBackgroundDrawable(null);
            }
            // Overrides the padding and params set in addTab so every tab takes an equal share of
            // the width.
            if (mShouldExpand) {
                tab.setPadding(0, 0, 0, 0);
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs, and in the layout editor, nothing is drawn.
        if (isInEditMode() || mTabCount == 0) {
            return;
        }
        final int height = getHeight();

        mRectPaint.setColor(mUnderlineColor);
        // The underline spans the tab container, which can be wider than the visible strip when
        // the row scrolls.
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mRectPaint);

        View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
        if (currentTab == null) {
            return;
        }
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Linear interpolation toward the next tab: offset 0.25, current left 0 and next left 200
        // give an indicator left of 0.25*200 + 0.75*0 = 50; the last tab has no next tab, so it is
        // skipped.
        if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {
            View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
            lineLeft = mCurrentPositionOffset * nextTab.getLeft() + (1f - mCurrentPositionOffset) * lineLeft;
            lineRight = mCurrentPositionOffset * nextTab.getRight() + (1f - mCurrentPositionOffset) * lineRight;
        }
        mRectPaint.setColor(mIndicatorColor);
        canvas.drawRect(lineLeft, height - mIndicatorHeight, lineRight, height, mRectPaint);
    }

    /**
     * Scrolls so the given tab's left edge plus offset lines up with the strip's left edge.
     */
    private void scrollToChild(int position, int offset) {
        View child = mTabsContainer.getChildAt(position);
        if (mTabCount == 0 || child == null) {
            return;
        }
        scrollTo(child.getLeft() + offset, 0);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            View child = mTabsContainer.getChildAt(position);
            if (child != null) {
                // The current tab's width is scaled by the scroll fraction so the row moves with
                // the page: a 300 px tab at offset 0.5 scrolls 150 px past its left edge.
                scrollToChild(position, (int) (positionOffset * child.getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling stops the row lines up exactly with the page the pager settled on.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(mPager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        mIndicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        mUnderlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        mUnderlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * The flag changes layout params, so tabs are rebuilt when a pager is attached; without one it
     * takes effect at setViewPager.
     */
    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        if (mPager != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Restyles existing tabs only; tabs built later get it because notifyDataSetChanged ends with
     * updateTabStyles.
     */
    public void setTabBackground(int resId) {
        mTabBackgroundResId = resId;
        updateTabStyles();
    }

    /**
     * Converts dp to pixels by screen density, truncating: at density 2, dp(8) is 16.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
