/*
 * Binds the activity's layout views to its fields, wires two click handlers, and returns an object
 * that undoes both. bind looks up each view by id in the source through the Finder, casts it to
 * the field's type and stores it on the target. The button and the font link also get listeners
 * that call back into the target. The views that carry listeners are kept in the unbinder, so
 * unbind can detach those listeners before nulling the fields. bind must run before any field is
 * used, and unbind may run at most once.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class CharacterLabelActivity$$ViewBinder<T extends CharacterLabelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view with a click listener can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.view_title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.rlyt_character_label, "field 'mRlytCharacterLabel'");
    target.mRlytCharacterLabel = finder.castView(view, R.id.rlyt_character_label, "field 'mRlytCharacterLabel'");
    view = finder.findRequiredView(source, R.id.iv_character_label, "field 'mIvCharacterLabel'");
    target.mIvCharacterLabel = finder.castView(view, R.id.iv_character_label, "field 'mIvCharacterLabel'");
    view = finder.findRequiredView(source, R.id.tv_character_label, "field 'mTvCharacterLabel'");
    target.mTvCharacterLabel = finder.castView(view, R.id.tv_character_label, "field 'mTvCharacterLabel'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'");
    target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'handleNextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    // Kept so unbind can detach this listener later; nulling the field alone would leave the
    // listener attached to the view.
    unbinder.nextStepView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches handleNextStepClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNextStepClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_download_font, "field 'mTvDownloadFont' and method 'handleDownloadFontClick'");
    target.mTvDownloadFont = finder.castView(view, R.id.tv_download_font, "field 'mTvDownloadFont'");
    unbinder.downloadFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDownloadFontClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CharacterLabelActivity> implements Unbinder {
    private T target;

    View nextStepView;

    View downloadFontView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleView = null;
      target.mRlytCharacterLabel = null;
      target.mIvCharacterLabel = null;
      target.mTvCharacterLabel = null;
      target.mTvExplain = null;
      // Listeners come off before the fields are cleared, so these views no longer call into the
      // activity.
      nextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
      downloadFontView.setOnClickListener(null);
      target.mTvDownloadFont = null;
    }
  }
}
