/*
 * Binds the user-header row. bind looks up each required child of the source by id and casts it
 * onto the matching holder field. For clickable children it also installs a debouncing listener
 * that forwards the tap to the holder's click method. Views that carry listeners are also recorded
 * in InnerUnbinder. unbind then detaches those listeners and nulls every holder field that bind
 * set. bind must run first, and unbind may run at most once.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.PlatoTagView;

public class UserHomeMomentAdapter$UserViewHolder$$ViewBinder<T extends UserHomeMomentAdapter.UserViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Plain display fields are only found and cast, with no listener, so nothing is recorded in
    // the unbinder for them.
    view = finder.findRequiredView(source, R.id.tv_brief, "field 'mTvBrief'");
    target.mTvBrief = finder.castView(view, R.id.tv_brief, "field 'mTvBrief'");
    view = finder.findRequiredView(source, R.id.tv_favorite, "field 'mTvFavorite'");
    target.mTvFavorite = finder.castView(view, R.id.tv_favorite, "field 'mTvFavorite'");
    // A clickable view is looked up once and used for both the field and the listener; the
    // description names both uses so a missing id reports each.
    view = finder.findRequiredView(source, R.id.view_my_avatar, "field 'mViewAvatar' and method 'myAvatarClick'");
    target.mViewAvatar = finder.castView(view, R.id.view_my_avatar, "field 'mViewAvatar'");
    // Recorded separately because unbind nulls target.mViewAvatar but still needs this view to
    // clear its listener.
    unbinder.viewMyAvatar = view;
    // Debouncing listener, so a burst of quick taps does not start the avatar action several times
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAvatarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_soulmate_avatar_left, "field 'mViewSoulmateAvatarLeft' and method 'soulmateLeftClick'");
    target.mViewSoulmateAvatarLeft = finder.castView(view, R.id.view_soulmate_avatar_left, "field 'mViewSoulmateAvatarLeft'");
    unbinder.viewSoulmateAvatarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soulmateLeftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_soulmate_avatar_right, "field 'mViewSoulmateAvatarRight' and method 'soulmateRightClick'");
    target.mViewSoulmateAvatarRight = finder.castView(view, R.id.view_soulmate_avatar_right, "field 'mViewSoulmateAvatarRight'");
    unbinder.viewSoulmateAvatarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soulmateRightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_soulmate_loop, "field 'mIvSoulmateLoop'");
    target.mIvSoulmateLoop = finder.castView(view, R.id.iv_soulmate_loop, "field 'mIvSoulmateLoop'");
    view = finder.findRequiredView(source, R.id.view_user_info, "field 'mViewUserInfo' and method 'userInfoClick'");
    // The holder field is a plain View, so the found view is assigned directly without castView.
    target.mViewUserInfo = view;
    unbinder.viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_my_collection, "field 'mViewMyCollection' and method 'myBookmarkClick'");
    target.mViewMyCollection = view;
    unbinder.viewMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myBookmarkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_tag, "field 'mViewTag' and method 'myTagClick'");
    target.mViewTag = finder.castView(view, R.id.view_tag, "field 'mViewTag'");
    unbinder.viewTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myTagClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_age_city, "field 'mTvAgeCity'");
    target.mTvAgeCity = finder.castView(view, R.id.tv_age_city, "field 'mTvAgeCity'");
    view = finder.findRequiredView(source, R.id.view_follow, "field 'mViewFollow' and method 'followClick'");
    target.mViewFollow = view;
    unbinder.viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_fans, "field 'mViewFans' and method 'fansClick'");
    target.mViewFans = view;
    unbinder.viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fansClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_first_divider, "field 'mIvFirstDivider'");
    target.mIvFirstDivider = finder.castView(view, R.id.iv_first_divider, "field 'mIvFirstDivider'");
    // The holder's mTvFollowTotal and mTvFansTotal are not touched here; the UserViewHolder
    // constructor looks them up inside the follow and fans blocks after binding.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply an unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds one View per clickable binding, matching the views that bind gave listeners.
   */
  protected static class InnerUnbinder<T extends UserHomeMomentAdapter.UserViewHolder> implements Unbinder {
    private T target;

    View viewMyAvatar;

    View viewSoulmateAvatarLeft;

    View viewSoulmateAvatarRight;

    View viewUserInfo;

    View viewMyCollection;

    View viewTag;

    View viewFollow;

    View viewFans;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before the holder field for the same view is nulled. The recorded
     * View fields in this unbinder are left set.
     */
    protected void unbind(T target) {
      target.mTvBrief = null;
      target.mTvFavorite = null;
      viewMyAvatar.setOnClickListener(null);
      target.mViewAvatar = null;
      viewSoulmateAvatarLeft.setOnClickListener(null);
      target.mViewSoulmateAvatarLeft = null;
      viewSoulmateAvatarRight.setOnClickListener(null);
      target.mViewSoulmateAvatarRight = null;
      target.mIvSoulmateLoop = null;
      viewUserInfo.setOnClickListener(null);
      target.mViewUserInfo = null;
      viewMyCollection.setOnClickListener(null);
      target.mViewMyCollection = null;
      viewTag.setOnClickListener(null);
      target.mViewTag = null;
      target.mTvAgeCity = null;
      viewFollow.setOnClickListener(null);
      target.mViewFollow = null;
      viewFans.setOnClickListener(null);
      target.mViewFans = null;
      target.mIvFirstDivider = null;
    }
  }
}
