package com.quabera.plato.view;

import android.content.Context;

/**
 * Older name of {@link com.quabera.plato.view.widget.SelectMoodDialog}, kept for the screens that still import it.
 */
public class SelectMoodDialog extends com.quabera.plato.view.widget.SelectMoodDialog {

    public SelectMoodDialog(Context context) {
        super(context);
    }

    /**
     * currentMood is handed to the widget dialog unchanged. The listener below only renames the
     * widget one, so an implementation fits either type.
     */
    public SelectMoodDialog(Context context, String currentMood) {
        super(context, currentMood);
    }

    public SelectMoodDialog(Context context, int theme, String currentMood) {
        super(context, theme, currentMood);
    }

    /**
     * Same listener under the older name.
     */
    public interface OnMoodChangeListener extends com.quabera.plato.view.widget.SelectMoodDialog.OnMoodChangeListener {
    }
}
