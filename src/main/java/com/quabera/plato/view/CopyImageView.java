/*
 * An ImageView whose clone() is made public and returns Object.clone's shallow field copy.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.widget.ImageView;

public class CopyImageView extends ImageView implements Cloneable {
	public CopyImageView(Context context) {
		super(context);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
