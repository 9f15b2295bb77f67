package com.quabera.plato.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a fixed gap right of every item of a horizontal list except the last.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpaceWidth;

    /** @param horizontalSpaceWidth the gap in pixels */
    public HorizontalSpaceItemDecoration(int horizontalSpaceWidth) {
        mHorizontalSpaceWidth = horizontalSpaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed (NO_POSITION) and the last adapter item get no gap, so the list
        // ends flush with its last item.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = mHorizontalSpaceWidth;
        }
    }
}
