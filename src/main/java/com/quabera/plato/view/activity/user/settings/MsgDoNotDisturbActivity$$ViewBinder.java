/*
 * Wires MsgDoNotDisturbActivity's view fields and click handlers to the views in its layout, and
 * returns an unbinder that undoes this. bind looks up each id in source and casts it into the
 * matching target field. It also attaches debounced click listeners to the two time rows, which
 * call the activity's start and end time handlers. Those two row views are kept in the unbinder so
 * their listeners can be cleared later. unbind must follow a completed bind and may run only once.
 */
package com.quabera.plato.view.activity.user.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

public class MsgDoNotDisturbActivity$$ViewBinder<T extends MsgDoNotDisturbActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_msg_do_not_disturb, "field 'mViewMsgDoNotDisturb'");
    target.mViewMsgDoNotDisturb = finder.castView(view, R.id.view_msg_do_not_disturb, "field 'mViewMsgDoNotDisturb'");
    // The description names both the field and the method, so if this id is missing the reported
    // error says which bindings depend on it.
    view = finder.findRequiredView(source, R.id.rlyt_start_time, "field 'mRlytStartTime' and method 'onStartTimeClick'");
    target.mRlytStartTime = finder.castView(view, R.id.rlyt_start_time, "field 'mRlytStartTime'");
    unbinder.startTimeView = view;
    // A debouncing listener filters repeated taps before onStartTimeClick runs, so one burst of
    // taps does not trigger the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_end_time, "field 'mRlytEndTime' and method 'onEndClick'");
    target.mRlytEndTime = finder.castView(view, R.id.rlyt_end_time, "field 'mRlytEndTime'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.llyt_time, "field 'mLlytTime'");
    target.mLlytTime = finder.castView(view, R.id.llyt_time, "field 'mLlytTime'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MsgDoNotDisturbActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View endTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mViewMsgDoNotDisturb = null;
      // Listeners are removed through the stored views because the target fields are being nulled.
      // These views are only set by bind, so running this without a full bind would reach a null
      // view.
      startTimeView.setOnClickListener(null);
      target.mRlytStartTime = null;
      endTimeView.setOnClickListener(null);
      target.mRlytEndTime = null;
      target.mTvStartTime = null;
      target.mTvEndTime = null;
      target.mLlytTime = null;
    }
  }
}
