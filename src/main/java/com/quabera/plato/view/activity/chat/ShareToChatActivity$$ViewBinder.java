/*
 * Looks up three required views in the source by id, casts each and stores it in the activity's
 * title bar, refresh layout and user list fields, then returns an unbinder that later clears those
 * same three fields.
 */
package com.quabera.plato.view.activity.chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ShareToChatActivity$$ViewBinder<T extends ShareToChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through an overridable factory, so a subclass binder can return its
    // own unbinder type while reusing these lookups.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the error thrown when the id is absent or the cast fails,
    // naming which field could not be bound.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.srlt_refresh, "field 'mViewRefresh'");
    target.mViewRefresh = finder.castView(view, R.id.srlt_refresh, "field 'mViewRefresh'");
    view = finder.findRequiredView(source, R.id.rv_user_list, "field 'mRvUserList'");
    target.mRvUserList = finder.castView(view, R.id.rv_user_list, "field 'mRvUserList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until the first unbind, which nulls it.
   */
  protected static class InnerUnbinder<T extends ShareToChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind; a subclass can extend it to clear extra fields.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mViewRefresh = null;
      target.mRvUserList = null;
    }
  }
}
