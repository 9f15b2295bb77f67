/*
 * Wires a RecommendUserViewHolder's user list and "more" text fields to views in its layout, and
 * undoes this on request. bind looks up each id in the source through the Finder, which rejects a
 * missing view, then casts the view and assigns the field. The returned unbinder keeps the target
 * so that unbind can null both fields once.
 */
package com.quabera.plato.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class TimelineAdapter$RecommendUserViewHolder$$ViewBinder<T extends TimelineAdapter.RecommendUserViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_users, "field 'mRvRecommendUsers'");
    target.mRvRecommendUsers = finder.castView(view, R.id.rv_users, "field 'mRvRecommendUsers'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'");
    target.mTvMore = finder.castView(view, R.id.tv_more, "field 'mTvMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TimelineAdapter.RecommendUserViewHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes any later unbind call throw instead of touching the holder a
      // second time.
      target = null;
    }

    protected void unbind(T target) {
      target.mRvRecommendUsers = null;
      target.mTvMore = null;
    }
  }
}
