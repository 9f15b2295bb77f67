package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoHeartView}, kept for the screens that still import it.
 */
public class PlatoHeartView extends com.quabera.plato.view.widget.PlatoHeartView {

    public PlatoHeartView(Context context) {
        super(context);
    }

    public PlatoHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatoHeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
