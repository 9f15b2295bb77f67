/*
 * Binds the registration screen's views into the activity's fields and wires three click handlers,
 * then returns an unbinder that undoes both. bind looks up each id in source through the Finder
 * and casts it to the field's type. For the code-request view, the voice view and the agreement
 * link, it also keeps the view in the unbinder and installs a debouncing listener that calls the
 * matching activity method. The unbinder holds the target until unbind is called once, and a
 * second call throws.
 */
package com.quabera.plato.view.activity.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RegisterAccountNormalActivity$$ViewBinder<T extends RegisterAccountNormalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the description string when the id is missing,
    // and castView does the same when the view's type doesn't match the field, so a layout change
    // shows up at bind time.
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'mEtVeriCode'");
    target.mEtVeriCode = finder.castView(view, R.id.et_verification_code, "field 'mEtVeriCode'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'mEtInviteCode'");
    target.mEtInviteCode = finder.castView(view, R.id.et_invite_code, "field 'mEtInviteCode'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_veri_code, "field 'mTvGetVeriCode' and method 'onGetVeriCodeClick'");
    target.mTvGetVeriCode = finder.castView(view, R.id.tv_veri_code, "field 'mTvGetVeriCode'");
    // The view is kept apart from the field so unbind can remove its listener from the view itself
    // after the field is cleared.
    unbinder.getVeriCodeView = view;
    // DebouncingOnClickListener drops a click that lands before it re-enables itself, so a quick
    // double tap calls onGetVeriCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetVeriCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_voice_validation, "field 'mTvVoiceValidation' and method 'onVoiceValidationClick'");
    target.mTvVoiceValidation = finder.castView(view, R.id.tv_voice_validation, "field 'mTvVoiceValidation'");
    unbinder.voiceValidationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceValidationClick();
      }
    });
    // This view has no activity field, so the unbinder's copy is the reference later used to clear
    // its listener.
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "method 'onUserAgreementClick'");
    unbinder.userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAgreementClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterAccountNormalActivity> implements Unbinder {
    private T target;

    View getVeriCodeView;

    View voiceValidationView;

    View userAgreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null right after the first unbind, this guard trips on any later
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more bindings; it runs with the still-set target
     * before unbind() nulls it.
     */
    protected void unbind(T target) {
      target.mEtPassword = null;
      target.mEtVeriCode = null;
      target.mEtInviteCode = null;
      target.mEtPhoneNumber = null;
      getVeriCodeView.setOnClickListener(null);
      target.mTvGetVeriCode = null;
      target.mTitleBar = null;
      voiceValidationView.setOnClickListener(null);
      target.mTvVoiceValidation = null;
      userAgreementView.setOnClickListener(null);
    }
  }
}
