/*
 * Connects a UserCardDialog to its content view. bind fills the name view, content text and delete
 * button fields, and routes delete and goto clicks to deleteClick and gotoClick. The delete button
 * is both a field and a click target, so it is cast into mBtnDelete and also kept as deleteView.
 * The goto button is kept only as gotoView for its listener. unbind nulls the three fields,
 * removes both listeners and throws if it is called again.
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
import com.quabera.plato.view.widget.PlatoNameView;

public class UserCardDialog$$ViewBinder<T extends UserCardDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups so that each click view can be stored on it as it is
    // wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    // castView rejects a view that is not a PlatoNameView, naming mViewName in the error.
    target.mViewName = (PlatoNameView) finder.castView(view, R.id.view_name, "field 'mViewName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // One lookup serves both the field and the click handler, and the description names both for
    // error reporting.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteClick'");
    target.mBtnDelete = (Button) finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    // This view has no target field. Only the unbinder holds it, so its listener can be removed
    // later.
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

  protected static class InnerUnbinder<T extends UserCardDialog> implements Unbinder {
    private T target;

    View deleteView;
    View gotoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the unbinder's stored views, which stay valid after the target
     * fields are nulled.
     */
    protected void unbind(T target) {
      target.mViewName = null;
      target.mTvContent = null;
      deleteView.setOnClickListener(null);
      target.mBtnDelete = null;

      gotoView.setOnClickListener(null);
    }
  }
}
