/*
 * Forwards each size change of a LinearLayout to one optional listener, passing new and old width
 * and height so the caller can compare heights, for example to see the keyboard open or close.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports its size changes, e.g. when the soft keyboard opens or closes.
 */
public class HeightChangedLayout extends LinearLayout {

    public interface LayoutSizeChangedListener {
        void onLayoutSizeChanged(int w, int h, int oldw, int oldh);
    }

    private LayoutSizeChangedListener mListener;

    public HeightChangedLayout(Context context) {
        super(context);
    }

    public HeightChangedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a later call replaces it and null stops the reports.
     */
    public void setLayoutSizeChangedListener(LayoutSizeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass runs first so its own handling is done before the listener is told.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.onLayoutSizeChanged(w, h, oldw, oldh);
        }
    }
}
