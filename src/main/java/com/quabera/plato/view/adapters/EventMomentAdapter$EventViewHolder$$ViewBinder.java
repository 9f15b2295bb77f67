/*
 * Looks up each view of an EventMomentAdapter.EventViewHolder by its resource id inside the given
 * source and stores it in the matching holder field. It then returns an unbinder that can later
 * set all those fields back to null. bind and unbind act on the same seven fields, so a field
 * added to the holder needs a line in both places. The string passed with each lookup names the
 * target field for the Finder.
 */
package com.quabera.plato.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class EventMomentAdapter$EventViewHolder$$ViewBinder<T extends EventMomentAdapter.EventViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and holds the target; it is returned only after every required
    // view has been found and assigned.
    InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view = (View)finder.findRequiredView(source, R.id.iv_image, "field \'mIvImage\'");
    target.mIvImage = (ImageView)finder.castView(view, R.id.iv_image, "field \'mIvImage\'");
    view = (View)finder.findRequiredView(source, R.id.progress, "field \'mProgress\'");
    target.mProgress = (ProgressBar)finder.castView(view, R.id.progress, "field \'mProgress\'");
    view = (View)finder.findRequiredView(source, R.id.view_status, "field \'mViewStatus\'");
    // view_status is stored as a plain View, so unlike the other fields it needs no castView step.
    target.mViewStatus = view;
    view = (View)finder.findRequiredView(source, R.id.tv_view_total, "field \'mTvViewTotal\'");
    target.mTvViewTotal = (TextView)finder.castView(view, R.id.tv_view_total, "field \'mTvViewTotal\'");
    view = (View)finder.findRequiredView(source, R.id.tv_like_total, "field \'mTvLikeTotal\'");
    target.mTvLikeTotal = (TextView)finder.castView(view, R.id.tv_like_total, "field \'mTvLikeTotal\'");
    view = (View)finder.findRequiredView(source, R.id.tv_moment_total, "field \'mTvMomentTotal\'");
    target.mTvMomentTotal = (TextView)finder.castView(view, R.id.tv_moment_total, "field \'mTvMomentTotal\'");
    view = (View)finder.findRequiredView(source, R.id.expand_text_view, "field \'mEtvDescription\'");
    target.mEtvDescription = (ExpandableTextView)finder.castView(view, R.id.expand_text_view, "field \'mEtvDescription\'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind() runs; after that target is null, so a second unbind()
   * call throws instead of clearing twice.
   */
  protected static class InnerUnbinder<T extends EventMomentAdapter.EventViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        // Fields are cleared before the reference is dropped, so neither the holder nor this
        // unbinder keeps pointing at the views.
        this.unbind(this.target);
        this.target = null;
      }
    }

    protected void unbind(T target) {
      target.mIvImage = null;
      target.mProgress = null;
      target.mViewStatus = null;
      target.mTvViewTotal = null;
      target.mTvLikeTotal = null;
      target.mTvMomentTotal = null;
      target.mEtvDescription = null;
    }
  }
}
