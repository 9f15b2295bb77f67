/*
 * ButterKnife binder that looks up each view of the registration form by id, stores it in the
 * matching RegisterAccountNormalActivity field and wires the two click handlers. bind returns an
 * InnerUnbinder that also keeps the two clickable views, so their listeners can still be removed
 * after the target's fields are cleared. Unbinding can happen only once.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class RegisterAccountNormalActivity$$ViewBinder<T extends RegisterAccountNormalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_area_code, "field 'mTvAreaCode'");
    target.mTvAreaCode = finder.castView(view, R.id.tv_area_code, "field 'mTvAreaCode'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'handleNextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    // The view is also kept in the unbinder, since unbind nulls the target field but still has to
    // remove the listener from this view.
    unbinder.nextStepView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // been handled, so a double tap calls handleNextStepClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNextStepClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onUserAgreementClick'");
    target.mTvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'");
    unbinder.userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementClick();
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass can supply an extended unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterAccountNormalActivity> implements Unbinder {
    private T target;

    View nextStepView;

    View userAgreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, instead of failing on the
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mTvAreaCode = null;
      target.mEtPhoneNumber = null;
      target.mEtPassword = null;
      // The listener is removed from the stored view first, so the view no longer calls back into
      // the activity once its fields are cleared.
      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
      userAgreementView.setOnClickListener(null);
      target.mTvUserAgreement = null;
    }
  }
}
