package com.quabera.plato.view;

import android.content.Context;
import android.view.View;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoMenu}, kept for the screens that still import it.
 */
public class PlatoMenu extends com.quabera.plato.view.widget.PlatoMenu {

    public PlatoMenu(Context context) {
        super(context);
    }

    /**
     * Keeps the widget's argument order, with the context last.
     */
    public PlatoMenu(View contentView, int width, int height, boolean focusable, Context context) {
        super(contentView, width, height, focusable, context);
    }
}
