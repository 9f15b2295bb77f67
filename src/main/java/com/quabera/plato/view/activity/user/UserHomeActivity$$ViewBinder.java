/*
 * Wires UserHomeActivity's views and click handlers. bind finds each required view in source by
 * id, casts it into the matching activity field, and attaches debounced listeners that call
 * followClick and chatClick. It returns an InnerUnbinder that keeps the two clickable views, so
 * unbind can later detach their listeners and null every field that bind set.
 */
package com.quabera.plato.view.activity.user;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class UserHomeActivity$$ViewBinder<T extends UserHomeActivity> implements ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view has the wrong type; the quoted text names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = (PlatoTitleBar) finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.llyt_bottom_bar, "field 'mLlytBottomBar'");
    target.mLlytBottomBar = (LinearLayout) finder.castView(view, R.id.llyt_bottom_bar, "field 'mLlytBottomBar'");
    view = (View) finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'followClick'");
    target.mBtnFollow = (Button) finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
    unbinder.followView = view;
    // DebouncingOnClickListener ignores further taps until its re-enable task, posted to the main
    // thread, has run, so a quick double tap calls followClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View view) {
        target.followClick();
    }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'chatClick'");
    target.mBtnChat = (Button) finder.castView(view, R.id.btn_chat, "field 'mBtnChat'");
    unbinder.chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View view) {
        target.chatClick();
    }
    });
    view = (View) finder.findRequiredView(source, R.id.srlt_refresh, "field 'mSrltRefresh'");
    target.mSrltRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlt_refresh, "field 'mSrltRefresh'");
    view = (View) finder.findRequiredView(source, R.id.rv_my_moments, "field 'mRvMoments'");
    target.mRvMoments = (RecyclerView) finder.castView(view, R.id.rv_my_moments, "field 'mRvMoments'");
    return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends UserHomeActivity> implements Unbinder {
        private T target;

        View followView;
        View chatView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already been used, so a second unbind fails
            // instead of touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected  void unbind(T target ) {
            target.mTitleBar = null;
            target.mLlytBottomBar = null;
            // Listeners are removed through the saved views because the target's button fields are
            // nulled right after.
            followView.setOnClickListener(null);
            target.mBtnFollow = null;
            chatView.setOnClickListener(null);
            target.mBtnChat = null;
            target.mSrltRefresh = null;
            target.mRvMoments = null;
        }
    }
}
