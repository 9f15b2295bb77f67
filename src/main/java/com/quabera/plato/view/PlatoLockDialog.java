package com.quabera.plato.view;

import android.content.Context;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoLockDialog}, kept for the screens that still import it.
 */
public class PlatoLockDialog extends com.quabera.plato.view.widget.PlatoLockDialog {

    public PlatoLockDialog(Context context) {
        super(context);
    }

    /**
     * OnLockListener below adds nothing to the widget listener, so an implementation of it can go
     * wherever the widget dialog takes its listener.
     */
    public PlatoLockDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Same listener under the older name.
     */
    public interface OnLockListener extends com.quabera.plato.view.widget.PlatoLockDialog.OnLockListener {
    }
}
