/*
 * Keeps the older package name for the widget dialog, passing each constructor's arguments on
 * unchanged.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * Older name of {@link com.quabera.plato.view.widget.MyDialog}, kept for the screens that still import it.
 */
public class MyDialog extends com.quabera.plato.view.widget.MyDialog {

    /**
     * A SpannableStringBuilder argument binds here rather than to the CharSequence overload,
     * because Java picks the more specific parameter type.
     */
    public MyDialog(Context context, View.OnClickListener clickListener, SpannableStringBuilder imageContent, String btn_text, boolean isOnly) {
        super(context, clickListener, imageContent, btn_text, isOnly);
    }

    public MyDialog(Context context, View.OnClickListener clickListener, CharSequence content, String btn_text, boolean isOnly) {
        super(context, clickListener, content, btn_text, isOnly);
    }
}
