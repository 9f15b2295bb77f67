/*
 * Screen for the message do-not-disturb setting: a switch turns the mode on or off and, while it
 * is on, two rows show and edit the start and end times as "HH:mm" text. Initial state is read
 * from the injected user context, and every edit is passed to the presenter. The view interface
 * methods at the bottom are the way switch state, row visibility and time labels are changed
 * afterwards. Tapping a time row opens a 24-hour picker seeded from the stored time, and the
 * chosen value is formatted back to "HH:mm" before it goes to the presenter.
 */
package com.quabera.plato.view.activity.user.settings;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.presenter.user.setting.MsgDoNotDisturbPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.setting.IMsgDoNotDisturbView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 功能描述：消息免打扰
 */
public class MsgDoNotDisturbActivity extends BaseActivity implements IMsgDoNotDisturbView {

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.view_msg_do_not_disturb)
    ToggleButton mViewMsgDoNotDisturb;
    @BindView(R.id.rlyt_start_time)
    RelativeLayout mRlytStartTime;
    @BindView(R.id.rlyt_end_time)
    RelativeLayout mRlytEndTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.llyt_time)
    LinearLayout mLlytTime;
    @Inject
    MsgDoNotDisturbPresenter mPresenter;
    @Inject
    IUserContext mUserContext;

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_do_not_disturb);
        // Injection must come before setView, because mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // Views must be bound before initView, which reads and sets the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.rlyt_start_time)
    public void onStartTimeClick() {
        editDoNotDisturbStart();
    }

    @OnClick(R.id.rlyt_end_time)
    public void onEndClick() {
        editDoNotDisturbEnd();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // init title bar
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());

        // Toggling only notifies the presenter; rows and labels change when the view methods below
        // are called.
        mViewMsgDoNotDisturb.setOnToggleChanged(isOn -> mPresenter.handleUpdateDoNotDisturbMode(isOn));
        setMsgDoNotDisturbSwitch(mUserContext.getDoNotDisturbMode());
        // The time rows are shown only while the stored mode is on.
        showMsgDoNotDisturbTime(mUserContext.getDoNotDisturbMode());
        mTvStartTime.setText(mUserContext.getDoNotDisturbStart());
        mTvEndTime.setText(mUserContext.getDoNotDisturbEnd());
    }


    /**
     * 注释：把"HH:mm"格式的String转化为Calendar，获取免打扰开始结束时间；解析失败时返回null
     */
    public static Calendar getDateFromString(String dateStr) {
        // The value stays null if parsing fails, and that null is what the caller receives.
        Calendar calendar = null;
        // Only hour and minute are parsed, so the date part is the format's default day rather
        // than today. Callers read just HOUR_OF_DAY and MINUTE.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date;
        try {
            date = df.parse(dateStr);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            // 解析失败，返回null
        }
        return calendar;
    }

    /**
     * 修改免打扰开始时间
     */
    private void editDoNotDisturbStart() {
        // Seeds the picker with the stored start time; for example, "22:30" opens the picker at
        // hour 22, minute 30.
        Calendar startTime = getDateFromString(mUserContext.getDoNotDisturbStart());
        // The final true selects the 24-hour picker, matching the HH field used for parsing and
        // formatting.
        TimePickerDialog startPicker = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT,
                (picker, hourOfDay, minute) -> {
                    // The hour and minute are zero-padded, so a pick of 7 and 5 becomes "07:05",
                    // the same format that getDateFromString parses.
                    String startStr = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
                    mPresenter.handleUpdateDoNotDisturbStart(startStr);
                }, startTime.get(Calendar.HOUR_OF_DAY),
                startTime.get(Calendar.MINUTE), true);
        startPicker.setTitle("免打扰开始时间");
        startPicker.show();
    }

    /**
     * 修改免打扰结束时间
     */
    private void editDoNotDisturbEnd() {
        // Follows the same flow as the start picker, using the stored end time, a dark theme and
        // the presenter's end-time handler.
        Calendar endTime = getDateFromString(mUserContext.getDoNotDisturbEnd());
        TimePickerDialog endPicker = new TimePickerDialog(this,
                TimePickerDialog.THEME_HOLO_DARK, (picker, hourOfDay, minute) -> {
            String endStr = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
            mPresenter.handleUpdateDoNotDisturbEnd(endStr);
        }, endTime.get(Calendar.HOUR_OF_DAY),
                endTime.get(Calendar.MINUTE), true);
        endPicker.setTitle("免打扰结束时间");
        endPicker.show();
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // The null argument calls the base class's progress overload rather than this boolean
            // one.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    /**
     * 设置消息免打扰开关
     */
    @Override
    public void setMsgDoNotDisturbSwitch(boolean isOn) {
        setSwitch(isOn, mViewMsgDoNotDisturb);
    }

    /**
     * 消息免打扰时间设置是否显示
     */
    @Override
    public void showMsgDoNotDisturbTime(boolean isShow) {
        // GONE removes the time rows from the layout entirely instead of leaving blank space.
        mLlytTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 消息免打扰开始时间
     */
    @Override
    public void setStarTime(String time) {
        mTvStartTime.setText(time);
    }

    /**
     * 消息免打扰结束时间
     */
    @Override
    public void setEndTime(String time) {
        mTvEndTime.setText(time);
    }
}
