/*
 * RelativeLayout whose touch interception can be forced on. After setIntercept(true), every touch
 * event goes to this layout's own onTouchEvent instead of to its children. With false it behaves
 * as a normal RelativeLayout.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class PipGroup extends RelativeLayout {
  
  private boolean isIntercept = false;
  
  public  boolean isIntercept  () {
    return isIntercept;
  }
  
  public PipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public PipGroup(Context context) {
    this(context, null);
  }
  
  public PipGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public void setIntercept (boolean isIntercept){
    this.isIntercept = isIntercept;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true also sends ACTION_CANCEL to the child that was receiving the gesture in
    // progress.
    return isIntercept == false ? super.onInterceptTouchEvent(ev) : true;
  }
}
