/*
 * Binds LoginActivity's views in the Butter Knife manner: bind finds the two edit fields and six
 * clickable views in source, stores the fields on the target, and sends each click through a
 * debouncing listener to target.onClick. The clickable views are kept on an InnerUnbinder, whose
 * unbind clears the two fields and removes the six listeners; calling unbind a second time throws.
 */
package com.quabera.plato.activity.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.PlatoEditText;

public class LoginActivity$$ViewBinder<T extends com.quabera.plato.activity.registration.LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, with this description naming the field or method
    // in the error.
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    // Kept only so unbind can detach this listener later.
    unbinder.loginButton = view;
    // The debouncing listener ignores clicks that come in too quickly after one it has just passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist, "method 'onClick'");
    unbinder.registButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
    unbinder.weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "method 'onClick'");
    unbinder.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
    unbinder.forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.activity.registration.LoginActivity> implements Unbinder {
    private T target;

    View loginButton;

    View registButton;

    View weiboView;

    View weixinView;

    View qqView;

    View forgotPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear extra bindings by overriding it.
     */
    protected void unbind(T target) {
      target.mEtUsername = null;
      target.mEtPassword = null;

      // The views are held here because the target has no fields for them; their listeners still
      // reference the target until cleared.
      loginButton.setOnClickListener(null);
      registButton.setOnClickListener(null);
      weiboView.setOnClickListener(null);
      weixinView.setOnClickListener(null);
      qqView.setOnClickListener(null);
      forgotPasswordView.setOnClickListener(null);
    }
  }
}
