/*
 * Wires MsgNotificationActivity's layout to its fields. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. It then attaches a click
 * listener to the do-not-disturb row that calls onMsgDoNotDisturbClick. It returns an
 * InnerUnbinder that remembers the target and that row, so unbind can later null the view fields
 * and remove the listener. bind must run only after the layout is in place, because every lookup
 * here is required.
 */
package com.quabera.plato.view.activity.user.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class MsgNotificationActivity$$ViewBinder<T extends MsgNotificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable row can be recorded on it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // source, so a layout missing any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.view_receive_notification, "field 'mViewReceiveNotification'");
    target.mViewReceiveNotification = finder.castView(view, R.id.view_receive_notification, "field 'mViewReceiveNotification'");
    view = finder.findRequiredView(source, R.id.view_enable_sound, "field 'mViewSound'");
    target.mViewSound = finder.castView(view, R.id.view_enable_sound, "field 'mViewSound'");
    view = finder.findRequiredView(source, R.id.view_enable_vibrate, "field 'mViewVibrate'");
    target.mViewVibrate = finder.castView(view, R.id.view_enable_vibrate, "field 'mViewVibrate'");
    view = finder.findRequiredView(source, R.id.view_show_detail_in_notification, "field 'mViewShowDetailInNotification'");
    target.mViewShowDetailInNotification = finder.castView(view, R.id.view_show_detail_in_notification, "field 'mViewShowDetailInNotification'");
    view = finder.findRequiredView(source, R.id.view_earphone_mode, "field 'mViewEarphoneMode'");
    target.mViewEarphoneMode = finder.castView(view, R.id.view_earphone_mode, "field 'mViewEarphoneMode'");
    view = finder.findRequiredView(source, R.id.view_new_user, "field 'mViewNewUser'");
    target.mViewNewUser = finder.castView(view, R.id.view_new_user, "field 'mViewNewUser'");
    view = finder.findRequiredView(source, R.id.tv_message_do_not_disturb, "field 'mTvMessageDoNotDisturb'");
    target.mTvMessageDoNotDisturb = finder.castView(view, R.id.tv_message_do_not_disturb, "field 'mTvMessageDoNotDisturb'");
    view = finder.findRequiredView(source, R.id.llyt_notification_1, "field 'mLlytNotification1'");
    target.mLlytNotification1 = finder.castView(view, R.id.llyt_notification_1, "field 'mLlytNotification1'");
    view = finder.findRequiredView(source, R.id.llyt_notification_2, "field 'mLlytNotification2'");
    target.mLlytNotification2 = finder.castView(view, R.id.llyt_notification_2, "field 'mLlytNotification2'");
    // This row is only given a listener and is not stored on the target; the description names the
    // handler method for the failure message.
    view = finder.findRequiredView(source, R.id.rlyt_msg_do_not_disturb, "method 'onMsgDoNotDisturbClick'");
    // Kept on the unbinder because the target has no field for this row, and unbind needs it to
    // drop the listener.
    unbinder.rlytMsgDoNotDisturbView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a rapid double
    // tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgDoNotDisturbClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; afterwards target is null and a second unbind throws.
   */
  protected static class InnerUnbinder<T extends MsgNotificationActivity> implements Unbinder {
    private T target;

    View rlytMsgDoNotDisturbView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target doubles as the already-cleared flag, so repeated unbinding is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, since unbind(T) needs the target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each view field so the activity stops referencing those views, then detaches the row's
     * click listener; an override should call this to keep both effects.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mViewReceiveNotification = null;
      target.mViewSound = null;
      target.mViewVibrate = null;
      target.mViewShowDetailInNotification = null;
      target.mViewEarphoneMode = null;
      target.mViewNewUser = null;
      target.mTvMessageDoNotDisturb = null;
      target.mLlytNotification1 = null;
      target.mLlytNotification2 = null;

      rlytMsgDoNotDisturbView.setOnClickListener(null);
    }
  }
}
