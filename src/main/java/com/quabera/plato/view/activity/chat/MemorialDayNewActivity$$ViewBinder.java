/*
 * Binds MemorialDayNewActivity's six ButterKnife fields to views found in a source and returns an
 * unbinder that clears them. bind() looks up each id with findRequiredView, which fails if the
 * view is absent, and casts the view to the field's type. The returned unbinder nulls the same six
 * fields, and it can do so only once.
 */
package com.quabera.plato.view.activity.chat;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class MemorialDayNewActivity$$ViewBinder<T extends MemorialDayNewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target until unbind() is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.view_title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.view_heart, "field 'mViewHeart'");
    target.mViewHeart = finder.castView(view, R.id.view_heart, "field 'mViewHeart'");
    view = finder.findRequiredView(source, R.id.tv_startdate, "field 'mTvStartDate'");
    target.mTvStartDate = finder.castView(view, R.id.tv_startdate, "field 'mTvStartDate'");
    view = finder.findRequiredView(source, R.id.mTv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.mTv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.mTv_time1, "field 'mTvTime1'");
    target.mTvTime1 = finder.castView(view, R.id.mTv_time1, "field 'mTvTime1'");
    view = finder.findRequiredView(source, R.id.lv_memorial, "field 'mLvMemorial'");
    target.mLvMemorial = finder.castView(view, R.id.lv_memorial, "field 'mLvMemorial'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MemorialDayNewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once; a second call throws because the target reference has already
     * been dropped.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target lets the activity be garbage-collected even if the unbinder outlives
      // it.
      target = null;
    }

    /**
     * Nulls exactly the fields assigned in bind(); any binding added there needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.mViewTitle = null;
      target.mViewHeart = null;
      target.mTvStartDate = null;
      target.mTvTime = null;
      target.mTvTime1 = null;
      target.mLvMemorial = null;
    }
  }
}
