package com.quabera.plato.emoticon.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for the emoticon keyboard.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void closeSoftKeyboard(Context context) {
        // Only an Activity knows its focused view; other contexts do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        // No focused view means no window token, so nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the text field and shows the soft keyboard for it.
     */
    public static void openSoftKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The input method shows only for the focused view, so focus comes first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Like openSoftKeyboard, once the field is laid out, for fields that were just made visible.
     */
    public static void openSoftKeyboardNew(final EditText editText) {
        editText.post(() -> openSoftKeyboard(editText));
    }
}
