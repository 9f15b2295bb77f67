/*
 * Binds RechargeActivity's title bar, two text views and recharge list to their views by id, and
 * returns an unbinder that sets all four fields back to null. createUnbinder and the protected
 * unbind(T) are the points where a subclass binder can add more fields.
 */
package com.quabera.plato.view.activity.user.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required. A missing id or a view of the wrong type raises an error that names
   * the quoted field, and any fields bound before that point stay set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_my_diamond, "field 'mTvMyDiamond'");
    target.mTvMyDiamond = finder.castView(view, R.id.tv_my_diamond, "field 'mTvMyDiamond'");
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge'");
    target.mTvRecharge = finder.castView(view, R.id.tv_recharge, "field 'mTvRecharge'");
    view = finder.findRequiredView(source, R.id.rv_recharge_list, "field 'mRvRechargeList'");
    target.mRvRechargeList = finder.castView(view, R.id.rv_recharge_list, "field 'mRvRechargeList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RechargeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Callable only once: target is nulled after the fields are cleared, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must list every field bound above, or that view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mTvMyDiamond = null;
      target.mTvRecharge = null;
      target.mRvRechargeList = null;
    }
  }
}
