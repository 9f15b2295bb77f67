/*
 * Connects a DownloadingDialog to its inflated views. bind looks up the progress bar and the
 * cancel text view by id in the given source and casts them into the dialog's fields. It also
 * attaches a debounced click listener to the cancel view that calls handleCancelClick. The
 * returned InnerUnbinder keeps the cancel view so that unbind can detach the listener and null
 * both fields. It works only once: a second call finds target already cleared and throws.
 */
package com.quabera.plato.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class DownloadingDialog$$ViewBinder<T extends DownloadingDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description string when the id is absent, so the layout in
    // source must define both ids.
    view = finder.findRequiredView(source, R.id.dp_downloading, "field 'dpDownloading'");
    target.dpDownloading = finder.castView(view, R.id.dp_downloading, "field 'dpDownloading'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'handleCancelClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // The cancel view is kept apart from the field so unbind can still clear its listener after
    // target.tvCancel is nulled.
    unbinder.cancelView = view;
    // The debouncing listener drops taps that come in while an earlier click is still being
    // handled, so rapid taps do not cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCancelClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DownloadingDialog> implements Unbinder {
    private T target;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind is the marker that turns a repeated call
      // into an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.dpDownloading = null;
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
    }
  }
}
