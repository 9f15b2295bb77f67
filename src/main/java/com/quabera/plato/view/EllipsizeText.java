package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.EllipsizeText}, kept for the screens that still import it.
 */
public class EllipsizeText extends com.quabera.plato.view.widget.EllipsizeText {

    public EllipsizeText(Context context) {
        super(context);
    }

    public EllipsizeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each constructor forwards its arguments unchanged, so a style given through defStyleAttr
     * reaches the widget class.
     */
    public EllipsizeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
