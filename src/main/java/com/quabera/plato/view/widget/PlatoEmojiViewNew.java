/*
 * A bare RelativeLayout subclass with only the two standard view constructors and no behaviour of
 * its own.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PlatoEmojiViewNew extends RelativeLayout {

	public PlatoEmojiViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PlatoEmojiViewNew(Context context) {
		super(context);
	}
}
