/*
 * Guide overlay that shows one of four hint images and forwards taps on its click image to a
 * PipWelcomeViewClick listener. Each setter records in preferences that its hint was shown,
 * replaces the listener and swaps the background image, so the last setter called wins. The click
 * listener is installed once in init and reads the current field, so a setter must run before the
 * first tap.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.util.PreferencesUtils;

public class PipWelcomeView extends RelativeLayout {
  /**
   * These four constants are the drawable ids of the hint backgrounds that the setters apply.
   */
  public static final int tap = R.drawable.point_pip_tap;
  public static final int click = R.drawable.point_pip_click;
  public static final int drag = R.drawable.point_pip_drag;
  public static final int slide = R.drawable.point_pip_slide;

  private ImageView mbgView;
  private ImageView mbgClick;
  private PipWelcomeViewClick mPipWelcomeViewClick;

  public static interface PipWelcomeViewClick {
    public void onClick(PipWelcomeView view);
  }

  public PipWelcomeView(Context context) {
    this(context, null);
  }

  public PipWelcomeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PipWelcomeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    // Inflating with this as root attaches the layout, so the returned view is this and the
    // lookups search its children.
    View view = LayoutInflater.from(context).inflate(R.layout.pipviewitem, this);
    mbgView = (ImageView) view.findViewById(R.id.bg);
    mbgClick = (ImageView) view.findViewById(R.id.pipclick);
    mbgClick.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The field is read at tap time, so a later setter redirects taps without registering a
        // new click listener.
        mPipWelcomeViewClick.onClick(PipWelcomeView.this);
      }
    });
  }

  /**
   * The preference write happens as soon as the hint is configured, before the user taps anything.
   */
  public void setClick(Context context, PipWelcomeViewClick pipWelcomeViewClick) {
    PreferencesUtils.savePipWelcomeClick(context);
    mPipWelcomeViewClick = pipWelcomeViewClick;
    mbgView.setBackgroundResource(click);
  }

  public void setDrag(Context context, PipWelcomeViewClick pipWelcomeViewClick) {
    PreferencesUtils.savePipWelcomeDrage(context);
    mPipWelcomeViewClick = pipWelcomeViewClick;
    mbgView.setBackgroundResource(drag);
  }

  public void setSlide(Context context, PipWelcomeViewClick pipWelcomeViewClick) {
    PreferencesUtils.savePipWelcomeSlide(context);
    mPipWelcomeViewClick = pipWelcomeViewClick;
    mbgView.setBackgroundResource(slide);
  }

  public void setTap(Context context, PipWelcomeViewClick pipWelcomeViewClick) {
    PreferencesUtils.savePipWelcomeTap(context);
    mPipWelcomeViewClick = pipWelcomeViewClick;
    mbgView.setBackgroundResource(tap);
  }
}
