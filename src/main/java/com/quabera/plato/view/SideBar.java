package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.SideBar}, kept for the screens that still import it.
 */
public class SideBar extends com.quabera.plato.view.widget.SideBar {

    /**
     * Keeps the three View constructors so that layouts naming this class still inflate.
     */
    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
