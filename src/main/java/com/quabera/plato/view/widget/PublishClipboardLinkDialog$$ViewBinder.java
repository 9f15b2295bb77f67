/*
 * Butter Knife view binder for PublishClipboardLinkDialog. bind looks up four views by id and
 * stores them in the dialog's package-visible fields. It also wires the cancel button to
 * cancelClick through a debouncing click listener. It returns an unbinder that clears those fields
 * and the click listener again. Each view it finds is required, so every id must be present in the
 * bound layout.
 */
package com.quabera.plato.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class PublishClipboardLinkDialog$$ViewBinder<T extends com.quabera.plato.view.widget.PublishClipboardLinkDialog> implements ViewBinder<T> {
  /**
   * source is the view hierarchy to search, here the inflated dialog layout. The string arguments
   * name the target field or method and appear in the error if a required view is missing or has
   * the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view = finder.findRequiredView(source, R.id.tv_url, "field 'mTvUrl'");
    target.mTvUrl = finder.castView(view, R.id.tv_url, "field 'mTvUrl'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    // The cancel button is not stored on the dialog; only the unbinder keeps a reference so it can
    // remove the listener later.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'");
    unbinder.cancelView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap calls
    // cancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.widget.PublishClipboardLinkDialog> implements Unbinder {
    private T target;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once; a second call throws because target has already been set to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each bound field and detaches the cancel listener so the dialog no longer holds views
     * through this binder.
     */
    protected void unbind(T target) {
      target.mTvContent = null;
      target.mBtnConfirm = null;
      target.mTvUrl = null;
      target.mIvImage = null;
      cancelView.setOnClickListener(null);
    }
  }
}
