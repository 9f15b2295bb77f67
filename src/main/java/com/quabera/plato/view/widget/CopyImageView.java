package com.quabera.plato.view.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Is an ImageView whose clone is public and returns the shallow copy from Object.clone.
 */
public class CopyImageView extends ImageView implements Cloneable {
	
	
	public CopyImageView(Context context) {
		super(context);
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
