package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.richmoment.PipProgress}, kept for the screens that still import it.
 */
public class PipProgress extends com.quabera.plato.view.widget.richmoment.PipProgress {

    public PipProgress(Context context) {
        super(context);
    }

    public PipProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors forward unchanged, so a style given through defStyleAttr reaches the
     * richmoment class.
     */
    public PipProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
