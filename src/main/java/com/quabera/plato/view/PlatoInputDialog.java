package com.quabera.plato.view;

import android.content.Context;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoInputDialog}, kept for the screens that still import it.
 */
public class PlatoInputDialog extends com.quabera.plato.view.widget.PlatoInputDialog {

    public PlatoInputDialog(Context context) {
        super(context);
    }

    /**
     * The theme is passed to the widget dialog unchanged.
     */
    public PlatoInputDialog(Context context, int theme) {
        super(context, theme);
    }
}
