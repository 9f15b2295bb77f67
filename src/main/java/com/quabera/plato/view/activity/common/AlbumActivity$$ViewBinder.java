/*
 * Fills an AlbumActivity's title bar and photo grid fields from its layout and returns an unbinder
 * that later clears them. Each view is looked up by resource id as required, then cast to the
 * field's type. The unbinder works once: a second unbind throws IllegalStateException.
 */
package com.quabera.plato.view.activity.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class AlbumActivity$$ViewBinder<T extends com.quabera.plato.view.activity.common.AlbumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.quabera.plato.view.activity.common.AlbumActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.view_title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.rv_select_photo, "field 'mRvSelectPhoto'");
    target.mRvSelectPhoto = finder.castView(view, R.id.rv_select_photo, "field 'mRvSelectPhoto'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder subclass whose unbind(T) clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.common.AlbumActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing is what lets the null check above catch a repeated
      // call.
      target = null;
    }

    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mRvSelectPhoto = null;
    }
  }
}
