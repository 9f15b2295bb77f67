/*
 * Binds the four view fields of a SearchGroupActivity to views found by id in a source, and
 * returns an unbinder that sets those fields back to null. bind must run before the activity
 * touches the fields, and the returned unbinder can be used only once.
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

public class SearchGroupActivity$$ViewBinder<T extends SearchGroupActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so it already holds the target, but it is returned only after
        // all four lookups have succeeded.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required, so a missing id fails the whole bind and the quoted field name
        // goes into the error message; castView then checks that the view has the field's type.
        view = (View) finder.findRequiredView(source, R.id.view_search, "field \'mViewSearch\'");
        target.mViewSearch = (PlatoSearchView) finder.castView(view, R.id.view_search, "field \'mViewSearch\'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field \'mTvCancel\'");
        target.mTvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field \'mTvCancel\'");
        view = (View) finder.findRequiredView(source, R.id.lv_address_book, "field \'mLvGroup\'");
        target.mLvGroup = (ListView) finder.castView(view, R.id.lv_address_book, "field \'mLvGroup\'");
        view = (View) finder.findRequiredView(source, R.id.iv_delete, "field \'mIvDelete\'");
        target.mIvDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field \'mIvDelete\'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SearchGroupActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as already cleared, so a second unbind call throws
            // instead of passing silently.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mViewSearch = null;
            target.mTvCancel = null;
            target.mLvGroup = null;
            target.mIvDelete = null;
        }
    }
}
