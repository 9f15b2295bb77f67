package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.SizeNotifierRelativeLayout}, kept for the screens that still import it.
 */
public class SizeNotifierRelativeLayout extends com.quabera.plato.view.widget.SizeNotifierRelativeLayout {

    public SizeNotifierRelativeLayout(Context context) {
        super(context);
    }

    public SizeNotifierRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener below extends the widget's listener and adds nothing, so an implementation can
     * be registered wherever the widget type is accepted.
     */
    public SizeNotifierRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Same listener under the older name.
     */
    public interface SizeNotifierRelativeLayoutListener
            extends com.quabera.plato.view.widget.SizeNotifierRelativeLayout.SizeNotifierRelativeLayoutListener {
    }
}
