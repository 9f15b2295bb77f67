package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoTitleBar}, kept for the screens that still import it.
 */
public class PlatoTitleBar extends com.quabera.plato.view.widget.PlatoTitleBar {

    public PlatoTitleBar(Context context) {
        super(context);
    }

    public PlatoTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatoTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The older screens pass the text of a string resource (a CharSequence).
     */
    public void addRightButton(CharSequence text) {
        // Null stays null. Any other CharSequence, styled text included, is passed on as a plain
        // String, so its spans are dropped.
        addRightButton(text == null ? null : text.toString());
    }
}
