/*
 * Binds the two views of EditUrlNodeActivity by id and returns an unbinder that clears them. bind
 * looks up et_url and view_title in the source, casts them into mEtUrl and mViewTitle, and fails
 * with the quoted field name if either view is missing. The unbinder holds the activity until
 * unbind, which nulls both fields and then its own reference.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class EditUrlNodeActivity$$ViewBinder<T extends EditUrlNodeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_url, "field 'mEtUrl'");
    target.mEtUrl = finder.<EditText>castView(view, R.id.et_url, "field 'mEtUrl'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mViewTitle = finder.<PlatoTitleBar>castView(view, R.id.view_title, "field 'mViewTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditUrlNodeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtUrl = null;
      target.mViewTitle = null;
    }
  }
}
