/*
 * Binds the name and time TextViews of an RMMusicAdapter row to its holder by resource id. It
 * returns an InnerUnbinder that later nulls both fields. bind must run before the holder's fields
 * are read, and unbind may run only once per binding.
 */
package com.quabera.plato.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class RMMusicAdapter$ViewHolder$$ViewBinder<T extends RMMusicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws, naming the field, if source lacks the id; castView then checks the
    // view's type.
    view = finder.findRequiredView(source, R.id.tv_music_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_music_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_music_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_music_time, "field 'mTvTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RMMusicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvTime = null;
    }
  }
}
