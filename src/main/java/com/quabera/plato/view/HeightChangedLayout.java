package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.HeightChangedLayout}, kept for the screens that still import it.
 */
public class HeightChangedLayout extends com.quabera.plato.view.widget.HeightChangedLayout {

    /**
     * Only the one- and two-argument constructors exist; both forward unchanged.
     */
    public HeightChangedLayout(Context context) {
        super(context);
    }

    public HeightChangedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
