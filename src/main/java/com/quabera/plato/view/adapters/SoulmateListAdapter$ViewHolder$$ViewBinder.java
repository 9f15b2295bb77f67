/*
 * Fills the seven widget fields of a SoulmateListAdapter row holder by looking up each required
 * view in the source by resource id and casting it. It then puts a click listener on the row
 * container that calls the holder's onClick. bind returns an InnerUnbinder that keeps the
 * container view. Later, unbind nulls those fields and removes the listener. Unbinding works once;
 * a second call throws.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

public class SoulmateListAdapter$ViewHolder$$ViewBinder<T extends SoulmateListAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SoulmateListAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder =
        createUnbinder(target);
    View view;
    // The quoted description names the field or method in the error raised when a required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder'");
    target.tvReminder = finder.castView(view, R.id.tv_reminder, "field 'tvReminder'");
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'vAvatar'");
    target.vAvatar = finder.castView(view, R.id.view_avatar, "field 'vAvatar'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'vName'");
    target.vName = finder.castView(view, R.id.view_name, "field 'vName'");
    view = finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
    target.tvDegree = finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
    view = finder.findRequiredView(source, R.id.llyt_action, "field 'llytAction'");
    target.llytAction = finder.castView(view, R.id.llyt_action, "field 'llytAction'");
    view = finder.findRequiredView(source, R.id.iv_action, "field 'ivAction'");
    target.ivAction = finder.castView(view, R.id.iv_action, "field 'ivAction'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.rlyt_container, "method 'onClick'");
    // The holder has no field for the container, so the unbinder keeps it in order to clear its
    // listener later.
    unbinder.rlytContainerView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap opens the user page only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SoulmateListAdapter.ViewHolder> implements Unbinder {
    private T target;

    View rlytContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, which makes unbind a one-shot call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvReminder = null;
      target.vAvatar = null;
      target.vName = null;
      target.tvDegree = null;
      target.llytAction = null;
      target.ivAction = null;
      target.tvAction = null;
      // Removing the listener drops the anonymous listener's reference to the holder.
      rlytContainerView.setOnClickListener(null);
    }
  }
}
