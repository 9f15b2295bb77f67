/*
 * Looks up each required child view in the dialog's inflated layout by id, casts it into the
 * matching dialog field, and wires the two buttons to the dialog's click handlers. bind must run
 * before any field is used. It returns an InnerUnbinder that keeps the two button views so their
 * listeners can be cleared later. unbind nulls every field and detaches both listeners once; a
 * second call throws because the target has already been cleared.
 */
package com.quabera.plato.view.widget.richmoment;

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
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoNameView;

public class MomentCardDialog$$ViewBinder<T extends MomentCardDialog> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent from source,
   * so a layout lacking any of these seven ids stops binding at that view.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rlyt_media, "field 'mRlytMedia'");
    target.mRlytMedia = finder.castView(view, R.id.rlyt_media, "field 'mRlytMedia'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.view_voice, "field 'mViewVoice'");
    target.mViewVoice = finder.castView(view, R.id.view_voice, "field 'mViewVoice'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mViewName = finder.castView(view, R.id.view_name, "field 'mViewName'");
    view = finder.findRequiredView(source, R.id.btn_goto, "field 'mBtnGoto' and method 'gotoClick'");
    target.mBtnGoto = finder.castView(view, R.id.btn_goto, "field 'mBtnGoto'");
    // The button view is kept on the unbinder because unbind must still reach it to remove the
    // listener after the target's field has been nulled.
    unbinder.gotoView = view;
    // The debouncing wrapper filters out repeated clicks that arrive before the previous one has
    // been handled, so one tap calls gotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteClick'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MomentCardDialog> implements Unbinder {
    private T target;

    View gotoView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after unbinding makes the unbinder single-use: the null check turns a second
     * unbind into an IllegalStateException rather than a NullPointerException inside unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached from the saved views so the buttons stop holding references to the
     * dialog once its fields are cleared.
     */
    protected void unbind(T target) {
      target.mRlytMedia = null;
      target.mIvPhoto = null;
      target.mViewVoice = null;
      target.mTvContent = null;
      target.mViewName = null;
      gotoView.setOnClickListener(null);
      target.mBtnGoto = null;
      deleteView.setOnClickListener(null);
      target.mBtnDelete = null;
    }
  }
}
