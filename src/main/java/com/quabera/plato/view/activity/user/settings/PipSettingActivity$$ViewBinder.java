/*
 * Binds PipSettingActivity's title bar and download-mode radio group to their views, and returns
 * an unbinder that clears both fields again.
 */
package com.quabera.plato.view.activity.user.settings;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class PipSettingActivity$$ViewBinder<T extends PipSettingActivity> implements ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. The quoted field name labels the
   * error raised when a view is absent or has the wrong type, so the layout must already contain
   * both ids.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rg_download, "field 'mRgDownload'");
    target.mRgDownload = finder.castView(view, R.id.rg_download, "field 'mRgDownload'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PipSettingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check cannot be bypassed: target is nulled after the first call, so
     * a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mRgDownload = null;
    }
  }
}
