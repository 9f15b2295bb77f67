package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.CustomViewPager}, kept for the screens that still import it.
 */
public class CustomViewPager extends com.quabera.plato.view.widget.CustomViewPager {

    /**
     * Only the one- and two-argument constructors exist; both forward unchanged to the widget
     * class.
     */
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
