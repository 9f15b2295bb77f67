/*
 * Binds the two product TextViews of an AlipayActivity from a view source and returns an unbinder
 * that clears them again. bind looks up each view by id, casts it into the matching field of the
 * target, and hands back an InnerUnbinder that holds the target until it is used once.
 */
package com.quabera.plato.view.activity.user.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class AlipayActivity$$ViewBinder<T extends AlipayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // without this view breaks at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.product_subject, "field 'mTvProductSubject'");
    target.mTvProductSubject = finder.castView(view, R.id.product_subject, "field 'mTvProductSubject'");
    view = finder.findRequiredView(source, R.id.product_price, "field 'mTvProductPrice'");
    target.mTvProductPrice = finder.castView(view, R.id.product_price, "field 'mTvProductPrice'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder, one that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AlipayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws here instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvProductSubject = null;
      target.mTvProductPrice = null;
    }
  }
}
