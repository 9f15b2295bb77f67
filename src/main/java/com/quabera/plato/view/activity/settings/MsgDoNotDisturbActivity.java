/*
 * Lets the user switch do-not-disturb on or off and pick its start and end times. onCreate loads
 * the user's UserSettings row and finishes if it cannot; otherwise listeners are wired and the
 * stored values are shown. Each change updates mSettings, saves it to the database and to
 * EntityContext through saveSettings, and posts the changed field to the server. The two time rows
 * open a 24-hour TimePickerDialog whose picked time is written back as "HH:mm".
 */
package com.quabera.plato.view.activity.settings;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**免打扰
 * */
public class MsgDoNotDisturbActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Loaded once in onCreate; every handler mutates and saves this same object.
	 */
	private UserSettings mSettings;
	/**
	 * Server parameter names for the mode flag and the two times.
	 */
	private static final String INTERRUPTTIME="interrupttime";
	private static final String START_TIME="starttime";
	private static final String END_TIME="endtime";
	
	private PlatoTitleBar mTitleBar;
	private ToggleButton mViewMsgDoNotDisturb;
	private RelativeLayout mRlytStartTime;
	private RelativeLayout mRlytEndTime;
	private TextView mTvStartTime;
	private TextView mTvEndTime;
	private LinearLayout mLlytTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_do_not_disturb);
		try {
			mSettings = getDbHelper().getUserSettingsDao().queryForSameId(
					new UserSettings(EntityContext.getInstance().getUserId(mContext)));
		} catch (SQLException e) {
			Log.e(TAG, "", e);
		}
		// Covers both a SQLException and a missing row; initViews and setViews are skipped because
		// they dereference mSettings.
		if (mSettings == null) {
			showToast("无法读取用户设置");
			finish();
		} else {
			initViews();
			setViews();
		}
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewMsgDoNotDisturb = (ToggleButton) findViewById(R.id.view_message_do_not_disturb);
		mRlytStartTime = (RelativeLayout) findViewById(R.id.rlyt_start_time);
		mRlytEndTime = (RelativeLayout) findViewById(R.id.rlyt_end_time);
		mTvStartTime = (TextView) this.findViewById(R.id.tv_start_time);
		mTvEndTime = (TextView) this.findViewById(R.id.tv_end_time);
		mLlytTime = (LinearLayout) findViewById(R.id.llyt_time);
		mRlytStartTime.setOnClickListener(this);
		mRlytEndTime.setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mViewMsgDoNotDisturb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				// The time rows are shown only while the mode is on; the flag is posted to the
				// server before it is saved locally.
				mSettings.setMessageDoNotDisturb(on?"1":"0");
				if(on == true){
					mLlytTime.setVisibility(View.VISIBLE);
				}else{
					mLlytTime.setVisibility(View.GONE);
				}
				handleEditSetting(INTERRUPTTIME,mSettings.getMessageDoNotDisturb());
				saveSettings();
			}
		});
	}

	private void setViews() {
		
		// Only "1" counts as on, which is the value the toggle listener stores.
		if ("1".equals(mSettings.getMessageDoNotDisturb())) {
			mViewMsgDoNotDisturb.setToggleOn(false);
			mLlytTime.setVisibility(View.VISIBLE);
		} else {
			mViewMsgDoNotDisturb.setToggleOff(false);
			mLlytTime.setVisibility(View.GONE);
		}
		mTvStartTime.setText(mSettings.getMessageDoNotDisturbStart());
		mTvEndTime.setText(mSettings.getMessageDoNotDisturbEnd());
	}

	/**
	 * Updates the database row and the EntityContext copy that MessageNotificationActivity reads
	 * in onRestart; a SQLException is only logged.
	 */
	private void saveSettings() {
		try {
			getDbHelper().getUserSettingsDao().update(mSettings);
			EntityContext.getInstance().setUserSettings(mSettings);
		} catch (SQLException e) {
			Log.e(TAG, "", e);
		}
	}

	@Override
	public void onClick(View v) {
		// Routes taps from the two time rows, the only views registered with this listener.
		switch (v.getId()) {
		case R.id.rlyt_start_time:
			handleSetStartTime();
			break;
		case R.id.rlyt_end_time:
			handleSetEndTime();
			break;
		default:
			break;
		}
	}

	
	private void handleSetStartTime() {
		// The dialog's initial time comes from PreferencesUtils, not from mSettings; if that
		// string does not parse as HH:mm, no dialog is shown.
		Calendar calendar = getDateFromString(PreferencesUtils.getMessageDoNOtDisturbStart(mContext));
		if (calendar != null) {
			TimePickerDialog mDialog = new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_DARK,
					new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							// Zero-pads both parts, so hour 7 and minute 5 become "07:05", the
							// HH:mm form that getDateFromString parses.
							String startTime = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
							mTvStartTime.setText(startTime);
							mSettings.setMessageDoNotDisturbStart(startTime);
							saveSettings();
							handleEditSetting(START_TIME,mSettings.getMessageDoNotDisturbStart());
						}
					}, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
			mDialog.setTitle("免打扰开始时间");
			mDialog.show();
		}
	}

	private void handleSetEndTime() {
		// Same flow as handleSetStartTime, applied to the end time.
		Calendar calendar = getDateFromString(PreferencesUtils.getMessageDoNOtDisturbEnd(mContext));
		if (calendar != null) {
			TimePickerDialog mDialog = new TimePickerDialog(mContext, TimePickerDialog.THEME_HOLO_DARK,
					new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							String endTime = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
							mTvEndTime.setText(endTime);
							mSettings.setMessageDoNotDisturbEnd(endTime);
							saveSettings();
							handleEditSetting(END_TIME,mSettings.getMessageDoNotDisturbEnd());
						}
					}, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
			mDialog.setTitle("免打扰结束时间");
			mDialog.show();
		}
	}

	/**
	 * Parses an "HH:mm" string into a Calendar; callers read only its hour and minute fields. A
	 * ParseException, for example on "abc", yields null.
	 */
	public static Calendar getDateFromString(String date) {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
		Calendar calendar = null;
		try {
			Date resule_date = format.parse(date);
			calendar = Calendar.getInstance();
			calendar.setTime(resule_date);
		} catch (ParseException e) {
			calendar = null;
		}
		return calendar;
	}
	
	/**
	 * Posts one name/value pair with empty callbacks, so the local values are kept whatever the
	 * server answers.
	 */
	private void handleEditSetting(final String name,final String value) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(name, value);
		HttpHelper.post(mContext, Resource.EDITSETTING, params, new HttpHelper.HttpCallback() {
			
			@Override
			public void onSuccess(Response resp) {
				
			}
			@Override
			public void onError(String errorMsg) {
				
			}
		});
	}
}
