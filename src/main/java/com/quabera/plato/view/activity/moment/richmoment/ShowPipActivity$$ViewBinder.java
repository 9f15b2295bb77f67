/*
 * Looks up the three music-widget views by id on the given source and stores them in the matching
 * fields of a ShowPipActivity. It returns an unbinder that later sets those same fields back to
 * null. Each lookup is required, so a layout missing one of the ids fails at bind time with that
 * field's description. The unbinder works once, and a second call throws.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class ShowPipActivity$$ViewBinder<T extends ShowPipActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_music, "field 'mViewMusic'");
    target.mViewMusic = view;
    view = (View) finder.findRequiredView(source, R.id.tv_music_name, "field 'mTvMusicName'");
    // castView converts the found view to the field's declared type, TextView here; mViewMusic
    // needs no cast because its field is a plain View.
    target.mTvMusicName = finder.castView(view, R.id.tv_music_name, "field 'mTvMusicName'");
    view = (View) finder.findRequiredView(source, R.id.iv_music_icon, "field 'mImageMusic'");
    target.mImageMusic = finder.castView(view, R.id.iv_music_icon, "field 'mImageMusic'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShowPipActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewMusic = null;
      target.mTvMusicName = null;
      target.mImageMusic = null;
    }
  }
}
