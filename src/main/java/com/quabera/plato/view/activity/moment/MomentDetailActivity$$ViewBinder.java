/*
 * Binds the views of a MomentDetailActivity layout into the activity's fields and wires their
 * click handlers, then undoes that on unbind. bind looks up each id through the Finder, casts it
 * to the field's type and assigns it to the target. For each clickable view it also stores the
 * view in an InnerUnbinder and attaches a DebouncingOnClickListener that calls the matching
 * activity method. The returned InnerUnbinder holds the target and those stored views, and its
 * unbind clears the fields and removes the listeners it recorded.
 */
package com.quabera.plato.view.activity.moment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.view.widget.MomentContentWidget;

/**
 * Typed on T extends MomentDetailActivity, so the same binder also fills these fields on a
 * subclass of the activity.
 */
public class MomentDetailActivity$$ViewBinder<T extends MomentDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found. Without this, unbind could not reach those views to remove their
    // listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error when the id is absent from source. The description string
    // names the field, and the method where there is one, so that error says which binding failed.
    view = finder.findRequiredView(source, R.id.view_scroll, "field 'mViewScroll'");
    target.mViewScroll = (NestedScrollView) finder.castView(view, R.id.view_scroll, "field 'mViewScroll'");
    view = finder.findRequiredView(source, R.id.view_swipe, "field 'mViewSwipe'");
    target.mViewSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.view_swipe, "field 'mViewSwipe'");
    view = finder.findRequiredView(source, R.id.cb_forward, "field 'mCbForward'");
    target.mCbForward = (CheckBox) finder.castView(view, R.id.cb_forward, "field 'mCbForward'");
    // This view is both a field and a click target. It is kept in unbinder.viewLike because the
    // activity field is nulled on unbind, and the listener still has to be removed from the view.
    view = finder.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'likeClick'");
    target.mIvLike = (ImageView) finder.castView(view, R.id.iv_like, "field 'mIvLike'");
    unbinder.viewLike = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous click. A quick double tap therefore calls likeClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_favorite, "field 'mIvFavorite' and method 'favoriteClick'");
    target.mIvFavorite = (ImageView) finder.castView(view, R.id.iv_favorite, "field 'mIvFavorite'");
    unbinder.viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark_name, "field 'mEtComment'");
    target.mEtComment = (EditText) finder.castView(view, R.id.et_remark_name, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.btn_add_comment, "field 'mBtnAddComment' and method 'addCommentClick'");
    target.mBtnAddComment = (Button) finder.castView(view, R.id.btn_add_comment, "field 'mBtnAddComment'");
    unbinder.viewAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCommentClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_option_menu, "field 'mIvOptionMenu' and method 'showOptionMenuClick'");
    target.mIvOptionMenu = (ImageView) finder.castView(view, R.id.iv_option_menu, "field 'mIvOptionMenu'");
    unbinder.viewOptionMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOptionMenuClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_chat, "field 'mIvChat' and method 'chatClick'");
    target.mIvChat = (ImageView) finder.castView(view, R.id.iv_chat, "field 'mIvChat'");
    unbinder.viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_moment_content, "field 'mViewMomentContent'");
    target.mViewMomentContent = (MomentContentWidget) finder.castView(view, R.id.view_moment_content, "field 'mViewMomentContent'");
    // The like counter sends its clicks to the same likeClick as the like icon. Tapping either
    // view toggles the like through one code path.
    view = finder.findRequiredView(source, R.id.tv_like_total, "field 'mTvLikeTotal' and method 'likeClick'");
    target.mTvLikeTotal = (TextView) finder.castView(view, R.id.tv_like_total, "field 'mTvLikeTotal'");
    unbinder.viewLikeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_like_detail, "field 'mTvLikeUsers'");
    target.mTvLikeUsers = (TextView) finder.castView(view, R.id.tv_like_detail, "field 'mTvLikeUsers'");
    view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'mTvCommentTotal'");
    target.mTvCommentTotal = (TextView) finder.castView(view, R.id.tv_comment_total, "field 'mTvCommentTotal'");
    view = finder.findRequiredView(source, R.id.rv_comment, "field 'mRvComment'");
    target.mRvComment = (RecyclerView) finder.castView(view, R.id.rv_comment, "field 'mRvComment'");
    view = finder.findRequiredView(source, R.id.iv_emoticon, "field 'mIvEmoticon'");
    target.mIvEmoticon = (ImageView) finder.castView(view, R.id.iv_emoticon, "field 'mIvEmoticon'");
    view = finder.findRequiredView(source, R.id.view_panel_root, "field 'mPanelRoot'");
    target.mPanelRoot = (KPSwitchPanelRelativeLayout) finder.castView(view, R.id.view_panel_root, "field 'mPanelRoot'");
    view = finder.findRequiredView(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'");
    target.mEmoticonsPageView = (EmoticonsPageView) finder.castView(view, R.id.pv_emoticon, "field 'mEmoticonsPageView'");
    view = finder.findRequiredView(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'");
    target.mEmoticonsIndicatorView = (EmoticonsIndicatorView) finder.castView(view, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'");
    // The forward and back views are bound only for their clicks. No activity field is set for
    // them, so unbind only removes their listeners.
    view = finder.findRequiredView(source, R.id.iv_forward, "method 'forwardClick'");
    unbinder.viewForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forwardClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    unbinder.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target together with the eight views that received click listeners. unbind
   * needs both to undo what bind did.
   */
  protected static class InnerUnbinder<T extends MomentDetailActivity> implements Unbinder {
    private T target;

    View viewLike;

    View viewFavorite;

    View viewAddComment;

    View viewChat;

    View viewLikeTotal;

    View viewForward;

    View viewBack;

    View viewOptionMenu;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that have already been cleared, so a second unbind call
      // throws instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing keeps the unbinder from holding the activity alive and
      // arms the check above for any repeat call.
      target = null;
    }

    /**
     * Nulls every bound field on the target and sets the listener of each recorded view to null.
     * This breaks the listener's reference back to the activity. The recorded view fields
     * themselves are left set.
     */
    protected void unbind(T target) {
      target.mViewScroll = null;
      target.mViewSwipe = null;
      target.mCbForward = null;
      viewLike.setOnClickListener(null);
      target.mIvLike = null;
      viewFavorite.setOnClickListener(null);
      target.mIvFavorite = null;
      target.mEtComment = null;
      viewAddComment.setOnClickListener(null);
      target.mBtnAddComment = null;
      viewOptionMenu.setOnClickListener(null);
      target.mIvOptionMenu = null;
      viewChat.setOnClickListener(null);
      target.mIvChat = null;
      target.mViewMomentContent = null;
      viewLikeTotal.setOnClickListener(null);
      target.mTvLikeTotal = null;
      target.mTvLikeUsers = null;
      target.mTvCommentTotal = null;
      target.mRvComment = null;
      target.mIvEmoticon = null;
      target.mPanelRoot = null;
      target.mEmoticonsPageView = null;
      target.mEmoticonsIndicatorView = null;
      viewForward.setOnClickListener(null);
      viewBack.setOnClickListener(null);
    }
  }
}
