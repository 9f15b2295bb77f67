package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.richmoment.PipWelcomeView}, kept for the screens that still import it.
 */
public class PipWelcomeView extends com.quabera.plato.view.widget.richmoment.PipWelcomeView {

    public PipWelcomeView(Context context) {
        super(context);
    }

    public PipWelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors forward unchanged, so a style given as defStyle reaches the
     * richmoment class.
     */
    public PipWelcomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
