package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoAvatarView}, kept for the screens that still import it.
 */
public class PlatoAvatarView extends com.quabera.plato.view.widget.PlatoAvatarView {

    public PlatoAvatarView(Context context) {
        super(context);
    }

    public PlatoAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
