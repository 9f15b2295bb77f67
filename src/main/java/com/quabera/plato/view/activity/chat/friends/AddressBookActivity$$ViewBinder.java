/*
 * Connects three views of an `AddressBookActivity` layout to the activity's title bar, search and
 * list fields, and returns an `Unbinder` that clears them again. `bind` looks up each view by id
 * through the `Finder`, casts it to the field's type and stores it on the target. `InnerUnbinder`
 * keeps the target until `unbind` runs once.
 */
package com.quabera.plato.view.activity.chat.friends;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

// Generated code from Butter Knife. Do not modify!
public class AddressBookActivity$$ViewBinder<T extends AddressBookActivity> implements ViewBinder<T> {
  /**
   * Each view is found and then cast. The quoted field name is passed so a missing or wrongly
   * typed view can be reported against the field it was meant for.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_search, "field 'mViewSearch'");
    target.mViewSearch = finder.castView(view, R.id.view_search, "field 'mViewSearch'");
    view = finder.findRequiredView(source, R.id.lv_address_book, "field 'mLvAddressBook'");
    target.mLvAddressBook = finder.castView(view, R.id.lv_address_book, "field 'mLvAddressBook'");
    return unbinder;
  }

  /**
   * This is the one place the unbinder is built, and a subclass can override it to return its own
   * unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddressBookActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing is allowed once: the first call nulls `target`, so any later call throws
     * `IllegalStateException`.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is kept separate from the public `unbind` so a subclass can clear more fields and still
     * reuse these three.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mViewSearch = null;
      target.mLvAddressBook = null;
    }
  }
}
