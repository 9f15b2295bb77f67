/*
 * Binds four views of the activity's layout to its fields and hands back an object that clears
 * them again. bind looks up each id in the source and casts the view to the field's type. It
 * stores the view on the target activity and returns an InnerUnbinder that holds that same
 * activity. Unbinding sets the four fields back to null and works once; a second call throws.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoSearchView;

public class SearchActivity$$ViewBinder<T extends com.quabera.plato.view.activity.chat.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports a missing id and castView a view of the wrong type, using the
    // description string to name the field in the error.
    view = finder.findRequiredView(source, R.id.view_search, "field 'mViewSearch'");
    target.mViewSearch = (PlatoSearchView) finder.castView(view, R.id.view_search, "field 'mViewSearch'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
    target.mTvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view = finder.findRequiredView(source, R.id.lv_address_book, "field 'mLvAddressBook'");
    target.mLvAddressBook = (ListView) finder.castView(view, R.id.lv_address_book, "field 'mLvAddressBook'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own unbinder that also clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.chat.SearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference makes a repeated unbind fail at the check above instead of touching
      // the activity again.
      target = null;
    }

    protected void unbind(T target) {
      target.mViewSearch = null;
      target.mTvCancel = null;
      target.mLvAddressBook = null;
      target.mIvDelete = null;
    }
  }
}
