package com.quabera.plato.view;

import android.content.Context;

/**
 * Older name of {@link com.quabera.plato.view.widget.DividerItemDecoration}, kept for the screens that still import it.
 */
public class DividerItemDecoration extends com.quabera.plato.view.widget.DividerItemDecoration {

    /**
     * orientation is passed on unchanged; checking its value is left to the widget class.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
