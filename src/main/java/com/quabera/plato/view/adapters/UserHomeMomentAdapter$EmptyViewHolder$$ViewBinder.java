/*
 * Connects the empty-state row's publish button to its holder: bind looks up the button in the
 * source view, keeps it in an unbinder and installs a debouncing click listener that calls
 * publishClick on the target. The returned unbinder must be called once to drop that listener; a
 * second call throws.
 */
package com.quabera.plato.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class UserHomeMomentAdapter$EmptyViewHolder$$ViewBinder<T extends UserHomeMomentAdapter.EmptyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names what needed this view, for the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.btn_publish, "method 'publishClick'");
    // Kept here because the holder has no field for the button, and unbind still needs the view to
    // clear its listener.
    unbinder.btnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can return an unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserHomeMomentAdapter.EmptyViewHolder> implements Unbinder {
    private T target;

    View btnPublish;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      btnPublish.setOnClickListener(null);
    }
  }
}
