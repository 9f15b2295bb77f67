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

    /**
     * Photo degree is a fraction (0.25 = 25%), shown as the matching blur level.
     */
    public void setAvatar(String avatarUrl, Float photoDegree) {
        setAvatar(avatarUrl, photoDegree == null ? 0 : (int) (photoDegree * 100));
    }
}
