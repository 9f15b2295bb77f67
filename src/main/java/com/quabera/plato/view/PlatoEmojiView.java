package com.quabera.plato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Older name of {@link com.quabera.plato.view.widget.PlatoEmojiView}, kept for the screens that still import it.
 */
public class PlatoEmojiView extends com.quabera.plato.view.widget.PlatoEmojiView {

    public PlatoEmojiView(Context context) {
        super(context);
    }

    /**
     * Constructors only forward. The nested EmojiListener adds no methods, so implementing it also
     * satisfies the widget's listener.
     */
    public PlatoEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same listener under the older name.
     */
    public interface EmojiListener extends com.quabera.plato.view.widget.PlatoEmojiView.EmojiListener {
    }
}
