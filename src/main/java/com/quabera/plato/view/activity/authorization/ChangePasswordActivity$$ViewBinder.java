/*
 * Connects a ChangePasswordActivity's title bar, new-password field and complete button to its
 * layout views, and routes clicks on that button to handleCompleteClick. The returned unbinder
 * keeps the button view so that a single unbind can remove the click listener and clear the three
 * fields.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.et_new_password, "field 'mEtNewPassword'");
    // One lookup serves both the field and the click binding, so the description names both for
    // the failure message.
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'handleCompleteClick'");
    target.mBtnComplete = finder.castView(view, R.id.btn_complete, "field 'mBtnComplete'");
    // The button view is kept on the unbinder itself rather than read back from the target, so
    // unbind can reach it directly.
    unbinder.view2131558600 = view;
    // Each click that DebouncingOnClickListener accepts reaches doClick, which calls the target's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCompleteClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangePasswordActivity> implements Unbinder {
    private T target;

    View view2131558600;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mEtNewPassword = null;
      // Removing the listener drops the anonymous class's reference to target before the fields
      // are cleared.
      view2131558600.setOnClickListener(null);
      target.mBtnComplete = null;
    }
  }
}
