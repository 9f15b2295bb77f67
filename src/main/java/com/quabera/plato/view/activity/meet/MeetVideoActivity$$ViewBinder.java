/*
 * Looks up each view of MeetVideoActivity's layout by id, stores it in the matching activity
 * field, and attaches debounced click handlers to the five clickable views, keeping those five
 * views in an InnerUnbinder. bind needs the activity's content view to be set first, because every
 * lookup is a required one and fails, quoting the given description, when an id is missing. The
 * returned unbinder undoes the work: it clears the five listeners and nulls every bound field, and
 * it can be used only once.
 */
package com.quabera.plato.view.activity.meet;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class MeetVideoActivity$$ViewBinder<T extends MeetVideoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be saved on it as soon as its
        // listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description names both the field and the click method, so a missing view reports
        // both in the failure message.
        view = finder.findRequiredView(source, R.id.flyt_big_video_container, "field 'mFlytBigContainer' and method 'showOrHideViews'");
        target.mFlytBigContainer = finder.castView(view, R.id.flyt_big_video_container, "field 'mFlytBigContainer'");
        unbinder.bigVideoContainerView = view;
        // Clicks go through a debouncing listener, so a rapid repeat tap is dropped instead of
        // calling the handler a second time; the switch, mute, switch-camera and follow buttons
        // use the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOrHideViews();
            }
        });
        // Views without a click handler are only cast and stored; the unbinder does not keep them
        // because there is no listener to clear.
        view = finder.findRequiredView(source, R.id.flyt_small_video_container, "field 'mFlytSmallContainer'");
        target.mFlytSmallContainer = finder.castView(view, R.id.flyt_small_video_container, "field 'mFlytSmallContainer'");
        view = finder.findRequiredView(source, R.id.view_title_video, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.view_title_video, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'substitutionClick'");
        target.mBtnSwitch = finder.castView(view, R.id.btn_switch, "field 'mBtnSwitch'");
        unbinder.switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.substitutionClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_mute, "field 'mBtnMute' and method 'muteClick'");
        target.mBtnMute = finder.castView(view, R.id.btn_mute, "field 'mBtnMute'");
        unbinder.muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.muteClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_switch_camera, "field 'mBtnSwitchCamera' and method 'switchCameraClick'");
        target.mBtnSwitchCamera = finder.castView(view, R.id.btn_switch_camera, "field 'mBtnSwitchCamera'");
        unbinder.switchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchCameraClick();
            }
        });
        view = finder.findRequiredView(source, R.id.chronometer, "field 'mChronometer'");
        target.mChronometer = finder.castView(view, R.id.chronometer, "field 'mChronometer'");
        view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic'");
        target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
        view = finder.findRequiredView(source, R.id.view_intimacy_container, "field 'mViewIntimacyContainer'");
        // No cast is made because mViewIntimacyContainer is declared as a plain View.
        target.mViewIntimacyContainer = view;
        view = finder.findRequiredView(source, R.id.view_heart, "field 'mViewHeart'");
        target.mViewHeart = finder.castView(view, R.id.view_heart, "field 'mViewHeart'");
        view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'followClick'");
        target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
        unbinder.followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_brief, "field 'mTvBrief'");
        target.mTvBrief = finder.castView(view, R.id.tv_user_brief, "field 'mTvBrief'");
        // The caller keeps this unbinder and calls unbind to release the views; bind itself holds
        // nothing afterwards.
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can return its own InnerUnbinder subtype with extra
     * cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the five views that received listeners; the target field also serves as
     * the bound flag, since it is nulled after unbinding.
     */
    protected static class InnerUnbinder<T extends MeetVideoActivity> implements Unbinder {
        private T target;

        View bigVideoContainerView;

        View switchView;

        View muteView;

        View switchCameraView;

        View followView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws, so bindings can be cleared exactly once.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Listeners are removed through the views saved at bind time, and every field bound in
         * bind is set to null so the activity stops holding its views.
         */
        protected void unbind(T target) {
            bigVideoContainerView.setOnClickListener(null);
            target.mFlytBigContainer = null;
            target.mFlytSmallContainer = null;
            target.mTitleBar = null;
            switchView.setOnClickListener(null);
            target.mBtnSwitch = null;
            muteView.setOnClickListener(null);
            target.mBtnMute = null;
            switchCameraView.setOnClickListener(null);
            target.mBtnSwitchCamera = null;
            target.mChronometer = null;
            target.mTvTopic = null;
            target.mViewIntimacyContainer = null;
            target.mViewHeart = null;
            followView.setOnClickListener(null);
            target.mBtnFollow = null;
            target.mTvBrief = null;
        }
    }
}
