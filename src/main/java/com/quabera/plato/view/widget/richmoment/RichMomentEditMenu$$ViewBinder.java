/*
 * Connects a RichMomentEditMenu to its inflated content view. bind looks up the options
 * RecyclerView and the cancel button by id, stores the list in the target's field and sends cancel
 * clicks to cancelClick. The returned unbinder keeps the cancel view so that unbind can later
 * remove its listener and clear the field. The unbinder can be used only once.
 */
package com.quabera.plato.view.widget.richmoment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class RichMomentEditMenu$$ViewBinder<T extends RichMomentEditMenu> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the cancel view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_options, "field 'mRvOptions'");
    target.mRvOptions = (RecyclerView) finder.castView(view, R.id.rv_options, "field 'mRvOptions'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'");
    unbinder.cancelView = view;
    // The debouncing wrapper drops rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RichMomentEditMenu> implements Unbinder {
    private T target;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call fails here.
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
