/*
 * Looks up the reminder text, the avatar and the name views in the source and assigns them to the
 * matching fields of the chat-row holder. Each view is required: a missing id or a view of the
 * wrong type fails with an error that carries the field description. No click handlers are bound
 * here, so the returned unbinder only has to clear the three fields, and it can be called once.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

public class ShareToChatAdapter$UserListViewHolder$$ViewBinder<T extends ShareToChatAdapter.UserListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder'");
    // castView converts the found view to the field's type and reports the same description if the
    // view is of a different type.
    target.tvReminder = (TextView) finder.castView(view, R.id.tv_reminder, "field 'tvReminder'");
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'vAvatar'");
    target.vAvatar = (AvatarWidget) finder.castView(view, R.id.view_avatar, "field 'vAvatar'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'vName'");
    target.vName = (NicknameWidget) finder.castView(view, R.id.view_name, "field 'vName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShareToChatAdapter.UserListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks bindings that are already cleared, so a repeated unbind is rejected
      // rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared here because this binder attached no listeners.
     */
    protected void unbind(T target) {
      target.tvReminder = null;
      target.vAvatar = null;
      target.vName = null;
    }
  }
}
