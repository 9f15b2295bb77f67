/*
 * Wires five views of the chat history layout into the fragment's fields and clears them again.
 * bind looks up each view by its resource id through the finder, casts it to the field's type and
 * assigns it, then returns an unbinder that holds the fragment. Calling unbind on that object
 * nulls the same five fields and drops its reference, so it works only once.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.NicknameWidget;

/**
 * Added by ButterKnife
 */
@SuppressWarnings("all")
public class ChatHistoryNewFragment$$ViewBinder<T extends com.quabera.plato.view.activity.chat.ChatHistoryNewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id is looked up as required, so a layout lacking any of these ids makes binding fail;
    // the quoted text names the field for that error.
    view = finder.findRequiredView(source, R.id.rlyt_music_board, "field 'mRlytMusicBoard'");
    target.mRlytMusicBoard = finder.castView(view, R.id.rlyt_music_board, "field 'mRlytMusicBoard'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mViewName = finder.castView(view, R.id.view_name, "field 'mViewName'");
    view = finder.findRequiredView(source, R.id.tv_friend, "field 'mTvfriend'");
    target.mTvfriend = finder.castView(view, R.id.tv_friend, "field 'mTvfriend'");
    view = finder.findRequiredView(source, R.id.tv_unread, "field 'mTvunread'");
    target.mTvunread = finder.castView(view, R.id.tv_unread, "field 'mTvunread'");
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'mLvChatHistory'");
    target.mLvChatHistory = finder.castView(view, R.id.lv_chat, "field 'mLvChatHistory'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.chat.ChatHistoryNewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The reference is nulled after the fields are cleared, so a second call throws here instead
      // of repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned, so the fragment stops holding views from a
     * destroyed layout.
     */
    protected void unbind(T target) {
      target.mRlytMusicBoard = null;
      target.mViewName = null;
      target.mTvfriend = null;
      target.mTvunread = null;
      target.mLvChatHistory = null;
    }
  }
}
