/*
 * Binds the three views of the chat screen's follow prompt onto fields of a ChatActivity and
 * returns an unbinder that clears them again. bind looks up each id in the source through the
 * Finder, casts the view and stores it on the target. createUnbinder supplies the InnerUnbinder,
 * which holds the target until unbind is called.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class ChatActivity$$ViewBinder<T extends com.quabera.plato.view.activity.chat.ChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted field name is used
    // in that error; a missing view therefore fails binding instead of leaving a null field.
    target.mTvAddFollow = (TextView) finder.castView(view = (View) finder.findRequiredView(source, R.id.tv_add_follow, "field 'mTvAddFollow'"), R.id.tv_add_follow, "field 'mTvAddFollow'");
    target.mIvCancel = (ImageView) finder.castView(view = (View) finder.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel'"), R.id.iv_cancel, "field 'mIvCancel'");
    target.mRlytAddFollow = (RelativeLayout) finder.castView(view = (View) finder.findRequiredView(source, R.id.rlyt_add_follow, "field 'mRlytAddFollow'"), R.id.rlyt_add_follow, "field 'mRlytAddFollow'");
    return unbinder;
  }

  /** Creates a unbinder for the target. Override to use a different implementation. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that clears the bound view references of the target. */
  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.chat.ChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once per bind: the target is nulled after its fields are cleared, so a second
      // call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvAddFollow = null;
      target.mIvCancel = null;
      target.mRlytAddFollow = null;
    }
  }
}
