/*
 * Binds the five view fields of a ReportActivity from a source by resource id and routes clicks on
 * the add-image view to the activity's onClick. The returned InnerUnbinder keeps the click view so
 * that unbind can detach its listener and null every bound field. The description string passed
 * with each lookup names the field in the error raised when a view is missing or has the wrong
 * type.
 */
package com.quabera.plato.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ReportActivity$$ViewBinder<T extends ReportActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rg_report, "field 'mRgReport'");
    target.mRgReport = finder.castView(view, R.id.rg_report, "field 'mRgReport'");
    view = finder.findRequiredView(source, R.id.llyt_report_image, "field 'mLlytReportImage'");
    target.mLlytReportImage = finder.castView(view, R.id.llyt_report_image, "field 'mLlytReportImage'");
    view = finder.findRequiredView(source, R.id.iv_add_image, "field 'mIvAddImage' and method 'onClick'");
    target.mIvAddImage = finder.castView(view, R.id.iv_add_image, "field 'mIvAddImage'");
    // The view is kept on the unbinder so its listener can still be removed after the activity's
    // field has been cleared.
    unbinder.ivAddImageView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_report_image, "field 'mTvReportImage'");
    target.mTvReportImage = finder.castView(view, R.id.tv_report_image, "field 'mTvReportImage'");
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReportActivity> implements Unbinder {
    private T target;

    View ivAddImageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mRgReport = null;
      target.mLlytReportImage = null;
      // Detaching the listener means the view no longer holds the anonymous listener that refers
      // to the activity.
      ivAddImageView.setOnClickListener(null);
      target.mIvAddImage = null;
      target.mTvReportImage = null;
    }
  }
}
