/*
 * Binds an OpenUrlActivity's WebView, warning banner and warning text from a source through the
 * Finder. It also attaches debouncing click listeners that forward to four handlers: backClick,
 * closeClick, closeWarningClick and showMenuClick. Each clickable view is stored on the
 * InnerUnbinder so unbind can clear all four listeners and null the three fields. Unbinding a
 * second time throws.
 */
package com.quabera.plato.view.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class OpenUrlActivity$$ViewBinder<T extends OpenUrlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.wb_presenter, "field 'mWbPresenter'");
    target.mWbPresenter = finder.castView(view, R.id.wb_presenter, "field 'mWbPresenter'");
    view = finder.findRequiredView(source, R.id.view_warning, "field 'mViewWarning'");
    // The banner field is a plain View, so no cast is needed.
    target.mViewWarning = view;
    // The id tv_waring is what the layout declares; binding fails if the name differs there.
    view = finder.findRequiredView(source, R.id.tv_waring, "field 'mTvWarning'");
    target.mTvWarning = finder.castView(view, R.id.tv_waring, "field 'mTvWarning'");
    view = finder.findRequiredView(source, R.id.iv_return, "method 'backClick'");
    unbinder.backView = view;
    // Each handler view gets its own DebouncingOnClickListener, which drops repeated rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    // btn_close_waring fills closeWarningView, which unbind later uses to detach this listener.
    view = finder.findRequiredView(source, R.id.btn_close_waring, "method 'closeWarningClick'");
    unbinder.closeWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWarningClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_menu, "method 'showMenuClick'");
    unbinder.showMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OpenUrlActivity> implements Unbinder {
    private T target;

    View backView;

    View closeView;

    View closeWarningView;

    View showMenuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a second unbind throw rather than touch a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Fields are cleared first, then the listeners, using the views saved during bind.
      target.mWbPresenter = null;
      target.mViewWarning = null;
      target.mTvWarning = null;

      backView.setOnClickListener(null);
      closeView.setOnClickListener(null);
      closeWarningView.setOnClickListener(null);
      showMenuView.setOnClickListener(null);
    }
  }
}
