/*
 * Toggles a TextView between a four-line ellipsized view and its full length: the click listener
 * flips mExpanded, applyState turns that flag into a line limit and ellipsize mode, and setText
 * starts each new text collapsed.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text shown collapsed to a few lines; a tap expands it to full length and a second tap collapses
 * it again.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_MAX_LINES = 4;

    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        applyState();
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyState();
        });
    }

    /**
     * Only this String overload resets to collapsed; a call with a CharSequence reaches TextView's
     * own setText and keeps the current state.
     */
    public void setText(String text) {
        mExpanded = false;
        super.setText(text);
        applyState();
    }

    private void applyState() {
        if (mExpanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_MAX_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
