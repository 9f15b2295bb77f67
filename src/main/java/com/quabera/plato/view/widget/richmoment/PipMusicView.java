/*
 * Image view that runs the pip_music view animation on demand. startAnimator loads a fresh
 * Animation from resources and starts it, and stopAnimator clears it and drops the reference.
 * Nothing animates until startAnimator is called.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quabera.plato.R;

public class PipMusicView extends ImageView {

  private Animation mRotateAnimation;

  private Context mContext;
  
  public PipMusicView(Context context) {
    this(context, null);
  }
  
  public PipMusicView(Context context, AttributeSet attrs ) {
    this(context,attrs,0);
  }
  
  public PipMusicView(Context context, AttributeSet attrs, int defStyle) {
    super(context,attrs,defStyle);
    mContext = context;
  }
  
  public void startAnimator (){
    // The animation is reloaded on every call, so a repeated start replaces the running animation
    // instead of reusing one instance.
    mRotateAnimation =
        AnimationUtils.loadAnimation(mContext, R.anim.pip_music);
    startAnimation(mRotateAnimation);
  }
  
  public void stopAnimator (){
    clearAnimation();
    mRotateAnimation = null;
  }
}
