/*
 * Binds LoginActivity's two text fields and wires six clickable views so that each click reaches
 * target.onClick. bind looks up every required view from source, assigns the fields, and stores
 * each clickable view in an InnerUnbinder so that unbind can later clear the fields and detach the
 * listeners. ButterKnife's DebouncingOnClickListener drops a click that arrives before its posted
 * reset runs, so a rapid double tap calls onClick once.
 */
package com.quabera.plato.view.activity.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, using the quoted description in
    // the message.
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    // castView casts the found view to the field's type, PlatoEditText.
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    // The view is kept so unbind can remove this listener later.
    unbinder.btnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist, "method 'onClick'");
    unbinder.btnRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
    unbinder.tvWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "method 'onClick'");
    unbinder.tvWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    unbinder.tvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
    unbinder.tvForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass holding extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clicked views until unbind; target becoming null marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View btnLogin;
    View btnRegist;
    View tvWeibo;
    View tvWeixin;
    View tvQq;
    View tvForgotPassword;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both text fields on the activity and removes all six click listeners, so the views no
     * longer call back into it.
     */
    protected void unbind(T target) {
      target.mEtUsername = null;
      target.mEtPassword = null;

      btnLogin.setOnClickListener(null);
      btnRegist.setOnClickListener(null);
      tvWeibo.setOnClickListener(null);
      tvWeixin.setOnClickListener(null);
      tvQq.setOnClickListener(null);
      tvForgotPassword.setOnClickListener(null);
    }
  }
}
