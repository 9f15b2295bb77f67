/*
 * Binds the title bar, swipe-refresh layout and user RecyclerView of SoulmateListActivity's layout
 * into its fields, and returns an Unbinder that nulls the same three fields. Each lookup is
 * required, so a layout missing one of these ids makes bind throw instead of leaving a field null.
 * The cast checks that the view matches the field's type.
 */
package com.quabera.plato.view.activity.user;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class SoulmateListActivity$$ViewBinder<T extends com.quabera.plato.view.activity.user.SoulmateListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before the lookups but is only returned once all three fields
        // are set.
        InnerUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.srlt_refresh, "field 'mSrltRefresh'");
        target.mSrltRefresh = finder.castView(view, R.id.srlt_refresh, "field 'mSrltRefresh'");
        view = finder.findRequiredView(source, R.id.rv_user_list, "field 'mRvUserList'");
        target.mRvUserList = finder.castView(view, R.id.rv_user_list, "field 'mRvUserList'");
        return viewBinding;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.user.SoulmateListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is one-shot: target is cleared after the first call, so a repeat call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the fields that bind set; any newly bound field needs a matching line
         * here.
         */
        protected void unbind(final T target) {
            target.mTitleBar = null;
            target.mSrltRefresh = null;
            target.mRvUserList = null;
        }
    }
}
