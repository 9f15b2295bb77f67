/*
 * Butter Knife binder that finds the list and title views in the inflated layout and assigns them
 * to the activity's fields. The returned unbinder nulls those fields again and may be used only
 * once.
 */
package com.quabera.plato.view.activity.moment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ShowMusicActivity$$ViewBinder<T extends ShowMusicActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description if the id is absent, so both views
    // must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.showmusiclist, "field 'mLvMusic'");
    target.mLvMusic = (ListView) finder.castView(view, R.id.showmusiclist, "field 'mLvMusic'");
    view = (View) finder.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mViewTitle = (PlatoTitleBar) finder.castView(view, R.id.view_title, "field 'mViewTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShowMusicActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLvMusic = null;
      target.mViewTitle = null;
    }
  }
}
