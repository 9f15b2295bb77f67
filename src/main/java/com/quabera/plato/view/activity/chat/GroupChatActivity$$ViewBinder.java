/*
 * Wires GroupChatActivity's three view fields to views found by id and clears them again. bind
 * looks up each required view, casts it to the field's type, stores it in the target and returns
 * an Unbinder holding that target; unbind later nulls the same three fields.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class GroupChatActivity$$ViewBinder<T extends GroupChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'mLvChat'");
    target.mLvChat = finder.castView(view, R.id.lv_chat, "field 'mLvChat'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails here, because the first one drops the target reference after
      // clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mTitleBar = null;
      target.mLvChat = null;
    }
  }
}
