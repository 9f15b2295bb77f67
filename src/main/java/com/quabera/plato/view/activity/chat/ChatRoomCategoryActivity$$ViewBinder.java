/*
 * Binds the category screen's title bar and category grid into the activity's fields by resource
 * id, and returns an unbinder that clears them. Both lookups are required, so bind must run after
 * the layout is set. The returned InnerUnbinder holds the activity until unbind is called once.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.MyGridView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ChatRoomCategoryActivity$$ViewBinder<T extends ChatRoomCategoryActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.view_title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.view_title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.lv_chatroom_category, "field 'mLvChatRoomCategory'");
    target.mLvChatRoomCategory = finder.castView(view, R.id.lv_chatroom_category, "field 'mLvChatRoomCategory'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChatRoomCategoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a second unbind throw instead of touching the
     * activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleBar = null;
      target.mLvChatRoomCategory = null;
    }
  }
}
