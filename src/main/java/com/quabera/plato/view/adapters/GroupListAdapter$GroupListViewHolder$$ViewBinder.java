/*
 * Binds the three views of a GroupListAdapter.GroupListViewHolder by resource id from the given
 * source: avatar, name and intimacy text. It then returns an unbinder that nulls those same
 * fields. The field lists in bind and in unbind have to stay in step with the holder's annotated
 * fields.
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

public class GroupListAdapter$GroupListViewHolder$$ViewBinder<T extends GroupListAdapter.GroupListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = this.createUnbinder(target);
    // findRequiredView fails for a missing id instead of returning null, and castView checks the
    // view against the field type. A layout without these ids, or with views of other types,
    // therefore cannot be bound.
    View view = (View)finder.findRequiredView(source, R.id.view_avatar, "field \'vAvatar\'");
    target.vAvatar = (AvatarWidget)finder.castView(view, R.id.view_avatar, "field \'vAvatar\'");
    view = (View)finder.findRequiredView(source, R.id.view_name, "field \'vName\'");
    target.vName = (NicknameWidget)finder.castView(view, R.id.view_name, "field \'vName\'");
    view = (View)finder.findRequiredView(source, R.id.tv_intimacy, "field \'mTvIntimacy\'");
    target.mTvIntimacy = (TextView)finder.castView(view, R.id.tv_intimacy, "field \'mTvIntimacy\'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupListAdapter.GroupListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the unbinder's only state, so a second call finds it null and throws.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbind(this.target);
        this.target = null;
      }
    }

    protected void unbind(T target) {
      target.vAvatar = null;
      target.vName = null;
      target.mTvIntimacy = null;
    }
  }
}
