package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.LoopViewPager}, kept for the screens that still import it.
 */
public class LoopViewPager extends com.quabera.plato.view.widget.LoopViewPager {

    /**
     * Only the one- and two-argument constructors exist; both forward unchanged to the widget
     * class.
     */
    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
