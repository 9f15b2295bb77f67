/*
 * Every layout pass detaches all children into a recycle queue. It then walks the adapter from
 * position 0, measuring each item and attaching those that overlap the visible width after
 * shifting left by mScrollOffset. Drags, flings and the scroller all change that offset through
 * scrollByOffset, which clamps it and requests a new layout. The right bound mMaxOffset stays
 * unknown (Integer.MAX_VALUE) until a pass reaches the last item, and adapter changes forget it
 * again. Taps are matched to children by hit rect, and mFirstPosition is added to find the adapter
 * position.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * A list that lays its adapter's items out in one row and scrolls sideways (drag and fling).
 * Only the items in view are attached; a tap on one goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Pixels the row is shifted left, kept between 0 and mMaxOffset.
     */
    private int mScrollOffset;
    private int mMaxOffset = Integer.MAX_VALUE;
    /**
     * Adapter position of child 0, so child i shows position mFirstPosition + i.
     */
    private int mFirstPosition;
    /**
     * Views handed back as convertView. The queue is filled from the detached children and cleared
     * at the end of each layout, so reuse lasts a single pass.
     */
    private final LinkedList<View> mRecycled = new LinkedList<View>();
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    private final Rect mHitRect = new Rect();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps the scroll position but forgets the end, since the item count or widths may
            // have changed.
            mMaxOffset = Integer.MAX_VALUE;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data sends the row back to its start.
            reset();
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling; returning true lets the detector keep receiving
                // the gesture.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which raises the offset and
                // reveals items further right.
                scrollByOffset((int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward swipe has negative velocity and must
                // raise the offset. The upper bound is whatever mMaxOffset holds, so it is
                // unbounded until the end is known.
                mScroller.fling(mScrollOffset, 0, (int) -velocityX, 0, 0,
                        mMaxOffset == Integer.MAX_VALUE ? Integer.MAX_VALUE : mMaxOffset, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(mHitRect);
                    if (mHitRect.contains((int) e.getX(), (int) e.getY())) {
                        // Hit rects are in this view's coordinates, the same coordinates as the
                        // event's x and y.
                        int position = mFirstPosition + i;
                        performItemClick(child, position, mAdapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Moves the observer from the old adapter to the new one.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reset();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // No selection is kept, so there is never a selected view and setSelection does nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void reset() {
        mScrollOffset = 0;
        mMaxOffset = Integer.MAX_VALUE;
        mFirstPosition = 0;
        // The InLayout variant does not request a layout by itself; the callers do that.
        removeAllViewsInLayout();
        mRecycled.clear();
    }

    private void scrollByOffset(int dx) {
        // Offset 150, max 200 and dx 80 give 200. A layout is requested only on a real change, so
        // dragging against either end triggers no layout.
        int offset = Math.max(0, Math.min(mScrollOffset + dx, mMaxOffset));
        if (offset != mScrollOffset) {
            mScrollOffset = offset;
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The scroller's absolute x is turned into a delta, so flings get the same clamping as
            // drags.
            scrollByOffset(mScroller.getCurrX() - mScrollOffset);
            // Keeps animation frames coming until the scroller finishes.
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Children see the event first, and the gesture detector always sees it as well, even when
        // a child handled it.
        return mGesture.onTouchEvent(ev) || handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height is kept as super.onMeasure set it; only a wrapped or bounded height is
        // recomputed here.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && mAdapter != null && mAdapter.getCount() > 0) {
            // Wrapped height: as tall as the first item.
            View child = mAdapter.getView(0, mRecycled.poll(), this);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            // The measured view is queued so the next layout can reuse it.
            mRecycled.add(child);
            int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            // Every current child goes back to the queue before the row is rebuilt from scratch.
            mRecycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        // Items may be at most as tall as the row, and their width is unconstrained.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        int x = -mScrollOffset;
        mFirstPosition = -1;
        int count = mAdapter.getCount();
        int position = 0;
        // Stops at the first item that starts at or beyond the right edge.
        for (; position < count && x < width; position++) {
            View child = mAdapter.getView(position, mRecycled.poll(), this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            int childWidth = child.getMeasuredWidth();
            // Items that end at or left of 0 are skipped. With width 300, offset 150 and items 100
            // wide, position 0 ends at -50 and is skipped, positions 1 to 4 sit at -50, 50, 150
            // and 250, and the loop stops with x at 350.
            if (x + childWidth > 0) {
                if (mFirstPosition < 0) {
                    mFirstPosition = position;
                }
                addViewInLayout(child, -1, params, true);
                child.layout(x, 0, x + childWidth, child.getMeasuredHeight());
            } else {
                mRecycled.add(child);
            }
            x += childWidth;
        }
        // When no item is visible (empty adapter, or everything scrolled past), the first position
        // is where the walk stopped.
        if (mFirstPosition < 0) {
            mFirstPosition = position;
        }
        if (position >= count) {
            // The last item is laid out: the row cannot scroll past its right edge.
            mMaxOffset = Math.max(0, mScrollOffset + x - width);
            // In the example above with five items, the max offset is 150 + 350 - 300 = 200; a row
            // narrower than the view gives 0. When the data has shrunk, the children were just
            // placed with too large an offset, so a layout posted to run after this pass applies
            // the clamped value.
            if (mScrollOffset > mMaxOffset) {
                mScrollOffset = mMaxOffset;
                post(new Runnable() {
                    @Override
                    public void run() {
                        requestLayout();
                    }
                });
            }
        }
        // Views still in the queue are dropped instead of being kept for later passes.
        mRecycled.clear();
    }
}
