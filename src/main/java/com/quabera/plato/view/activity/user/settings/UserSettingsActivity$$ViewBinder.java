/*
 * Binds the settings screen's layout views to UserSettingsActivity fields and sends clicks on
 * eleven views to the activity's single onClick(View) method. bind looks up each id in source,
 * casts the view and stores it in one of six target fields. For each clickable view it also keeps
 * the View on an InnerUnbinder, so the listener can be removed later. The returned InnerUnbinder
 * is the only way to undo this: its unbind() nulls the target's view fields and detaches every
 * click listener, and it works only once.
 */
package com.quabera.plato.view.activity.user.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

/**
 * T is bounded by UserSettingsActivity so bind can assign that class's package-visible view fields
 * and call its onClick directly.
 */
public class UserSettingsActivity$$ViewBinder<T extends com.quabera.plato.view.activity.user.settings.UserSettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is set; createUnbinder is the one place a subclass could supply a different
    // InnerUnbinder.
    UserSettingsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not found in source; the quoted description only names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    // rlyt_edit_password is both a field and a click target, so the same view is stored on the
    // target, kept on the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.rlyt_edit_password, "field 'RlytEditPassword' and method 'onClick'");
    target.RlytEditPassword = finder.castView(view, R.id.rlyt_edit_password, "field 'RlytEditPassword'");
    unbinder.rlytEditPasswordView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which
    // passes the clicked view to target.onClick; onClick then picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_diamond, "field 'mTvDiamond'");
    target.mTvDiamond = finder.castView(view, R.id.tv_diamond, "field 'mTvDiamond'");
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'mTvCacheSize'");
    target.mTvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'mTvCacheSize'");
    view = finder.findRequiredView(source, R.id.iv_check_version, "field 'mIvCheckVersion'");
    target.mIvCheckVersion = finder.castView(view, R.id.iv_check_version, "field 'mIvCheckVersion'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'mTvVersionName'");
    target.mTvVersionName = finder.castView(view, R.id.tv_version_name, "field 'mTvVersionName'");
    // From here on the views are click-only: they get no target field, so the unbinder reference
    // is the only way unbind can reach them to clear their listeners.
    view = finder.findRequiredView(source, R.id.rlyt_sign_in, "method 'onClick'");
    unbinder.rlytSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_recharge, "method 'onClick'");
    unbinder.rlytRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_welcome, "method 'onClick'");
    unbinder.rlytWelcomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_notification, "method 'onClick'");
    unbinder.rlytNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_pip, "method 'onClick'");
    unbinder.rlytPipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_privacy, "method 'onClick'");
    unbinder.rlytPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_feedback, "method 'onClick'");
    unbinder.rlytFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_check_version, "method 'onClick'");
    unbinder.rlytCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_clear_cache, "method 'onClick'");
    unbinder.rlytClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    unbinder.tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
   * Keeps the target plus every view that was given a click listener, because most of those views
   * have no target field to reach them through at unbind time.
   */
  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.user.settings.UserSettingsActivity> implements Unbinder {
    private T target;

    View rlytSignInView;

    View rlytRechargeView;

    View rlytEditPasswordView;

    View rlytWelcomeView;

    View rlytNotificationView;

    View rlytPipView;

    View rlytPrivacyView;

    View rlytFeedbackView;

    View rlytCheckVersionView;

    View rlytClearCacheView;

    View tvLogoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks this unbinder as already used, so a second unbind() fails rather than
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(target) returns, so if clearing throws, the
      // unbinder still counts as bound.
      target = null;
    }

    /**
     * Reverses bind: nulls each target view field and sets the listener of each recorded view to
     * null, so no view keeps holding a listener that refers to the activity.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      rlytEditPasswordView.setOnClickListener(null);
      target.RlytEditPassword = null;
      target.mTvDiamond = null;
      target.mTvCacheSize = null;
      target.mIvCheckVersion = null;
      target.mTvVersionName = null;
      rlytSignInView.setOnClickListener(null);
      rlytRechargeView.setOnClickListener(null);
      rlytWelcomeView.setOnClickListener(null);
      rlytNotificationView.setOnClickListener(null);
      rlytPipView.setOnClickListener(null);
      rlytPrivacyView.setOnClickListener(null);
      rlytFeedbackView.setOnClickListener(null);
      rlytCheckVersionView.setOnClickListener(null);
      rlytClearCacheView.setOnClickListener(null);
      tvLogoutView.setOnClickListener(null);
    }
  }
}
