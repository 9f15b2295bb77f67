/*
 * Connects a BannerViewHolder's auto-scrolling pager field to its layout view, then releases it
 * later. bind finds the required view by id in the source, casts it to the field's type and stores
 * it. It returns an unbinder that holds the target until unbind clears the field.
 */
package com.quabera.plato.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.quabera.plato.R;

public class TimelineAdapter$BannerViewHolder$$ViewBinder<T extends TimelineAdapter.BannerViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_moment_event, "field 'mVpEvent'");
    target.mVpEvent = finder.castView(view, R.id.vp_moment_event, "field 'mVpEvent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TimelineAdapter.BannerViewHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails here, because the first call already dropped the target
      // reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mVpEvent = null;
    }
  }
}
