package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the items of a list, horizontal or vertical
 * (LinearLayoutManager.HORIZONTAL / VERTICAL).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The two orientation values are LinearLayoutManager's own constants, so a layout manager's
     * orientation can be passed straight in.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;
    private final int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // Only HORIZONTAL_LIST and VERTICAL_LIST are accepted; any other value fails here.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * Thickness of the divider along the list direction. It is 0 when the theme defines no
     * divider, so items then get no gap.
     */
    private int dividerSize() {
        if (mDivider == null) {
            return 0;
        }
        int size = mOrientation == VERTICAL_LIST ? mDivider.getIntrinsicHeight()
                : mDivider.getIntrinsicWidth();
        // A drawable with no intrinsic size (reported as -1 or 0) still takes 1 px, so a
        // colour-only divider stays visible.
        return size > 0 ? size : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL_LIST) {
                // Drawn just past the child's bottom margin, in the gap that getItemOffsets
                // reserved, across the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerSize());
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + dividerSize(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item reserves the divider's thickness, the last one included, so onDraw always has
        // room to draw.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, dividerSize());
        } else {
            outRect.set(0, 0, dividerSize(), 0);
        }
    }
}
