package com.quabera.plato.view;

import android.content.Context;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoNormalDialog}, kept for the screens that still import it.
 */
public class PlatoNormalDialog extends com.quabera.plato.view.widget.PlatoNormalDialog {

    /**
     * Only the context constructor exists under this name.
     */
    public PlatoNormalDialog(Context context) {
        super(context);
    }
}
