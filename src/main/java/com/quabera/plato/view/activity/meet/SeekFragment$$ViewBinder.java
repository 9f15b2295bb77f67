/*
 * Binds eight view fields of SeekFragment to the views with matching resource ids under the
 * source, and returns an unbinder that clears them again. The bind method looks up each required
 * view, casts it to the field's declared type and stores it on the target. It creates the unbinder
 * first and holds it until the end. The InnerUnbinder keeps the target only until its single
 * permitted unbind call.
 */
package com.quabera.plato.view.activity.meet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class SeekFragment$$ViewBinder<T extends com.quabera.plato.view.activity.meet.SeekFragment>
implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field if the layout lacks that id.
   * So any missing view aborts binding before the later fields are assigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder hook, so a subclass can return its
    // own InnerUnbinder that clears extra fields.
    SeekFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_message, "field 'mTvInfo'");
    ;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    ;
    view = finder.findRequiredView(source, R.id.view_ripple_animation, "field 'mViewRipple'");
    target.mViewRipple = finder.castView(view, R.id.view_ripple_animation, "field 'mViewRipple'");
    ;
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'mViewAvatar'");
    target.mViewAvatar = finder.castView(view, R.id.view_avatar, "field 'mViewAvatar'");
    ;
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic'");
    target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
    ;
    view = finder.findRequiredView(source, R.id.iv_bg_avatar, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.iv_bg_avatar, "field 'mIvBackground'");
    ;
    view = finder.findRequiredView(source, R.id.rg_sex_filter, "field 'mRgSexFilter'");
    target.mRgSexFilter = finder.castView(view, R.id.rg_sex_filter, "field 'mRgSexFilter'");
    ;
    view = finder.findRequiredView(source, R.id.bg_blur_avatar, "field 'mBlurAvatar'");
    target.mBlurAvatar = finder.castView(view, R.id.bg_blur_avatar, "field 'mBlurAvatar'");
    ;
    return unbinder;
  }

  protected SeekFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SeekFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.meet.SeekFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call lands here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the unbinder as used and stops it from keeping the fragment
      // reachable.
      target = null;
    }

    /**
     * Nulls exactly the eight fields bound above. A subclass overriding this should call super so
     * none of them stays set.
     */
    protected void unbind(T target) {
      target.mTvInfo = null;
      target.mTitleBar = null;
      target.mViewRipple = null;
      target.mViewAvatar = null;
      target.mTvTopic = null;
      target.mIvBackground = null;
      target.mRgSexFilter = null;
      target.mBlurAvatar = null;
    }
  }
}
