/*
 * Binds the seven view fields of a moment row holder and later clears them. bind looks each id up
 * in the source view, casts the four typed fields to their declared widget types and stores the
 * three action areas as plain views. It then returns an unbinder tied to the same holder, whose
 * unbind nulls all seven fields and may be called only once.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.MomentContentWidget;

public class BaseMomentAdapter$MomentViewHolder$$ViewBinder<T extends BaseMomentAdapter.MomentViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from the
   * layout, so a layout missing any of these ids breaks binding rather than leaving a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_moment_content, "field 'viewMomentContent'");
    target.viewMomentContent = finder.castView(view, R.id.view_moment_content, "field 'viewMomentContent'");
    view = finder.findRequiredView(source, R.id.tv_forward_total, "field 'tvForwardTotal'");
    target.tvForwardTotal = finder.castView(view, R.id.tv_forward_total, "field 'tvForwardTotal'");
    view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tvCommentTotal'");
    target.tvCommentTotal = finder.castView(view, R.id.tv_comment_total, "field 'tvCommentTotal'");
    view = finder.findRequiredView(source, R.id.tv_like_total, "field 'tvLikeTotal'");
    target.tvLikeTotal = finder.castView(view, R.id.tv_like_total, "field 'tvLikeTotal'");
    view = finder.findRequiredView(source, R.id.view_action_forward, "field 'vForward'");
    target.vForward = view;
    view = finder.findRequiredView(source, R.id.view_action_like, "field 'vLike'");
    target.vLike = view;
    view = finder.findRequiredView(source, R.id.view_action_comment, "field 'vComment'");
    target.vComment = view;
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass return its own unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BaseMomentAdapter.MomentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is set to null after the first unbind, so a second
      // call throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewMomentContent = null;
      target.tvForwardTotal = null;
      target.tvCommentTotal = null;
      target.tvLikeTotal = null;
      target.vForward = null;
      target.vLike = null;
      target.vComment = null;
    }
  }
}
