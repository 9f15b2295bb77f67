/*
 * Wires the views and click handlers of UserListAdapter.PrivacyUserListViewHolder to an inflated
 * item layout. bind finds five required views by id and casts each into the matching holder field.
 * It then puts a debounced click listener and a long-click listener on rlyt_container, which
 * forward to the holder's onItemClick and onItemLongClick. The returned InnerUnbinder keeps the
 * container view, so unbind can both null the five fields and remove both listeners. It works once
 * and throws on a second call.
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

public class UserListAdapter$PrivacyUserListViewHolder$$ViewBinder<T extends UserListAdapter.PrivacyUserListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'vAvatar'");
    target.vAvatar = finder.castView(view, R.id.view_avatar, "field 'vAvatar'");
    view = finder.findRequiredView(source, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'");
    target.ivSoulmateLoop = finder.castView(view, R.id.iv_soulmate_loop, "field 'ivSoulmateLoop'");
    view = finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
    target.tvDegree = finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'vName'");
    target.vName = finder.castView(view, R.id.view_name, "field 'vName'");
    view = finder.findRequiredView(source, R.id.view_tag, "field 'vTag'");
    target.vTag = finder.castView(view, R.id.view_tag, "field 'vTag'");
    // The container view goes only into the unbinder, because the holder has no field for it; if
    // the view is missing, the message names both handler methods.
    view = finder.findRequiredView(source, R.id.rlyt_container, "method 'onItemClick' and method 'onItemLongClick'");
    unbinder.containerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's result is passed straight back, so a true return consumes the long press
        // and no click follows it.
        return target.onItemLongClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserListAdapter.PrivacyUserListViewHolder> implements Unbinder {
    private T target;

    View containerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.vAvatar = null;
      target.ivSoulmateLoop = null;
      target.tvDegree = null;
      target.vName = null;
      target.vTag = null;
      // containerView is set only in bind, so these calls need bind to have run for this unbinder.
      containerView.setOnClickListener(null);
      containerView.setOnLongClickListener(null);
    }
  }
}
