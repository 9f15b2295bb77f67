/*
 * Wires the popup menu's views for ButterKnife. bind finds the options list and the cancel button
 * in the inflated menu view, stores the list in the widget, and routes button clicks to
 * cancelClick through a debouncing listener. The returned unbinder keeps the button so unbind can
 * null the widget's field and remove the listener.
 */
package com.quabera.plato.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class OptionMenuWidget$$ViewBinder<T extends OptionMenuWidget> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the quoted text
    // names the member in that error.
    view = finder.findRequiredView(source, R.id.rv_options, "field 'mRvOptions'");
    target.mRvOptions = finder.castView(view, R.id.rv_options, "field 'mRvOptions'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'");
    // Kept so unbind can clear this view's click listener later.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OptionMenuWidget> implements Unbinder {
    private T target;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRvOptions = null;

      cancelView.setOnClickListener(null);
    }
  }
}
