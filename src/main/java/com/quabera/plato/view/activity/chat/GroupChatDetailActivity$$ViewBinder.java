/*
 * Binds nine view fields of a GroupChatDetailActivity by looking up each id in the given source
 * through the Finder and casting the view to the field's type. It returns an unbinder that sets
 * those same fields back to null. bind must run before the activity uses any of the fields, and
 * the returned unbinder can be used only once.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

public class GroupChatDetailActivity$$ViewBinder<T extends GroupChatDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails with the quoted field description
   * instead of leaving a field null. Each find/cast pair is independent, so their order does not
   * matter.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_top_chat, "field 'mTogIsTop'");
    target.mTogIsTop = finder.castView(view, R.id.view_top_chat, "field 'mTogIsTop'");
    view = finder.findRequiredView(source, R.id.gv_members, "field 'mGvMembers'");
    target.mGvMembers = finder.castView(view, R.id.gv_members, "field 'mGvMembers'");
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'mTvGroupName'");
    target.mTvGroupName = finder.castView(view, R.id.tv_group_name, "field 'mTvGroupName'");
    view = finder.findRequiredView(source, R.id.view_group_pic, "field 'mViewGroupPic'");
    target.mViewGroupPic = finder.castView(view, R.id.view_group_pic, "field 'mViewGroupPic'");
    view = finder.findRequiredView(source, R.id.tv_group_size, "field 'mTvGroupSize'");
    target.mTvGroupSize = finder.castView(view, R.id.tv_group_size, "field 'mTvGroupSize'");
    view = finder.findRequiredView(source, R.id.view_block_message, "field 'mTogIsDoNotDisturb'");
    target.mTogIsDoNotDisturb = finder.castView(view, R.id.view_block_message, "field 'mTogIsDoNotDisturb'");
    view = finder.findRequiredView(source, R.id.rlyt_show_all_members, "field 'mRlytShowAllMembers'");
    target.mRlytShowAllMembers = finder.castView(view, R.id.rlyt_show_all_members, "field 'mRlytShowAllMembers'");
    view = finder.findRequiredView(source, R.id.tv_show_all_members, "field 'mTvShowAllMembers'");
    target.mTvShowAllMembers = finder.castView(view, R.id.tv_show_all_members, "field 'mTvShowAllMembers'");
    return unbinder;
  }

  /**
   * Creates the unbinder; a subclass can override this to return an InnerUnbinder subclass that
   * also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupChatDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so the once-only guard cannot be bypassed. Setting target to null after
     * clearing makes a second call throw IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns, so every new binding above needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mTogIsTop = null;
      target.mGvMembers = null;
      target.mTvGroupName = null;
      target.mViewGroupPic = null;
      target.mTvGroupSize = null;
      target.mTogIsDoNotDisturb = null;
      target.mRlytShowAllMembers = null;
      target.mTvShowAllMembers = null;
    }
  }
}
