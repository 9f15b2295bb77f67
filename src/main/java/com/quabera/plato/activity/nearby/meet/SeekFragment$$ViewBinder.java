/*
 * Connects a SeekFragment to its inflated layout. bind looks up each required view by id in the
 * source and casts it into the matching field on the target. It also attaches a debouncing click
 * listener to the topic text that calls onTopicClick. The returned InnerUnbinder keeps the target
 * and the topic view. Its unbind nulls every bound field and detaches that listener, and it works
 * once: a second call throws IllegalStateException.
 */
package com.quabera.plato.activity.nearby.meet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.CircleImageView;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.RippleView;

public class SeekFragment$$ViewBinder<T extends SeekFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description goes
    // into its message, so every view here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_message, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_ripple_animation, "field 'mViewRipple'");
    target.mViewRipple = finder.castView(view, R.id.view_ripple_animation, "field 'mViewRipple'");
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'mViewAvatar'");
    target.mViewAvatar = finder.castView(view, R.id.view_avatar, "field 'mViewAvatar'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic' and method 'onTopicClick'");
    target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
    // The topic view is kept on the unbinder so that unbind can still clear its click listener
    // after the fragment's field has been nulled.
    unbinder.view2131428051 = view;
    // The debouncing listener suppresses rapid repeat clicks, so fast taps on the topic do not
    // each call onTopicClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopicClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bg_avatar, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.iv_bg_avatar, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.rg_sex_filter, "field 'mRgSexFilter'");
    target.mRgSexFilter = finder.castView(view, R.id.rg_sex_filter, "field 'mRgSexFilter'");
    return unbinder;
  }

  /**
   * Hook that subclasses can override to supply their own unbinder; bind fills it and hands it
   * back.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SeekFragment> implements Unbinder {
    private T target;

    View view2131428051;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the cleared flag: it is nulled after the first unbind, so a repeat call
     * throws instead of touching fields that are already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field that bind set and removes the topic listener, so the fragment holds no
     * references to views once unbound.
     */
    protected void unbind(T target) {
      target.mTvInfo = null;
      target.mTitleBar = null;
      target.mViewRipple = null;
      target.mViewAvatar = null;
      view2131428051.setOnClickListener(null);
      target.mTvTopic = null;
      target.mIvBackground = null;
      target.mRgSexFilter = null;
    }
  }
}
