/*
 * Connects the views of a RetrievePasswordVeriCodeActivity layout to its fields and click
 * handlers, and returns an Unbinder that undoes this. bind looks up seven required views by id and
 * casts each into the matching target field. Three of those views are wired to activity methods
 * through debouncing click listeners and are also kept in the InnerUnbinder, so their listeners
 * can be removed later. Unbinding works once: the first unbind clears every field and listener,
 * and a second call throws.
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

public class RetrievePasswordVeriCodeActivity$$ViewBinder<T extends RetrievePasswordVeriCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound; a subclass may override createUnbinder to supply its own.
    RetrievePasswordVeriCodeActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'mEtVeriCode'");
    target.mEtVeriCode = finder.castView(view, R.id.et_verification_code, "field 'mEtVeriCode'");
    // This view backs both a field and a click handler; saving it on the unbinder lets unbind
    // remove its listener even after the field is nulled.
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'mTvGetVeriCode' and method 'onGetVeriCodeClick'");
    target.mTvGetVeriCode = finder.castView(view, R.id.tv_verification_code, "field 'mTvGetVeriCode'");
    unbinder.getVeriCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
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
      public void doClick(View view) {
        target.onVoiceValidationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_veri_code_reminder, "field 'mTvVeriCodeReminder'");
    target.mTvVeriCodeReminder = finder.castView(view, R.id.tv_veri_code_reminder, "field 'mTvVeriCodeReminder'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'handleNextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    unbinder.nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.handleNextStepClick();
      }
    });

    return unbinder;
  }

  protected RetrievePasswordVeriCodeActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new RetrievePasswordVeriCodeActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RetrievePasswordVeriCodeActivity> implements Unbinder {
    private T target;

    View getVeriCodeView;

    View voiceValidationView;

    View nextStepView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, so a second unbind fails here
      // instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the saved views rather than through the target's fields, so this
     * still works if the activity has reassigned those fields.
     */
    protected void unbind(T target) {
      target.mEtVeriCode = null;

      getVeriCodeView.setOnClickListener(null);
      target.mTvGetVeriCode = null;
      target.mTitleBar = null;

      voiceValidationView.setOnClickListener(null);
      target.mTvVoiceValidation = null;
      target.mTvVeriCodeReminder = null;
      target.mTvUsername = null;

      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
    }
  }
}
