package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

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
     * Created on the first call with an id other than -1, then reused; null until then.
     */
    private ImageView mIvHeadwear;

    /**
     * Shows the given headwear drawable over the avatar (the room owner's crown); -1 hides it.
     */
    public void showHeadwear(int resId) {
        // Hiding keeps the view attached, so a later call only swaps the image.
        if (resId == -1) {
            if (mIvHeadwear != null) {
                mIvHeadwear.setVisibility(GONE);
            }
            return;
        }
        if (mIvHeadwear == null) {
            mIvHeadwear = new ImageView(getContext());
            // Added as the last child with default layout parameters.
            addView(mIvHeadwear);
        }
        mIvHeadwear.setImageResource(resId);
        mIvHeadwear.setVisibility(VISIBLE);
    }
}
