/*
 * Wires the settings screen's layout views into MoreSettingsActivity. bind looks up each required
 * view by id in source, casts it into the matching field of target, and attaches debounced click
 * listeners that all forward to target.onClick. It returns an InnerUnbinder holding the target and
 * the three clickable views, so unbind can later null the fields and detach those listeners. bind
 * must run after the layout is inflated, because every lookup is required, and unbind may be
 * called only once per bind.
 */
package com.quabera.plato.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

public class MoreSettingsActivity$$ViewBinder<T extends MoreSettingsActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each view that gets a listener can be recorded on it as
        // it is found; createUnbinder is the hook a subclass binder can override.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so a
        // layout missing any of these ids stops binding at that view.
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
        target.mTitleBar = finder.<PlatoTitleBar>castView(view, R.id.view_title, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.rlyt_change_comment, "field 'mRlytComment' and method 'onClick'");
        target.mRlytComment = finder.<RelativeLayout>castView(view, R.id.rlyt_change_comment, "field 'mRlytComment'");
        // Kept on the unbinder because unbind nulls mRlytComment but still needs this view to
        // detach its listener.
        unbinder.rlytChangeCommentView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one is
        // accepted, so a double tap does not call onClick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.llyt_followed, "field 'mLlytFollowed'");
        target.mLlytFollowed = finder.<LinearLayout>castView(view, R.id.llyt_followed, "field 'mLlytFollowed'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
        target.mTvComment = finder.<TextView>castView(view, R.id.tv_comment, "field 'mTvComment'");
        view = finder.findRequiredView(source, R.id.view_special, "field 'mViewSpecial'");
        target.mViewSpecial = finder.<ToggleButton>castView(view, R.id.view_special, "field 'mViewSpecial'");
        view = finder.findRequiredView(source, R.id.view_block_his_moments, "field 'mViewBlockHisMoments'");
        target.mViewBlockHisMoments = finder.<ToggleButton>castView(view, R.id.view_block_his_moments, "field 'mViewBlockHisMoments'");
        view = finder.findRequiredView(source, R.id.view_hide_my_moments, "field 'mViewHideMyMoments'");
        target.mViewHideMyMoments = finder.<ToggleButton>castView(view, R.id.view_hide_my_moments, "field 'mViewHideMyMoments'");
        view = finder.findRequiredView(source, R.id.view_blacklist, "field 'mViewBlackList'");
        target.mViewBlackList = finder.<ToggleButton>castView(view, R.id.view_blacklist, "field 'mViewBlackList'");
        view = finder.findRequiredView(source, R.id.btn_unfollow, "field 'mBtnUnfollow' and method 'onClick'");
        target.mBtnUnfollow = finder.<Button>castView(view, R.id.btn_unfollow, "field 'mBtnUnfollow'");
        unbinder.btnUnfollowView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The report row has no field on the activity, so the unbinder's reference is the only
        // handle kept, and it is used only to clear the listener.
        view = finder.findRequiredView(source, R.id.rlyt_report, "method 'onClick'");
        unbinder.rlytReportView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind; a null target marks bindings that were already released.
     */
    protected static class InnerUnbinder<T extends MoreSettingsActivity> implements Unbinder {
        private T target;

        View rlytChangeCommentView;

        View btnUnfollowView;

        View rlytReportView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws here instead of dereferencing a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared after the field reset so the activity is no longer referenced and a repeat
            // call is caught above.
            target = null;
        }

        protected void unbind(T target) {
            target.mTitleBar = null;
            // Listeners are removed from the kept views because each anonymous listener captures
            // target and would otherwise keep the activity reachable.
            rlytChangeCommentView.setOnClickListener(null);
            target.mRlytComment = null;
            target.mLlytFollowed = null;
            target.mTvComment = null;
            target.mViewSpecial = null;
            target.mViewBlockHisMoments = null;
            target.mViewHideMyMoments = null;
            target.mViewBlackList = null;
            btnUnfollowView.setOnClickListener(null);
            target.mBtnUnfollow = null;
            rlytReportView.setOnClickListener(null);
        }
    }
}
