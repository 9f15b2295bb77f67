/*
 * Binds the header holder's two rows from the given source. The timeline row is stored in the
 * holder's vMyTimeline field, and its clicks call onMyPlatoClick. The friends row is only wired so
 * that its clicks call onMyFriendsClick. The returned unbinder keeps both rows so it can later
 * remove their click listeners and clear the field, and it can be unbound only once.
 */
package com.quabera.plato.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class ShareToChatAdapter$HeaderViewHolder$$ViewBinder<T extends ShareToChatAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string appears in the error that findRequiredView reports when the layout
    // has no view with this id.
    view = finder.findRequiredView(source, R.id.rlyt_my_plato, "field 'vMyTimeline' and method 'onMyPlatoClick'");
    target.vMyTimeline = view;
    unbinder.viewMyPlato = view;
    // The debouncing listener filters out rapid repeated clicks before it forwards a click to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPlatoClick();
      }
    });
    // The holder has no field for the friends row, so the unbinder's reference is the only one
    // that unbind can use to remove this listener.
    view = finder.findRequiredView(source, R.id.rlyt_my_friends, "method 'onMyFriendsClick'");
    unbinder.viewMyFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyFriendsClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShareToChatAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    /**
     * These are kept so that unbind can detach the click listeners set during bind.
     */
    View viewMyPlato;

    View viewMyFriends;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, a second call fails with
      // IllegalStateException instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewMyPlato.setOnClickListener(null);
      target.vMyTimeline = null;

      viewMyFriends.setOnClickListener(null);
    }
  }
}
