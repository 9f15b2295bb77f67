/*
 * Connects SearchUserActivity's five view fields to views in a layout and later clears them, using
 * ButterKnife's Finder. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target, then returns an unbinder tied to that target. Calling
 * unbind on that unbinder nulls the same five fields, and a second call throws
 * IllegalStateException.
 */
package com.quabera.plato.view.activity.chat.friends;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoSearchView;

public class SearchUserActivity$$ViewBinder<T extends SearchUserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. The string passed with each id names the field,
    // for use in the error reported when a view is absent or of the wrong type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_search, "field 'mViewSearch'");
    target.mViewSearch = finder.castView(view, R.id.view_search, "field 'mViewSearch'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.rv_user_list, "field 'mRvUserList'");
    target.mRvUserList = finder.castView(view, R.id.rv_user_list, "field 'mRvUserList'");
    view = finder.findRequiredView(source, R.id.srlt_refresh, "field 'mSrltRefresh'");
    target.mSrltRefresh = finder.castView(view, R.id.srlt_refresh, "field 'mSrltRefresh'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return an InnerUnbinder subclass whose unbind(T) clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchUserActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Dropping the target after clearing makes unbind one-shot, because a second call finds null
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewSearch = null;
      target.mIvDelete = null;
      target.mTvCancel = null;
      target.mRvUserList = null;
      target.mSrltRefresh = null;
    }
  }
}
