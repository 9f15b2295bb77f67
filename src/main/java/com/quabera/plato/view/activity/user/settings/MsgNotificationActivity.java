/*
 * Shows and edits the user's message notification settings. onCreate injects the presenter and
 * user context, binds the views, and then initView wires each toggle to a presenter handler and
 * sets every toggle from the stored settings. The presenter answers through the
 * IMsgNotificationView callbacks below to set toggles, hide the notification groups or show
 * progress. The do-not-disturb row only opens MsgDoNotDisturbActivity, and its time label is read
 * from the user context in onCreate and again in onRestart.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.presenter.user.setting.MsgNotificationPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.setting.IMsgNotificationView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import javax.inject.Inject;

public class MsgNotificationActivity extends BaseActivity implements IMsgNotificationView {

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.view_receive_notification)
    ToggleButton mViewReceiveNotification;

    @BindView(R.id.view_enable_sound)
    ToggleButton mViewSound;

    @BindView(R.id.view_enable_vibrate)
    ToggleButton mViewVibrate;

    @BindView(R.id.view_show_detail_in_notification)
    ToggleButton mViewShowDetailInNotification;

    @BindView(R.id.view_earphone_mode)
    ToggleButton mViewEarphoneMode;

    @BindView(R.id.view_new_user)
    ToggleButton mViewNewUser;

    @BindView(R.id.tv_message_do_not_disturb)
    TextView mTvMessageDoNotDisturb;

    @BindView(R.id.llyt_notification_1)
    LinearLayout mLlytNotification1;

    @BindView(R.id.llyt_notification_2)
    LinearLayout mLlytNotification2;

    @Inject MsgNotificationPresenter mPresenter;
    @Inject IUserContext mUserContext;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the views inside it.
        setContentView(R.layout.activity_msg_notification);
        // Injection must precede setView, since mPresenter stays null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        ButterKnife.bind(this);

        // initView and showDoNotDisturbTime dereference bound views and injected fields, so they
        // run only after both steps above.
        initView();
        showDoNotDisturbTime();
    }

    /**
     * Runs when returning from the do-not-disturb screen, so edits made there show here. The label
     * is first filled in onCreate and refreshed here.
     */
    @Override protected void onRestart() {
        super.onRestart();

        showDoNotDisturbTime();
    }

    @Override protected void onDestroy() {
        // The presenter is released before the base teardown, while this activity is still its
        // view.
        mPresenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.rlyt_msg_do_not_disturb)
    public void onMsgDoNotDisturbClick(View v) {
        // No result is expected back; changes made on that screen are picked up by onRestart.
        Intent intent = new Intent(mContext, MsgDoNotDisturbActivity.class);
        startActivity(intent);
    }

    private void initView() {
        // The title bar's left button behaves like the system back key.
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        //开关事件
        mViewReceiveNotification.setOnToggleChanged(
            isOn -> mPresenter.handleUpdateNotification(isOn)
        );
        // Each toggle hands its new state straight to a matching presenter handler; the view
        // changes no setting itself.
        mViewShowDetailInNotification.setOnToggleChanged(
            isOn -> mPresenter.handleUpdateMessagePreview(isOn)
        );
        mViewEarphoneMode.setOnToggleChanged(
            isOn -> mPresenter.handleUpdateEarphoneMode(isOn)
        );
        mViewSound.setOnToggleChanged(
            isOn -> mPresenter.handleUpdateNotificationSound(isOn)
        );
        mViewVibrate.setOnToggleChanged(
            isOn -> mPresenter.handleUpdateNotificationVibrate(isOn)
        );
        mViewNewUser.setOnToggleChanged(
            isOn -> mPresenter.handleUpdateNewUser(isOn)
        );

        //设置开关状态
        setSwitch(mUserContext.getMessagePreview(), mViewShowDetailInNotification);
        // Initial toggle states come from the stored user context, not from the presenter.
        setSwitch(mUserContext.getNotification(), mViewReceiveNotification);
        setSwitch(mUserContext.getNotificationSound(), mViewSound);
        setSwitch(mUserContext.getNotificationVibrate(), mViewVibrate);
        setSwitch(mUserContext.getNewUser(), mViewNewUser);
        setSwitch(mUserContext.getEarphoneMode(), mViewEarphoneMode);
        // When notifications are off, the dependent setting groups start hidden; the presenter can
        // change this later through showNotificationViews.
        showNotificationViews(mUserContext.getNotification());
    }

    private void showDoNotDisturbTime() {
        // The label is hidden when do-not-disturb mode is off, but its text is still updated
        // below.
        mTvMessageDoNotDisturb.setVisibility(mUserContext.getDoNotDisturbMode() ? View.VISIBLE : View.GONE);
        // The values are joined as returned, with no formatting: a start of 22:00 and an end of
        // 07:00 display as "22:00 - 07:00".
        mTvMessageDoNotDisturb.setText(mUserContext.getDoNotDisturbStart() + " - " + mUserContext.getDoNotDisturbEnd());
    }

    /**
     * Both layouts share one state, so the dependent settings appear or vanish together.
     */
    @Override public void showNotificationViews(boolean isShow) {
        mLlytNotification1.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mLlytNotification2.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * These setters let the presenter drive each toggle's state from outside the activity.
     */
    @Override public void setReceiveNotificationSwitch(boolean isOn) {
        setSwitch(isOn, mViewReceiveNotification);
    }

    @Override public void setShowDetailInNotificationSwitch(boolean isOn) {
        setSwitch(isOn, mViewShowDetailInNotification);
    }

    @Override public void setEarphoneModeSwitch(boolean isOn) {
        setSwitch(isOn, mViewEarphoneMode);
    }

    @Override public void setSoundSwitch(boolean isOn) {
        setSwitch(isOn, mViewSound);
    }

    @Override public void setVibrateSwitch(boolean isOn) {
        setSwitch(isOn, mViewVibrate);
    }

    @Override public void setNewUserSwitch(boolean isOn) {
        setSwitch(isOn, mViewNewUser);
    }

    /**
     * The activity itself serves as the Context the presenter asks for.
     */
    @Override public Context context() {
        return this;
    }

    @Override public void showProgress(boolean isShow) {
        // true opens the base class progress display with a null argument; false dismisses it.
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }
}
