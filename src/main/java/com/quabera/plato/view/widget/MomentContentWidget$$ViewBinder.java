/*
 * Connects each view field of MomentContentWidget to the view with the matching id under source,
 * then returns an unbinder that can later clear those same seventeen fields. bind looks up each id
 * with findRequiredView and, for typed fields, converts the result with castView, writing straight
 * into the target's package-visible fields. InnerUnbinder holds the target until unbind is called
 * once, then nulls every field it set and drops its own reference.
 */
package com.quabera.plato.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class MomentContentWidget$$ViewBinder<T extends MomentContentWidget> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned if every lookup succeeds;
    // a missing or wrongly typed view makes the Finder throw, and the description string such as
    // "field 'mIvAvatar'" names the field in that error.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.iv_soulmate_loop, "field 'mIvSoulmateSign'");
    target.mIvSoulmateSign = finder.castView(view, R.id.iv_soulmate_loop, "field 'mIvSoulmateSign'");
    view = finder.findRequiredView(source, R.id.view_nickname, "field 'mViewNickname'");
    target.mViewNickname = finder.castView(view, R.id.view_nickname, "field 'mViewNickname'");
    view = finder.findRequiredView(source, R.id.view_tag, "field 'mViewUserTag'");
    target.mViewUserTag = finder.castView(view, R.id.view_tag, "field 'mViewUserTag'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // mViewReason is declared as a plain View, so the found view is assigned without castView;
    // mViewForwardMoment is handled the same way.
    view = finder.findRequiredView(source, R.id.llyt_reason, "field 'mViewReason'");
    target.mViewReason = view;
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow'");
    target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
    view = finder.findRequiredView(source, R.id.view_moment_media, "field 'mViewMedia'");
    target.mViewMedia = finder.castView(view, R.id.view_moment_media, "field 'mViewMedia'");
    view = finder.findRequiredView(source, R.id.tv_moment_content, "field 'mTvMomentText'");
    target.mTvMomentText = finder.castView(view, R.id.tv_moment_content, "field 'mTvMomentText'");
    view = finder.findRequiredView(source, R.id.tv_link, "field 'mTvLink'");
    target.mTvLink = finder.castView(view, R.id.tv_link, "field 'mTvLink'");
    view = finder.findRequiredView(source, R.id.iv_forward_avatar, "field 'mIvForwardAvatar'");
    target.mIvForwardAvatar = finder.castView(view, R.id.iv_forward_avatar, "field 'mIvForwardAvatar'");
    view = finder.findRequiredView(source, R.id.view_forward_nickname, "field 'mViewForwardNickname'");
    target.mViewForwardNickname = finder.castView(view, R.id.view_forward_nickname, "field 'mViewForwardNickname'");
    view = finder.findRequiredView(source, R.id.llyt_forward_moment, "field 'mViewForwardMoment'");
    target.mViewForwardMoment = view;
    view = finder.findRequiredView(source, R.id.tv_forward_moment_content, "field 'mTvForwardText'");
    target.mTvForwardText = finder.castView(view, R.id.tv_forward_moment_content, "field 'mTvForwardText'");
    view = finder.findRequiredView(source, R.id.view_forward_moment_media, "field 'mViewForwardMedia'");
    target.mViewForwardMedia = finder.castView(view, R.id.view_forward_moment_media, "field 'mViewForwardMedia'");
    view = finder.findRequiredView(source, R.id.tv_forward_link, "field 'mTvForwardLink'");
    target.mTvForwardLink = finder.castView(view, R.id.tv_forward_link, "field 'mTvForwardLink'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an InnerUnbinder subclass whose unbind(T)
   * also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound target so the views can be released without the caller holding the widget.
   */
  protected static class InnerUnbinder<T extends MomentContentWidget> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // the widget again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order; subclasses that override
     * this should call super so these stay cleared.
     */
    protected void unbind(T target) {
      target.mIvAvatar = null;
      target.mIvSoulmateSign = null;
      target.mViewNickname = null;
      target.mViewUserTag = null;
      target.mTvTime = null;
      target.mViewReason = null;
      target.mTvReason = null;
      target.mBtnFollow = null;
      target.mViewMedia = null;
      target.mTvMomentText = null;
      target.mTvLink = null;
      target.mIvForwardAvatar = null;
      target.mViewForwardNickname = null;
      target.mViewForwardMoment = null;
      target.mTvForwardText = null;
      target.mViewForwardMedia = null;
      target.mTvForwardLink = null;
    }
  }
}
