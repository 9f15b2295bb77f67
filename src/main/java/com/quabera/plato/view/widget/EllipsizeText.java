/*
 * Caps a TextView at a line limit and ends cut text with an ellipsis; every constructor calls init
 * only after the superclass has read the layout attributes.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that ends an over-long text with "…" after its last allowed line (three by default).
 */
public class EllipsizeText extends TextView {

    private static final int DEFAULT_MAX_LINES = 3;

    public EllipsizeText(Context context) {
        super(context);
        init();
    }

    public EllipsizeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsizeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // getMaxLines gives Integer.MAX_VALUE or a non-positive value when no line limit was set,
        // so only then is the default of three used and a limit from the layout is kept.
        if (getMaxLines() <= 0 || getMaxLines() == Integer.MAX_VALUE) {
            setMaxLines(DEFAULT_MAX_LINES);
        }
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
