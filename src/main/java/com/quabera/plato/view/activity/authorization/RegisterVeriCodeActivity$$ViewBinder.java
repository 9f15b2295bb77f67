/*
 * Binds RegisterVeriCodeActivity's fields and click handlers to views in its layout. bind finds
 * six views by id and casts each into its target field. For the get-code link, the voice link and
 * the next button, it also installs a listener that forwards the click to the target's handler,
 * and it records the view on the returned InnerUnbinder. That unbinder's unbind detaches those
 * listeners and nulls every bound field, and it works once per bind.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RegisterVeriCodeActivity$$ViewBinder<T extends RegisterVeriCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description text when the id is absent from source, so a
    // layout missing any of the six ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'mEtVeriCode'");
    target.mEtVeriCode = finder.castView(view, R.id.et_verification_code, "field 'mEtVeriCode'");
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'mTvGetVeriCode' and method 'onGetVeriCodeClick'");
    target.mTvGetVeriCode = finder.castView(view, R.id.tv_verification_code, "field 'mTvGetVeriCode'");
    // The raw view is kept here because unbind later nulls mTvGetVeriCode but still needs a
    // reference to detach this listener.
    unbinder.getVeriCodeView = view;
    // DebouncingOnClickListener drops a second click that arrives within its debounce window, so a
    // double tap reaches onGetVeriCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      public void doClick(View p0) {
        target.onVoiceValidationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'");
    target.mTvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'mTvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'handleNextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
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

  protected static class InnerUnbinder<T extends RegisterVeriCodeActivity> implements Unbinder {
    private T target;

    View getVeriCodeView;

    View voiceValidationView;

    View nextStepView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used; a second unbind call throws
      // IllegalStateException instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtVeriCode = null;
      getVeriCodeView.setOnClickListener(null);
      target.mTvGetVeriCode = null;
      target.mTitleBar = null;
      voiceValidationView.setOnClickListener(null);
      target.mTvVoiceValidation = null;
      target.mTvPhoneNumber = null;
      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
    }
  }
}
