/*
 * Binds the three views of a comment row to the CommentViewHolder fields by resource id and
 * returns an unbinder that clears them. bind looks up each id as a required view, so a missing
 * view fails with the quoted field name, then casts it to the field's type. The unbinder works
 * once: a second unbind throws because its target has been nulled.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.NicknameWidget;

public class MomentCommentAdapter$CommentViewHolder$$ViewBinder<T extends MomentCommentAdapter.CommentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.viewName = finder.castView(view, R.id.view_name, "field 'viewName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MomentCommentAdapter.CommentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Separate from unbind() so a subclass can clear its extra fields and call this one.
     */
    protected void unbind(T target) {
      target.tvContent = null;
      target.viewName = null;
      target.tvDate = null;
    }
  }
}
