/*
 * A ClickableSpan that keeps an optional content string passed to its constructor.
 */
package com.quabera.plato.util;

import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableUtils extends ClickableSpan {

	private String mContent = null;
	public ClickableUtils() {

	}
	public ClickableUtils(String content) {
		mContent = content;
	}
	@Override
	public void onClick(View widget) {
		
	}
	
}
