/*
 * Attaches the login screen's views to a LoginActivity target and returns an unbinder that later
 * detaches them. bind looks up each required view by id in the source and casts it into the
 * matching target field. Five clickable views get a DebouncingOnClickListener that forwards the
 * click to target.onClick. Each of those views is also recorded in the unbinder so its listener
 * can be removed. The returned unbinder may be used once: unbind clears its target, so a second
 * call throws.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    // The description names both the field and the method because this view is bound both ways;
    // Butter Knife puts this text in the error it raises when the id is missing from the source.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // Holding the view here lets unbind remove the click listener after the target's fields have
    // been nulled.
    unbinder.btnLoginView = view;
    // DebouncingOnClickListener passes clicks on to doClick and drops repeat clicks that arrive in
    // quick succession, so onClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_username, "field 'mIvDeleteUsername'");
    target.mIvDeleteUsername = finder.castView(view, R.id.iv_delete_username, "field 'mIvDeleteUsername'");
    view = finder.findRequiredView(source, R.id.iv_delete_password, "field 'mIvDeletePassword'");
    target.mIvDeletePassword = finder.castView(view, R.id.iv_delete_password, "field 'mIvDeletePassword'");
    // This view and the next three have only a method binding and no target field, so the
    // unbinder's reference is the only handle kept for removing their listeners.
    view = finder.findRequiredView(source, R.id.iv_login_qq, "method 'onClick'");
    unbinder.ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wb, "method 'onClick'");
    unbinder.ivLoginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wx, "method 'onClick'");
    unbinder.ivLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
    unbinder.tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder subclass with extra fields
   * to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View btnLoginView;

    View ivLoginQqView;

    View ivLoginWbView;

    View ivLoginWxView;

    View tvForgotPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, and the recorded views may no longer belong to
      // a live screen.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and sets each recorded view's click listener to null, so the views
     * stop pointing back at the activity.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mEtUsername = null;
      target.mEtPassword = null;
      btnLoginView.setOnClickListener(null);
      target.mBtnLogin = null;
      target.mIvDeleteUsername = null;
      target.mIvDeletePassword = null;
      ivLoginQqView.setOnClickListener(null);
      ivLoginWbView.setOnClickListener(null);
      ivLoginWxView.setOnClickListener(null);
      tvForgotPasswordView.setOnClickListener(null);
    }
  }
}
