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

    /**
     * The older screens pass the degree as a fraction (0.4 for 40); the widget shows a percent.
     */
    public void setDegree(float degree) {
        // Rounds to the nearest percent, e.g. 0.4 shows 40 and 0.456 shows 46; the int result
        // picks the widget's int overload.
        setDegree(Math.round(degree * 100));
    }

    public void setDegree(Float degree) {
        // A null degree shows 0.
        setDegree(degree == null ? 0f : degree.floatValue());
    }
}
