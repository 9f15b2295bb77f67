/*
 * Binds the title bar and the tag text field of the tag-editing screen onto its activity, and
 * clears both on unbind. Each view is found by id in the source, cast to the field's type and
 * assigned. The description string names the field in the error raised when a required view is
 * missing or has the wrong type.
 */
package com.quabera.plato.view.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class EditeUserTagActivity$$ViewBinder<T extends EditeUserTagActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.et_edit_user_tag, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.et_edit_user_tag, "field 'mEditText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditeUserTagActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice fails, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mEditText = null;
    }
  }
}
