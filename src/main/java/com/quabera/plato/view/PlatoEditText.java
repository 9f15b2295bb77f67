package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoEditText}, kept for the screens that still import it.
 */
public class PlatoEditText extends com.quabera.plato.view.widget.PlatoEditText {

    /**
     * Only the one- and two-argument constructors exist; both forward unchanged.
     */
    public PlatoEditText(Context context) {
        super(context);
    }

    public PlatoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
