/*
 * Connects the five view fields of a RemindMessageAdapter.MessageViewHolder to views found under
 * the source by resource id, and returns an unbinder that later clears them. bind looks up each
 * view as required, then casts it to the field's type, passing a field description that ends up in
 * error messages. The returned unbinder works once: a second unbind finds its target already
 * cleared and throws IllegalStateException.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.UserRelationshipButton;

public class RemindMessageAdapter$MessageViewHolder$$ViewBinder<T extends RemindMessageAdapter.MessageViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'mViewAvatar'");
    target.mViewAvatar = finder.castView(view, R.id.view_avatar, "field 'mViewAvatar'");
    view = finder.findRequiredView(source, R.id.view_relationship, "field 'mBtnFollow'");
    target.mBtnFollow = finder.castView(view, R.id.view_relationship, "field 'mBtnFollow'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'");
    target.mTvTag = finder.castView(view, R.id.tv_tag, "field 'mTvTag'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that also clears fields of its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RemindMessageAdapter.MessageViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes this unbinder single-use and stops it from keeping the holder
      // reachable.
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same set of five, so the holder no longer refers to
     * the views.
     */
    protected void unbind(T target) {
      target.mViewAvatar = null;
      target.mBtnFollow = null;
      target.mTvMessage = null;
      target.mTvDate = null;
      target.mTvTag = null;
    }
  }
}
