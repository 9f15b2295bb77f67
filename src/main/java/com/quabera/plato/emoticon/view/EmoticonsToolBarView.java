/*
 * Holds one LinearLayout of icon tabs inside a horizontal scroll. setEmoticonSetList rebuilds the
 * tabs, and each tab reports its set's index to the listener. setToolBtnSelect marks one tab
 * selected and scrolls to it.
 */
package com.quabera.plato.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quabera.plato.emoticon.entity.EmoticonSet;

import java.util.List;

/**
 * The tab row of emoticon sets under the pages: one icon per set; tapping it reports the set's
 * index.
 */
public class EmoticonsToolBarView extends HorizontalScrollView {

    /**
     * The scroll view's only child. A HorizontalScrollView takes a single direct child, so the
     * tabs go in here.
     */
    private final LinearLayout mTabs;
    private OnToolBarItemClickListener mListener;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs);
    }

    public void setEmoticonSetList(List<EmoticonSet> sets) {
        mTabs.removeAllViews();
        // Each tab is a 44 dp square. At density 3 that is 132 px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < sets.size(); i++) {
            // A final copy of the loop index for the click lambda.
            final int index = i;
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(sets.get(i).getIconResId());
            icon.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onToolBarItemClick(index);
                }
            });
            mTabs.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
    }

    /**
     * Marks the tab of the set at the given index as selected and scrolls it into view.
     */
    public void setToolBtnSelect(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setSelected(i == position);
        }
        // An out-of-range position still clears every selected tab but scrolls nowhere.
        if (position >= 0 && position < mTabs.getChildCount()) {
            // getLeft is relative to mTabs, which starts at the scroll origin, so this scrolls the
            // tab's left edge towards the left of the visible area, as far as scrolling allows.
            smoothScrollTo(mTabs.getChildAt(position).getLeft(), 0);
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        mListener = listener;
    }

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(int position);
    }
}
