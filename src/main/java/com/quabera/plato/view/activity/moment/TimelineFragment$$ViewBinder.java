/*
 * Wires the views of an inflated TimelineFragment layout into the fragment's fields and attaches
 * click handlers that call back into it, returning an unbinder that can undo this. bind finds each
 * required view through the Finder, casts it to the field's type and stores it on the target. For
 * each view that gets a click handler, bind also records the view on the unbinder so the listener
 * can be removed later. Calling unbind once nulls the fields and clears the three listeners;
 * calling it again throws.
 */
package com.quabera.plato.view.activity.moment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.richmoment.RMMusicWidget;

public class TimelineFragment$$ViewBinder<T extends TimelineFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is found.
        TimelineFragment$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // The description string names what the view is bound to, so a failed lookup or cast can
        // report which field it was for.
        View view = (View) finder.findRequiredView(source, R.id.rv_moment_list, "field \'mRvMomentList\'");
        target.mRvMomentList = (RecyclerView) finder.castView(view, R.id.rv_moment_list, "field \'mRvMomentList\'");
        // The avatar is both a field and a click target, so its description names the field and
        // the handler.
        view = (View) finder.findRequiredView(source, R.id.iv_user_avatar, "field \'mIvAvatar\' and method \'navigateToUserHome\'");
        target.mIvAvatar = (ImageView) finder.castView(view, R.id.iv_user_avatar, "field \'mIvAvatar\'");
        // The view is kept on the unbinder because unbind must clear this same view's listener
        // after the fragment's fields are nulled.
        unbinder.view2131558987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.navigateToUserHome();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.view_swipe, "field \'mViewSwipe\'");
        target.mViewSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.view_swipe, "field \'mViewSwipe\'");
        view = (View) finder.findRequiredView(source, R.id.view_music, "field \'mViewMusic\'");
        target.mViewMusic = (RMMusicWidget) finder.castView(view, R.id.view_music, "field \'mViewMusic\'");
        view = (View) finder.findRequiredView(source, R.id.iv_notification_bullet, "field \'mIvRemindMessageBullet\'");
        target.mIvRemindMessageBullet = (ImageView) finder.castView(view, R.id.iv_notification_bullet, "field \'mIvRemindMessageBullet\'");
        view = (View) finder.findRequiredView(source, R.id.iv_user_bullet, "field \'mIvUserBullet\'");
        target.mIvUserBullet = (ImageView) finder.castView(view, R.id.iv_user_bullet, "field \'mIvUserBullet\'");
        // The notification icon is looked up only for its click handler; no field on the target
        // receives it.
        view = (View) finder.findRequiredView(source, R.id.iv_notification, "method \'remindMessagesClick\'");
        unbinder.view2131558985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.remindMessagesClick();
            }
        });
        // The title is also bound only for its click, which forwards to titleTextClick on the
        // target.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "method \'titleTextClick\'");
        unbinder.view2131558984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.titleTextClick();
            }
        });
        // The returned unbinder keeps a reference to the target until unbind is called.
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass binder can return its own InnerUnbinder subtype.
     */
    protected TimelineFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TimelineFragment$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the three views that have click listeners, which are everything unbind
     * needs to clear.
     */
    protected static class InnerUnbinder<T extends TimelineFragment> implements Unbinder {
        private T target;
        View view2131558987;
        View view2131558985;
        View view2131558984;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A null target marks bindings as already cleared, so a second call fails instead of
         * dereferencing a null fragment.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls each bound field and detaches each stored listener; it is protected so a subclass
         * can clear extra bindings.
         */
        protected void unbind(T target) {
            target.mRvMomentList = null;
            this.view2131558987.setOnClickListener(null);
            target.mIvAvatar = null;
            target.mViewSwipe = null;
            target.mViewMusic = null;
            target.mIvRemindMessageBullet = null;
            target.mIvUserBullet = null;
            this.view2131558985.setOnClickListener(null);
            this.view2131558984.setOnClickListener(null);
        }
    }
}
