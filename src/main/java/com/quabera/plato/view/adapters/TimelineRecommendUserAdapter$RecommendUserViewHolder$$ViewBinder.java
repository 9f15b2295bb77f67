/*
 * Wires a RecommendUserViewHolder to its layout with ButterKnife. bind finds each required view in
 * the source by id, casts it into the holder's field, and attaches debounced click listeners that
 * call avatarClick and chatClick. The InnerUnbinder it returns keeps the two clickable views, so
 * that unbind can detach their listeners and null the holder's fields. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

public class TimelineRecommendUserAdapter$RecommendUserViewHolder$$ViewBinder<T extends TimelineRecommendUserAdapter.RecommendUserViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.view_avatar, "field 'mViewAvatar' and method 'avatarClick'");
    target.mViewAvatar = (AvatarWidget) finder.castView(view, R.id.view_avatar, "field 'mViewAvatar'");
    // Kept so unbind can clear this listener later, because the avatar's field is nulled while the
    // view itself lives on.
    unbinder.avatarView = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not run avatarClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mViewName = (NicknameWidget) finder.castView(view, R.id.view_name, "field 'mViewName'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.mTvReason = (TextView) finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // btn_chat has no holder field, so the unbinder's chatView is the only reference kept for
    // removing its listener.
    view = finder.findRequiredView(source, R.id.btn_chat, "method 'chatClick'");
    unbinder.chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick();
      }
    });
    return unbinder;
  }

  protected static class InnerUnbinder<T extends TimelineRecommendUserAdapter.RecommendUserViewHolder> implements Unbinder {
    private T target;

    View avatarView;
    View chatView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a repeat unbind fails loudly
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached before the fields are nulled, so no click can reach the holder once
     * its views are gone.
     */
    protected void unbind(T target) {
      this.avatarView.setOnClickListener(null);
      target.mViewAvatar = null;
      target.mViewName = null;
      target.mTvReason = null;
      target.mTvTime = null;
      this.chatView.setOnClickListener(null);
    }
  }

  /**
   * A hook that subclasses can override to supply their own unbinder; by default it returns a
   * plain InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
