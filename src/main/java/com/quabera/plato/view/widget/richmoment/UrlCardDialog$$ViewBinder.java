/*
 * Connects a UrlCardDialog to its content view. bind stores the URL text view and edit button in
 * the target's fields, and routes clicks on the edit and goto buttons to editClick and gotoClick.
 * The edit button is used both as a field and as a click target, so the same view is cast into
 * mBtnEdit and kept as editView. The goto button is kept only for its listener. The unbinder
 * removes both listeners, nulls both fields and can be used once.
 */
package com.quabera.plato.view.widget.richmoment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class UrlCardDialog$$ViewBinder<T extends UrlCardDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_url, "field 'mTvUrl'");
    target.mTvUrl = (TextView) finder.castView(view, R.id.tv_url, "field 'mTvUrl'");
    // The description names both uses, so an error about a missing id mentions the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'editClick'");
    target.mBtnEdit = (Button) finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    // The unbinder keeps its own reference because it must remove the listener even after
    // target.mBtnEdit has been nulled.
    unbinder.editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goto, "method 'gotoClick'");
    unbinder.gotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UrlCardDialog> implements Unbinder {
    private T target;

    View editView;
    View gotoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder is one-shot: target is nulled after the first call, so repeating it throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's stored views, since the goto button has no
     * field on the target.
     */
    protected void unbind(T target) {
      target.mTvUrl = null;
      editView.setOnClickListener(null);
      target.mBtnEdit = null;

      gotoView.setOnClickListener(null);
    }
  }
}
