/*
 * Binds SplashActivity's views for ButterKnife. bind looks up the button container by id and casts
 * it into the activity field. It also attaches debounced click listeners to the register and login
 * buttons, which call the matching activity methods. The returned InnerUnbinder keeps the two
 * clicked views so unbind can detach their listeners and null the field. unbind works only once:
 * it clears its target and throws on any later call.
 */
package com.quabera.plato.view.activity.launch;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the field or method in that error.
    view = (View) finder.findRequiredView(source, R.id.rlyt_btn, "field 'mRlytBtn'");
    target.mRlytBtn = (RelativeLayout) finder.castView(view, R.id.rlyt_btn, "field 'mRlytBtn'");
    view = (View) finder.findRequiredView(source, R.id.btn_register, "method 'navigateToRegisterActivity'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToRegisterActivity();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_login, "method 'navigateToLoginActivity'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToLoginActivity();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clicked views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
    private T target;

    View registerView;
    View loginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target null and fails at once instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlytBtn = null;

      registerView.setOnClickListener(null);
      loginView.setOnClickListener(null);
    }
  }
}
