/*
 * Wires the views of a PipActivity layout into the activity's fields through ButterKnife's Finder,
 * and returns an Unbinder that later clears them. bind looks up each required view by resource id
 * and assigns it, casting only where the field has a narrower type than View. createUnbinder
 * supplies an InnerUnbinder that holds the target until unbind nulls the same fields. The target's
 * fields must be reachable from this package, since they are assigned directly.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoMenuButton;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.richmoment.PipGroup;
import com.quabera.plato.view.widget.richmoment.PipImageView;

public class PipActivity$$ViewBinder<T extends PipActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error when the id is absent from the layout; the quoted
    // description names the field in that message.
    view = finder.findRequiredView(source, R.id.pipImage, "field 'mIvContainer'");
    target.mIvContainer = finder.castView(view, R.id.pipImage, "field 'mIvContainer'");
    view = finder.findRequiredView(source, R.id.mPipGroup, "field 'mPipGroup'");
    target.mPipGroup = finder.castView(view, R.id.mPipGroup, "field 'mPipGroup'");
    view = finder.findRequiredView(source, R.id.mtitle, "field 'mViewTopToolbar'");
    // Assigned without castView because this field is typed as plain View; the same holds for
    // mViewBottomToolbar and mViewMusic.
    target.mViewTopToolbar = view;
    view = finder.findRequiredView(source, R.id.view_menu, "field 'mViewBottomToolbar'");
    target.mViewBottomToolbar = view;
    view = finder.findRequiredView(source, R.id.iv_music_icon, "field 'mIvMusicIcon'");
    target.mIvMusicIcon = finder.castView(view, R.id.iv_music_icon, "field 'mIvMusicIcon'");
    view = finder.findRequiredView(source, R.id.tv_music_name, "field 'mTvMusicName'");
    target.mTvMusicName = finder.castView(view, R.id.tv_music_name, "field 'mTvMusicName'");
    view = finder.findRequiredView(source, R.id.view_music, "field 'mViewMusic'");
    target.mViewMusic = view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.btn_menu_music, "field 'mMenuMusic'");
    target.mMenuMusic = finder.castView(view, R.id.btn_menu_music, "field 'mMenuMusic'");
    view = finder.findRequiredView(source, R.id.btn_menu_delect, "field 'mMenuDelete'");
    target.mMenuDelete = finder.castView(view, R.id.btn_menu_delect, "field 'mMenuDelete'");
    view = finder.findRequiredView(source, R.id.mEditGroup, "field 'mEditGroup'");
    target.mEditGroup = finder.castView(view, R.id.mEditGroup, "field 'mEditGroup'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PipActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and marks the bindings as cleared.
      target = null;
    }

    /**
     * Must null every field that bind assigns, or views would stay referenced after unbind.
     */
    protected void unbind(T target) {
      target.mIvContainer = null;
      target.mPipGroup = null;
      target.mViewTopToolbar = null;
      target.mViewBottomToolbar = null;
      target.mIvMusicIcon = null;
      target.mTvMusicName = null;
      target.mViewMusic = null;
      target.mTitleBar = null;
      target.mMenuMusic = null;
      target.mMenuDelete = null;
      target.mEditGroup = null;
      target.mTvHint = null;
    }
  }
}
