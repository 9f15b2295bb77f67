/*
 * Image view that starts playing the frame animation from the pip_animator drawable as soon as it
 * is constructed. animationStop halts it, and animationStart re-reads the current drawable and
 * restarts it.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quabera.plato.R;

public class PipAnimatorVIew extends ImageView {


	private AnimationDrawable animationDrawable;

	public PipAnimatorVIew(Context context) {
		this(context, null);
	}

	public PipAnimatorVIew(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PipAnimatorVIew(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setImageResource(R.drawable.pip_animator);
		// The cast requires the drawable resource to be an AnimationDrawable; any other kind
		// throws ClassCastException here.
		animationDrawable = (AnimationDrawable) this.getDrawable();
		animationDrawable.start();
	}

	public void animationStop() {

		if (animationDrawable != null)
			animationDrawable.stop();

	}

	public void animationStart() {
		// Re-fetching picks up any drawable set since construction, and that drawable must also be
		// an AnimationDrawable.
		animationDrawable = (AnimationDrawable) this.getDrawable();
		animationDrawable.start();
	}
}
