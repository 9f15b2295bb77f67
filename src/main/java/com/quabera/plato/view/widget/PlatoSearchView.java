/*
 * Sets up an EditText as a one-line search field: each constructor runs init after layout
 * attributes are read, adding the search IME action, the system magnifier icon on the left with 6
 * dp of padding, and a default hint.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Single-line search box with a magnifier on its left; callers listen to its text with
 * addTextChangedListener.
 */
public class PlatoSearchView extends EditText {

    public PlatoSearchView(Context context) {
        super(context);
        init();
    }

    public PlatoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlatoSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0);
        setCompoundDrawablePadding(Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())));
        // A hint from the layout is kept; the default is used only when none was given.
        if (getHint() == null) {
            setHint("搜索");
        }
    }
}
