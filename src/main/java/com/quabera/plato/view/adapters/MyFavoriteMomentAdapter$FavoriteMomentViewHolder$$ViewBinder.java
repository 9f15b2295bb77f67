/*
 * Binds the four views of a favorite-moment row to its holder's fields by resource id, and clears
 * them on unbind. bind finds each required view in source, casts it to the field's type and stores
 * it on target. It then returns an InnerUnbinder holding that target, whose unbind nulls the same
 * four fields once.
 */
package com.quabera.plato.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class MyFavoriteMomentAdapter$FavoriteMomentViewHolder$$ViewBinder<T extends MyFavoriteMomentAdapter.FavoriteMomentViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the field description, if source lacks the id, so a layout
    // missing any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mViewName = finder.castView(view, R.id.view_name, "field 'mViewName'");
    view = finder.findRequiredView(source, R.id.view_tag, "field 'mViewTag'");
    target.mViewTag = finder.castView(view, R.id.view_tag, "field 'mViewTag'");
    // castView checks the found view against the field's declared type before the assignment.
    view = finder.findRequiredView(source, R.id.iv_media, "field 'mIvMedia'");
    target.mIvMedia = finder.castView(view, R.id.iv_media, "field 'mIvMedia'");
    view = finder.findRequiredView(source, R.id.tv_moment_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_moment_content, "field 'mTvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyFavoriteMomentAdapter.FavoriteMomentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target makes a second unbind hit the IllegalStateException above instead of
      // clearing fields again.
      target = null;
    }

    protected void unbind(T target) {
      target.mViewName = null;
      target.mViewTag = null;
      target.mIvMedia = null;
      target.mTvContent = null;
    }
  }
}
