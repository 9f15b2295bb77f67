/*
 * Binds the room detail screen's title bar, member grid, show-all label and row, bookmark label
 * and leave-room row into six activity fields by id. It then returns an unbinder that nulls the
 * same six fields. Every lookup is required, so bind must run after the layout is inflated, and a
 * missing id stops binding at that field.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ChatRoomDetailActivity$$ViewBinder<T extends ChatRoomDetailActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only feeds the error text; the id selects the view and the target
    // field's type sets the cast.
    view = finder.findRequiredView(source, R.id.view_chatroom_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_chatroom_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.gv_chatroom_members, "field 'mGvMembers'");
    target.mGvMembers = finder.castView(view, R.id.gv_chatroom_members, "field 'mGvMembers'");
    view = finder.findRequiredView(source, R.id.tv_show_all_chatroom_member, "field 'mTvShowAllMembers'");
    target.mTvShowAllMembers = finder.castView(view, R.id.tv_show_all_chatroom_member, "field 'mTvShowAllMembers'");
    view = finder.findRequiredView(source, R.id.rlyt_show_all_chatroom_members, "field 'mRlytShowAllMembers'");
    target.mRlytShowAllMembers = finder.castView(view, R.id.rlyt_show_all_chatroom_members, "field 'mRlytShowAllMembers'");
    view = finder.findRequiredView(source, R.id.tv_bookmark, "field 'mTvBookmark'");
    target.mTvBookmark = finder.castView(view, R.id.tv_bookmark, "field 'mTvBookmark'");
    view = finder.findRequiredView(source, R.id.rlyt_leave_room, "field 'mRlytLeaveRoom'");
    target.mRlytLeaveRoom = finder.castView(view, R.id.rlyt_leave_room, "field 'mRlytLeaveRoom'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) also clears
   * their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChatRoomDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran; a repeated call throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mGvMembers = null;
      target.mTvShowAllMembers = null;
      target.mRlytShowAllMembers = null;
      target.mTvBookmark = null;
      target.mRlytLeaveRoom = null;
    }
  }
}
