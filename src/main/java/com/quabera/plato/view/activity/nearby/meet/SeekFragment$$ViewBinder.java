/*
 * Binds the views of a SeekFragment layout to the fragment's fields and clears them again. bind
 * looks up each required view by id in the source, casts it to the field's type and assigns it.
 * The topic text view also gets a click listener that calls onTopicClick. The returned
 * InnerUnbinder keeps the target and that topic view, so unbind can remove the listener and null
 * every bound field; it may be called only once per bind.
 */
package com.quabera.plato.view.activity.nearby.meet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.RippleView;

public class SeekFragment$$ViewBinder<T extends SeekFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // text names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvInfo'");
        target.mTvInfo = finder.castView(view, R.id.tv_message, "field 'mTvInfo'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.view_ripple_animation, "field 'mViewRipple'");
        target.mViewRipple = finder.castView(view, R.id.view_ripple_animation, "field 'mViewRipple'");
        view = finder.findRequiredView(source, R.id.view_avatar, "field 'mViewAvatar'");
        target.mViewAvatar = finder.castView(view, R.id.view_avatar, "field 'mViewAvatar'");
        view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic' and method 'onTopicClick'");
        target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
        // The topic view is kept in the unbinder so unbind can detach its click listener without
        // going through the target's fields.
        unbinder.topicView = view;
        // The debouncing listener collapses rapid repeated taps into a single onTopicClick call,
        // so a quick double tap opens the topic dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopicClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bg_avatar, "field 'mIvBackground'");
        target.mIvBackground = finder.castView(view, R.id.iv_bg_avatar, "field 'mIvBackground'");
        view = finder.findRequiredView(source, R.id.rg_sex_filter, "field 'mRgSexFilter'");
        target.mRgSexFilter = finder.castView(view, R.id.rg_sex_filter, "field 'mRgSexFilter'");
        return unbinder;
    }

    /**
     * A subclass can override this hook to supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SeekFragment> implements Unbinder {
        private T target;

        View topicView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that was already used, so a second unbind throws
            // instead of touching a fragment whose views are gone.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvInfo = null;
            target.mTitleBar = null;
            target.mViewRipple = null;
            target.mViewAvatar = null;
            // Clearing the listener stops the view from holding the anonymous listener, which
            // references the fragment.
            topicView.setOnClickListener(null);
            target.mTvTopic = null;
            target.mIvBackground = null;
            target.mRgSexFilter = null;
        }
    }
}
