/*
 * Looks up each required view of a VideoActivity by id, casts it into the matching activity field,
 * and gives six of those views a debounced click listener that calls the activity's handler
 * method. The returned InnerUnbinder records those six clickable views so that unbind can later
 * clear their listeners and then null all fifteen bound fields. bind has to run after the
 * activity's layout is set, because the views are found in the source it is given. unbind may run
 * only once.
 */
package com.quabera.plato.view.activity.nearby.meet;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.IntimacyProgressBar;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found. The protected createUnbinder hook lets a subclass binder supply its
    // own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only to name the field and method in the error that
    // findRequiredView raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.flyt_big_video_container, "field 'mFlytBigContainer' and method 'showOrHideViews'");
    target.mFlytBigContainer = finder.castView(view, R.id.flyt_big_video_container, "field 'mFlytBigContainer'");
    // Keeping the plain View here is what lets unbind remove this listener later, independent of
    // the activity field, which unbind nulls.
    unbinder.view2131428112 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so that the anonymous listener can capture it. The clicked
        // view argument is dropped because the handler takes no parameters.
        target.showOrHideViews();
      }
    });
    view = finder.findRequiredView(source, R.id.flyt_small_video_container, "field 'mFlytSmallContainer'");
    target.mFlytSmallContainer = finder.castView(view, R.id.flyt_small_video_container, "field 'mFlytSmallContainer'");
    view = finder.findRequiredView(source, R.id.view_title_video, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title_video, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'substitutionClick'");
    target.mBtnSwitch = finder.castView(view, R.id.btn_switch, "field 'mBtnSwitch'");
    unbinder.view2131427679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.substitutionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hand_free, "field 'mBtnHandFree' and method 'handFreeClick'");
    target.mBtnHandFree = finder.castView(view, R.id.btn_hand_free, "field 'mBtnHandFree'");
    unbinder.view2131427675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handFreeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_mute, "field 'mBtnMute' and method 'muteClick'");
    target.mBtnMute = finder.castView(view, R.id.btn_mute, "field 'mBtnMute'");
    unbinder.view2131427676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_switch_camera, "field 'mBtnSwitchCamera' and method 'switchCameraClick'");
    target.mBtnSwitchCamera = finder.castView(view, R.id.btn_switch_camera, "field 'mBtnSwitchCamera'");
    unbinder.view2131427677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCameraClick();
      }
    });
    view = finder.findRequiredView(source, R.id.chronometer, "field 'mChronometer'");
    target.mChronometer = finder.castView(view, R.id.chronometer, "field 'mChronometer'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic'");
    target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
    view = finder.findRequiredView(source, R.id.view_intimacy_container, "field 'mViewIntimacyContainer'");
    // No cast is needed because the activity field is declared as a plain View.
    target.mViewIntimacyContainer = view;
    view = finder.findRequiredView(source, R.id.progress_left, "field 'mViewProgressLeft'");
    target.mViewProgressLeft = finder.castView(view, R.id.progress_left, "field 'mViewProgressLeft'");
    view = finder.findRequiredView(source, R.id.progress_right, "field 'mViewProgressRight'");
    target.mViewProgressRight = finder.castView(view, R.id.progress_right, "field 'mViewProgressRight'");
    view = finder.findRequiredView(source, R.id.view_heart, "field 'mViewHeart'");
    target.mViewHeart = finder.castView(view, R.id.view_heart, "field 'mViewHeart'");
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'followClick'");
    target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
    unbinder.view2131427680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_brief, "field 'mTvBrief'");
    target.mTvBrief = finder.castView(view, R.id.tv_user_brief, "field 'mTvBrief'");
    // The caller keeps this unbinder. Calling its unbind releases the listeners and the references
    // that the activity holds to the views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the six views that received click listeners. This is the state
   * unbind needs to undo exactly what bind set up.
   */
  protected static class InnerUnbinder<T extends VideoActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind. A null value is the marker that the
     * bindings are already cleared.
     */
    private T target;

    /**
     * Each of these fields keeps one of the six views that got a debounced listener in bind, so
     * that its listener can be set back to null.
     */
    View view2131428112;

    View view2131427679;

    View view2131427675;

    View view2131427676;

    View view2131427677;

    View view2131427680;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of dereferencing fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is nulled only after unbind(target) returns, so an exception inside it leaves the
      // unbinder still bound.
      target = null;
    }

    /**
     * This expects all six view fields to have been filled by bind. It clears each listener before
     * nulling the matching field, so no click can reach the activity after unbinding.
     */
    protected void unbind(T target) {
      view2131428112.setOnClickListener(null);
      target.mFlytBigContainer = null;
      target.mFlytSmallContainer = null;
      target.mTitleBar = null;
      view2131427679.setOnClickListener(null);
      target.mBtnSwitch = null;
      view2131427675.setOnClickListener(null);
      target.mBtnHandFree = null;
      view2131427676.setOnClickListener(null);
      target.mBtnMute = null;
      view2131427677.setOnClickListener(null);
      target.mBtnSwitchCamera = null;
      target.mChronometer = null;
      target.mTvTopic = null;
      target.mViewIntimacyContainer = null;
      target.mViewProgressLeft = null;
      target.mViewProgressRight = null;
      target.mViewHeart = null;
      view2131427680.setOnClickListener(null);
      target.mBtnFollow = null;
      target.mTvBrief = null;
    }
  }
}
