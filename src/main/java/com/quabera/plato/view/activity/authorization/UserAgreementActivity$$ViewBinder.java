/*
 * Wires the user agreement screen's two views into its fields through ButterKnife. bind finds each
 * required view by id in the source, casts it and stores it on the target. It then returns an
 * unbinder that later sets those same fields back to null.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.view_title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.wv_user_agreement, "field 'mWvUserAgreement'");
    target.mWvUserAgreement = finder.castView(view, R.id.wv_user_agreement, "field 'mWvUserAgreement'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that overrides unbind(T) to clear more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserAgreementActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first unbind, so a second call fails here instead of nulling
      // fields on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleView = null;
      target.mWvUserAgreement = null;
    }
  }
}
