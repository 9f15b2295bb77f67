/*
 * Binds three views from GroupChatListActivity's layout to its fields using ButterKnife, and
 * returns an Unbinder that clears them again. bind looks up each id with findRequiredView, casts
 * the view to the field's type and assigns it. InnerUnbinder keeps the target until unbind() nulls
 * the fields, and it can be used once.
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

public class GroupChatListActivity$$ViewBinder<T extends GroupChatListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that it holds the target. createUnbinder is protected,
        // so a subclass can return an unbinder that clears more fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field in ButterKnife's error message when the id is
        // missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.lv_group_chat, "field 'mLvGroupChat'");
        target.mLvGroupChat = finder.castView(view, R.id.lv_group_chat, "field 'mLvGroupChat'");
        view = finder.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
        target.viewSearch = finder.castView(view, R.id.view_search, "field 'viewSearch'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GroupChatListActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind() throws, because the target was set to null after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Overridable hook that receives the target while it is still non-null.
         */
        protected void unbind(T target) {
            target.mTitleBar = null;
            target.mLvGroupChat = null;
            target.viewSearch = null;
        }
    }
}
