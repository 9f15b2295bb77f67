/*
 * Binds three views of the friend-picker activity onto its fields by resource id, and clears them
 * again on unbind. bind asks the Finder for each required view in source, casts it to the field's
 * type, and returns an InnerUnbinder that holds the target. Unbinding works once: it nulls the
 * three fields and drops the target, and a second call throws IllegalStateException.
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

public class OrganizeGroupChatActivity$$ViewBinder<T extends com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it exists even though it is only returned
    // after all three fields are set.
    OrganizeGroupChatActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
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
   * Protected so that a subclass binder can return its own InnerUnbinder subtype that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.chat.friends.OrganizeGroupChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so repeated unbinding fails loudly instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields lets the activity be collected and marks
      // this unbinder as used.
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mViewSearch = null;
      target.mLvAddressBook = null;
    }
  }
}
