/*
 * Subclass of the widget package's CheckableImageView that adds nothing; both constructors hand
 * their arguments straight to it.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.CheckableImageView}, kept for PlatoMenuButton.
 */
public class CheckableImageView extends com.quabera.plato.view.widget.CheckableImageView {

    public CheckableImageView(Context context) {
        super(context);
    }

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
