/*
 * Binds a DisplayImageActivity's image view and progress bar from a source through the Finder. It
 * also sends clicks on the container view to containerClick through a debouncing listener. bind
 * returns an InnerUnbinder that keeps the container view so its listener can be cleared later.
 * unbind works once: the second call throws.
 */
package com.quabera.plato.view.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class DisplayImageActivity$$ViewBinder<T extends DisplayImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field in
    // that failure, so a layout without iv_image stops binding here.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.view_progress, "field 'mViewProgress'");
    target.mViewProgress = finder.castView(view, R.id.view_progress, "field 'mViewProgress'");
    view = finder.findRequiredView(source, R.id.view_container, "method 'containerClick'");
    // Kept on the unbinder only so unbind can detach this click listener.
    unbinder.viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DisplayImageActivity> implements Unbinder {
    private T target;

    View viewContainer;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws instead of clearing
      // fields on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvImage = null;
      target.mViewProgress = null;

      viewContainer.setOnClickListener(null);
    }
  }
}
