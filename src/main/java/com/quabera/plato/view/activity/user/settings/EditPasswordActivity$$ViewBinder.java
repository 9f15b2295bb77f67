/*
 * Binds the password screen's title bar and its old- and new-password fields from a view source
 * into the activity, and returns an unbinder that clears them. Each view is looked up as required,
 * so a missing id makes findRequiredView fail instead of leaving a null field.
 */
package com.quabera.plato.view.activity.user.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class EditPasswordActivity$$ViewBinder<T extends EditPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'mEtOldPassword'");
    target.mEtOldPassword = finder.castView(view, R.id.et_old_pwd, "field 'mEtOldPassword'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.et_new_pwd, "field 'mEtNewPassword'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditPasswordActivity> implements Unbinder {
    /**
     * Held only until the first unbind; null afterwards marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Hook that nulls the three bound fields; unbind() calls it once before dropping the target.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mEtOldPassword = null;
      target.mEtNewPassword = null;
    }
  }
}
