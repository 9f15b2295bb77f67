package com.quabera.plato.view;


/**
 * Older name of {@link com.quabera.plato.view.widget.richmoment.PipDialog}, kept for the screens that still import it.
 */
public class PipDialog extends com.quabera.plato.view.widget.richmoment.PipDialog {

    /**
     * The context goes straight to the richmoment dialog; nothing else is set.
     */
    public PipDialog(android.content.Context context) {
        super(context);
    }
}
