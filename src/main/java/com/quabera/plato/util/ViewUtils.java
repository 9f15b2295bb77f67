/*
 * Places an EditText's cursor after its last character, and does nothing when the field has no
 * text object.
 */
package com.quabera.plato.util;

import android.widget.EditText;

public class ViewUtils {

	public static void moveCursorToEndOfEditText(EditText editText) {
		if (editText.getText() != null) {
			editText.setSelection(editText.getText().length());
		}
	}
}
