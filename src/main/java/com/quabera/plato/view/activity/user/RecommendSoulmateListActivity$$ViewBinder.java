/*
 * Connects the title bar, swipe-refresh layout and user list of a RecommendSoulmateListActivity to
 * its fields through ButterKnife's Finder. bind looks up, casts and assigns each required view,
 * then returns an InnerUnbinder that keeps the target. That unbinder's unbind may run once: it
 * nulls the three fields and then drops its target.
 */
package com.quabera.plato.view.activity.user;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RecommendSoulmateListActivity$$ViewBinder<T extends RecommendSoulmateListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can supply an unbinder that clears more
    // fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source, and the string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.srlt_refresh, "field 'mSrltRefresh'");
    target.mSrltRefresh = finder.castView(view, R.id.srlt_refresh, "field 'mSrltRefresh'");
    view = finder.findRequiredView(source, R.id.rv_user_list, "field 'mRvUserList'");
    target.mRvUserList = finder.castView(view, R.id.rv_user_list, "field 'mRvUserList'");
    // No click listeners are bound here, so the unbinder keeps no view references and only the
    // target.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecommendSoulmateListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already cleared, so a second call throws instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields are nulled, because bind attached no listeners that would need removing.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mSrltRefresh = null;
      target.mRvUserList = null;
    }
  }
}
