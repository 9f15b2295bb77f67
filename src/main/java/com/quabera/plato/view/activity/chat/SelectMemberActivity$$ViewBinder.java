/*
 * Looks up the title bar, search view and address-book list by resource id in the given source and
 * assigns them to a SelectMemberActivity's fields. It returns an unbinder that later sets those
 * same three fields to null. Each field uses a findRequiredView and castView pair, and the quoted
 * description names the field in any lookup error.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class SelectMemberActivity$$ViewBinder<T extends SelectMemberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookups, and createUnbinder is the hook a subclass can
    // override to clear extra fields of its own.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectMemberActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder works only once: target is set to null after the first unbind, so a second
      // call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mViewSearch = null;
      target.mLvAddressBook = null;
    }
  }
}
