/*
 * Binds RetrievePasswordActivity's title bar, username field and next button to its layout, and
 * forwards clicks on the button to handleNextStepClick through a debouncing listener. The returned
 * InnerUnbinder keeps the button view so that unbind can detach that listener before nulling the
 * three fields; a second unbind throws.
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

public class RetrievePasswordActivity$$ViewBinder<T extends RetrievePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    // Each lookup fails with its description text if the id is missing from source.
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'handleNextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    // Recorded separately because mBtnNextStep is nulled during unbind, while the listener still
    // has to be removed from this view.
    unbinder.nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNextStepClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RetrievePasswordActivity> implements Unbinder {
    private T target;

    View nextStepView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after unbinding is what makes the null check above reject a repeat call.
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mEtUsername = null;
      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
    }
  }
}
