/*
 * Wires the chat history fragment's layout to its fields and click handler, and later undoes that
 * wiring. bind looks up the music board and name view by resource id, then casts them into the
 * target's fields. It also attaches a click listener on the stop button that calls stopMusicClick,
 * and returns an unbinder that keeps the button so its listener can be removed.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class ChatHistoryFragment$$ViewBinder<T extends com.quabera.plato.view.activity.chat.ChatHistoryFragment>
    implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails here with the quoted field or method
   * description rather than leaving a null field. The stop button is stored on the unbinder
   * because the fragment has no field for it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rlyt_music_board, "field 'mRlytMusicBoard'");
    target.mRlytMusicBoard = finder.castView(view, R.id.rlyt_music_board, "field 'mRlytMusicBoard'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mViewName = finder.castView(view, R.id.view_name, "field 'mViewName'");
    view = finder.findRequiredView(source, R.id.btn_stop_music, "method 'stopMusicClick'");
    unbinder.btnStopMusic = view;
    // DebouncingOnClickListener passes the click to doClick but ignores further clicks that arrive
    // before its reset runs, so one quick double tap triggers stopMusicClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stopMusicClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.chat.ChatHistoryFragment> implements Unbinder {
    private T target;

    View btnStopMusic;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call makes a second unbind throw IllegalStateException
     * instead of nulling fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlytMusicBoard = null;
      target.mViewName = null;

      // Removing the listener drops the anonymous class's reference to the fragment, so the button
      // no longer keeps it reachable.
      btnStopMusic.setOnClickListener(null);
    }
  }
}
