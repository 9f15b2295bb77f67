/*
 * Wires the views and click handlers of UserListAdapter.RelationshipUserListViewHolder to an
 * inflated item layout. bind finds six required views by id, including the follow button, and
 * casts each into the matching holder field. It then attaches a debounced click listener and a
 * long-click listener to rlyt_container, which call the holder's onItemClick and onItemLongClick.
 * The returned InnerUnbinder keeps that container so that unbind can null all six fields and
 * remove both listeners. A second unbind throws IllegalStateException.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;
import com.quabera.plato.view.widget.UserRelationshipButton;

public class UserListAdapter$RelationshipUserListViewHolder$$ViewBinder<T extends UserListAdapter.RelationshipUserListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'vAvatar'");
    target.vAvatar = finder.castView(view, R.id.view_avatar, "field 'vAvatar'");
    view = finder.findRequiredView(source, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'");
    target.ivSoulmateLoop = finder.castView(view, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'vName'");
    target.vName = finder.castView(view, R.id.view_name, "field 'vName'");
    view = finder.findRequiredView(source, R.id.view_tag, "field 'vTag'");
    target.vTag = finder.castView(view, R.id.view_tag, "field 'vTag'");
    view = finder.findRequiredView(source, R.id.tv_brief, "field 'tvBrief'");
    target.tvBrief = finder.castView(view, R.id.tv_brief, "field 'tvBrief'");
    // The layout id btn_follow fills the field btnRelationship; the names differ, so a layout must
    // keep the id btn_follow for this lookup to succeed.
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'btnRelationship'");
    target.btnRelationship = finder.castView(view, R.id.btn_follow, "field 'btnRelationship'");
    // Both handlers share one view, and only the unbinder keeps a reference to it, because the
    // holder has no field for the container.
    view = finder.findRequiredView(source, R.id.rlyt_container, "method 'onItemClick' and method 'onItemLongClick'");
    unbinder.containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // Returning the holder's boolean decides whether the long press is consumed; with true, the
    // normal click does not fire afterwards.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onItemLongClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserListAdapter.RelationshipUserListViewHolder> implements Unbinder {
    private T target;

    View containerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling unbind again always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed from the container as well, so after unbinding, the view no longer
     * calls into the old holder.
     */
    protected void unbind(T target) {
      target.vAvatar = null;
      target.ivSoulmateLoop = null;
      target.vName = null;
      target.vTag = null;
      target.tvBrief = null;
      target.btnRelationship = null;
      containerView.setOnClickListener(null);
      containerView.setOnLongClickListener(null);
    }
  }
}
