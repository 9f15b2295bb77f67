/*
 * Binds RecordActivity's annotated view fields and click handlers to views found in a source, and
 * returns an unbinder that undoes the binding. bind looks up each required view by id and casts it
 * into the target's field. For the three clickable image views it also keeps the view in the
 * unbinder and attaches a listener that calls the target's handler. The unbinder holds the target
 * until unbind, which clears the fields and listeners once; a second call throws.
 */
package com.quabera.plato.view.activity.common.media;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RecordActivity$$ViewBinder<T extends RecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be stored on it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_record_time, "field 'mViewRecordTime'");
    target.mViewRecordTime = finder.castView(view, R.id.view_record_time, "field 'mViewRecordTime'");
    view = finder.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'handleRecord'");
    target.mIvRecord = finder.castView(view, R.id.iv_record, "field 'mIvRecord'");
    unbinder.view2131558824 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_play_pause, "field 'mIvPlayPause' and method 'handlePlayPause'");
    target.mIvPlayPause = finder.castView(view, R.id.iv_play_pause, "field 'mIvPlayPause'");
    unbinder.view2131558823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePlayPause();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_restart_record, "field 'mIvRestartRecord' and method 'handleRestartRecord'");
    target.mIvRestartRecord = finder.castView(view, R.id.iv_restart_record, "field 'mIvRestartRecord'");
    unbinder.view2131558825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleRestartRecord();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RecordActivity> implements Unbinder {
    private T target;

    View view2131558824;

    View view2131558823;

    View view2131558825;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so it doubles as the already-unbound flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mTitleBar = null;
      target.mViewRecordTime = null;
      // Listeners are removed from the stored views so those views stop referencing the activity
      // through the listener closures.
      view2131558824.setOnClickListener(null);
      target.mIvRecord = null;
      view2131558823.setOnClickListener(null);
      target.mIvPlayPause = null;
      view2131558825.setOnClickListener(null);
      target.mIvRestartRecord = null;
    }
  }
}
