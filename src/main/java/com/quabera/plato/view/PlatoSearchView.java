package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoSearchView}, kept for the screens that still import it.
 */
public class PlatoSearchView extends com.quabera.plato.view.widget.PlatoSearchView {

    /**
     * The three View constructors are kept so that layouts naming this class still inflate.
     */
    public PlatoSearchView(Context context) {
        super(context);
    }

    public PlatoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatoSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
