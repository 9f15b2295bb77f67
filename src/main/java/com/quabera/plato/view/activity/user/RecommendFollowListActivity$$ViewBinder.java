/*
 * Connects the follow screen's title bar, user list and follow button to the matching fields of a
 * RecommendFollowListActivity through ButterKnife's Finder. It also puts a debounced click
 * listener on the button that calls the activity's OnClick. bind looks up, casts and assigns each
 * view in turn, then returns an InnerUnbinder that keeps the target and the button view. That
 * unbinder's unbind may run once: it clears the fields, removes the listener and then drops its
 * own target reference.
 */
package com.quabera.plato.view.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RecommendFollowListActivity$$ViewBinder<T extends RecommendFollowListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return its own InnerUnbinder that
    // clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the source has no view with this id, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.rv_user_list, "field 'mRvUserList'");
    target.mRvUserList = finder.castView(view, R.id.rv_user_list, "field 'mRvUserList'");
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'OnClick'");
    target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
    // The button view is kept here so unbind can take the click listener off the view itself,
    // since the activity's field is cleared on its own.
    unbinder.btnFollowView = view;
    // The debouncing listener ignores a repeat tap that comes before the previous click has been
    // handled, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * btnFollowView is set only by bind, so unbind(T) relies on bind having run before it.
   */
  protected static class InnerUnbinder<T extends RecommendFollowListActivity> implements Unbinder {
    private T target;

    View btnFollowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind throws instead
      // of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mRvUserList = null;
      // Removing the listener drops the anonymous listener's link to the activity before the field
      // is cleared.
      btnFollowView.setOnClickListener(null);
      target.mBtnFollow = null;
    }
  }
}
