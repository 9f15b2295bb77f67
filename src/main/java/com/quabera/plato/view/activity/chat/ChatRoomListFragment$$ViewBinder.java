/*
 * Wires ChatRoomListFragment's views to its fields and its click handler, and can later undo that
 * wiring. bind looks up each required view by id in source, casts it into the matching target
 * field, and on three of them installs a debounced listener that forwards to target.onClick. Those
 * three views are kept in an InnerUnbinder so their listeners can be detached. The unbinder holds
 * the target until unbind is called; after that the target is cleared and a second call throws.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.CircleImageView;

public class ChatRoomListFragment$$ViewBinder<T extends ChatRoomListFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the description string names the
   * field (and method) so that failure says which binding broke. Every view looked up here must
   * exist in the inflated layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_category_chatroom, "field 'mTvCategory'");
    target.mTvCategory = finder.castView(view, R.id.tv_category_chatroom, "field 'mTvCategory'");
    view = finder.findRequiredView(source, R.id.rlyt_category_chatroom, "field 'mRlytCategory' and method 'onClick'");
    target.mRlytCategory = finder.castView(view, R.id.rlyt_category_chatroom, "field 'mRlytCategory'");
    // The raw view is kept on the unbinder so its listener can still be removed after the target
    // field is nulled.
    unbinder.rlytCategoryView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a burst of
    // taps reaches onClick once; p0 is the clicked view, which lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_chatroom_list, "field 'mLvChatRoomChild'");
    target.mLvChatRoomChild = finder.castView(view, R.id.lv_chatroom_list, "field 'mLvChatRoomChild'");
    view = finder.findRequiredView(source, R.id.tv_current_chatroom, "field 'mTvCurrentChatRoom'");
    target.mTvCurrentChatRoom = finder.castView(view, R.id.tv_current_chatroom, "field 'mTvCurrentChatRoom'");
    view = finder.findRequiredView(source, R.id.llyt_current_chatroom, "field 'mLlytCurrentChatRoom'");
    target.mLlytCurrentChatRoom = finder.castView(view, R.id.llyt_current_chatroom, "field 'mLlytCurrentChatRoom'");
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = finder.castView(view, R.id.tv_exit, "field 'mTvExit'");
    unbinder.tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_chatroom_box, "field 'mLlytChatRoomBox' and method 'onClick'");
    target.mLlytChatRoomBox = finder.castView(view, R.id.llyt_chatroom_box, "field 'mLlytChatRoomBox'");
    unbinder.llytChatRoomBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_empty_markbook, "field 'mRlytEmpty'");
    target.mRlytEmpty = finder.castView(view, R.id.rlyt_empty_markbook, "field 'mRlytEmpty'");
    view = finder.findRequiredView(source, R.id.rlyt_room_list, "field 'mRlytRoomList'");
    target.mRlytRoomList = finder.castView(view, R.id.rlyt_room_list, "field 'mRlytRoomList'");
    view = finder.findRequiredView(source, R.id.iv_category_icon, "field 'mIvCategory'");
    target.mIvCategory = finder.castView(view, R.id.iv_category_icon, "field 'mIvCategory'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder; bind always creates it through
   * here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what is needed to reverse bind: the target and the three views that received click
   * listeners.
   */
  protected static class InnerUnbinder<T extends ChatRoomListFragment> implements Unbinder {
    private T target;

    View rlytCategoryView;

    View tvExitView;

    View llytChatRoomBoxView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target reference doubles as the bound flag: non-null means bindings are live, and it is
     * nulled after one unbind so a repeat call fails.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views rather than the target fields, since those
     * fields are nulled here; nulling the fields lets the fragment drop its view references.
     */
    protected void unbind(T target) {
      target.mTvCategory = null;
      rlytCategoryView.setOnClickListener(null);
      target.mRlytCategory = null;
      target.mLvChatRoomChild = null;
      target.mTvCurrentChatRoom = null;
      target.mLlytCurrentChatRoom = null;
      tvExitView.setOnClickListener(null);
      target.mTvExit = null;
      llytChatRoomBoxView.setOnClickListener(null);
      target.mLlytChatRoomBox = null;
      target.mRlytEmpty = null;
      target.mRlytRoomList = null;
      target.mIvCategory = null;
    }
  }
}
