/*
 * Connects RMMusicWidget's three bound fields to views found by id in its inflated layout, and
 * returns an unbinder that clears them again.
 */
package com.quabera.plato.view.widget.richmoment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class RMMusicWidget$$ViewBinder<T extends RMMusicWidget> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds the target until unbind is called.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with the quoted field name if the id is missing, and castView
        // converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.iv_music_icon, "field 'mIvMusicIcon'");
        target.mIvMusicIcon = finder.castView(view, R.id.iv_music_icon, "field 'mIvMusicIcon'");
        view = finder.findRequiredView(source, R.id.tv_music_name, "field 'mTvMusicName'");
        target.mTvMusicName = finder.castView(view, R.id.tv_music_name, "field 'mTvMusicName'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
        target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends RMMusicWidget> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target reference is dropped after the
            // first.
            if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
            unbind(target);
            target = null;
        }

        /**
         * Nulls each view field so the widget no longer holds the views.
         */
        protected void unbind(T target) {
            target.mIvMusicIcon = null;
            target.mTvMusicName = null;
            target.mIvClose = null;
        }
    }
}
