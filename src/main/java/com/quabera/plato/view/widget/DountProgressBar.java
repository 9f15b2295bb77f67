package com.quabera.plato.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Ring progress of the download dialog, 0 to 100, with the percentage in the middle.
 */
public class DountProgressBar extends DonutProgress {

    /**
     * These only pass through to DonutProgress, so the view can be inflated from layouts with or
     * without a style.
     */
    public DountProgressBar(Context context) {
        super(context);
    }

    public DountProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DountProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
