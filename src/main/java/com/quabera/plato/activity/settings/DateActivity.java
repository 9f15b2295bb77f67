/*
 * Edits the do-not-disturb setting held in the MsNotiFication passed in the intent. Flipping the
 * switch posts interrupttime to EDITSETTING at once and shows or hides the start and end rows.
 * Picking a time stores an "HH:mm" string in mStrStartDate or mStrEndDate and shows it, but
 * nothing is sent yet. Leaving through the title bar button or the back key calls
 * handleEditSettingTime, which posts any picked times and then finishes. The switch is inverted:
 * unchecked means the period is on ("1"), checked means off ("0").
 */
package com.quabera.plato.activity.settings;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.entity.MsNotiFication;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.SlideSwitchView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 免打扰时段设置
 * */

public class DateActivity extends BaseActivity implements View.OnClickListener {
	private MsNotiFication msNotiFication;
	private PlatoTitleBar mTitleBar;
	private SlideSwitchView mSlideSwitchView_disturb;
	private RelativeLayout mRl_your_startdate, mRl_your_enddate;
	private TextView mTv_starttodate, mTv_enddate;

	private TimePickerDialog mTimePickerDialog, mTimePickerDialog1;

	/** 记录开始时间 **/
	private String mStrStartDate;
	/** 记录结束时间 **/
	private String mStrEndDate;

	/** 0===关闭  1===开启 **/
	private String MSTRCLOCE = "0";
	private String MSTROPEN = "1";
	private String MINTERRUPTTIME = "interrupttime";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectdate);
		// Every later step reads this object, so the intent must carry it under "msNotiFication".
		msNotiFication = (MsNotiFication) getIntent().getSerializableExtra("msNotiFication");
		findView();

		setShow();
	}

	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		
		mSlideSwitchView_disturb = (SlideSwitchView) findViewById(R.id.mSlideSwitchView_disturb);
		mRl_your_startdate = (RelativeLayout) findViewById(R.id.rl_your_startdate);
		mRl_your_enddate = (RelativeLayout) findViewById(R.id.rl_your_enddate);
		mTv_starttodate = (TextView) findViewById(R.id.mTv_starttodate);
		mTv_enddate = (TextView) findViewById(R.id.mTv_enddate);

		mRl_your_startdate.setOnClickListener(this);
		mRl_your_enddate.setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				handleEditSettingTime();
			}
		});

		mSlideSwitchView_disturb.setOnChangeListener(new SlideSwitchView.OnSwitchChangedListener() {
			@Override
			public void onSwitchChange(SlideSwitchView switchView, boolean isChecked) {
				// Unchecked turns the period on, matching setShow, which unchecks the switch when
				// interrupttime is "1". The local copy is updated too, so the screen stays
				// consistent without reloading.
				if (!isChecked) {
					handleEditSetting(MINTERRUPTTIME, MSTROPEN);
					mRl_your_startdate.setVisibility(View.VISIBLE);
					mRl_your_enddate.setVisibility(View.VISIBLE);
					msNotiFication.setInterrupttime("1");
					// These are the times stored in msNotiFication, not any time picked on this
					// screen.
					mTv_starttodate.setText(msNotiFication.getStarttime());
					mTv_enddate.setText(msNotiFication.getEndtime());
				} else {
					handleEditSetting(MINTERRUPTTIME, MSTRCLOCE);
					mRl_your_startdate.setVisibility(View.GONE);
					mRl_your_enddate.setVisibility(View.GONE);
					msNotiFication.setInterrupttime("0");
				}
			}
		});
	}

	private void setShow() {
		// Only the exact string "1" counts as on; a null or any other value shows the off state
		// with the time rows hidden.
		if ("1".equals(msNotiFication.getInterrupttime())) {
			mSlideSwitchView_disturb.setChecked(false);
			mRl_your_startdate.setVisibility(View.VISIBLE);
			mRl_your_enddate.setVisibility(View.VISIBLE);
			mTv_starttodate.setText(msNotiFication.getStarttime());
			mTv_enddate.setText(msNotiFication.getEndtime());
		} else {
			mSlideSwitchView_disturb.setChecked(true);
			mRl_your_startdate.setVisibility(View.GONE);
			mRl_your_enddate.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends a single key/value pair. The response is only logged and errors are ignored, so the
	 * switch is not reverted if the request fails.
	 */
	private void handleEditSetting(final String mStrname, final String mStrctype) {
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put(mStrname, mStrctype);
			HttpHelper.post(mContext, Resource.EDITSETTING, params, new HttpHelper.HttpCallback() {
				@Override
				public void onSuccess(Response response) {
					Log.e(TAG, "response    =   " + response.getValue());
				}

				@Override
				public void onError(String error) {
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "handleGetSetting   =   " + e);
		}
	}

	private void handleEditSettingTime() {
		try {
			// Finishes at once only when neither time was picked. If just one was picked, the
			// other is put into the map as null.
			if (TextUtils.isEmpty(mStrStartDate) && TextUtils.isEmpty(mStrEndDate)) {
				finish();
			} else {
				Map<String, String> params = new HashMap<String, String>();
				params.put("starttime", mStrStartDate);
				params.put("endtime", mStrEndDate);
				HttpHelper.post(mContext, Resource.EDITSETTING, params, new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						Log.e(TAG, "response    =   " + response.getValue());
						// In this branch the screen closes only after the request returns, on
						// success or error alike.
						finish();
					}

					@Override
					public void onError(String error) {
						finish();
					}
				});
			}
		} catch (Exception e) {
			Log.e(TAG, "handleGetSetting   =   " + e);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Key code 4 is KeyEvent.KEYCODE_BACK. The call to super still runs afterwards, so the
		// default back handling continues too.
		case 4:
			handleEditSettingTime();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_your_startdate:
			handleStartDate();
			break;
		case R.id.rl_your_enddate:
			handleEndDate();
			break;
		}
	}

	private void handleStartDate() {
		Calendar mCalendar = Calendar.getInstance();
		// The stored start time must contain a colon followed by a minute part, or split or
		// parseInt throws. "22:30" gives hour 22 and minute 30. These values only seed the dialog
		// when it is first built; a reused dialog keeps its own last state.
		int hour = Integer.parseInt(msNotiFication.getStarttime().split(":")[0]);
		int minute = Integer.parseInt(msNotiFication.getStarttime().split(":")[1]);
		if (mTimePickerDialog == null) {
			mTimePickerDialog = new TimePickerDialog(mContext, AlertDialog.THEME_HOLO_DARK,
					new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							// Each field is padded to two digits, so hour 7 and minute 5 become
							// "07:05".
							mStrStartDate = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
							Log.e("clock    ", " mStrStartDate     ==    " + mStrStartDate);
							mTv_starttodate.setText(mStrStartDate);
						}
					}, hour, minute, true);
			mTimePickerDialog.setTitle("修改免打扰时间");
		}
		mTimePickerDialog.show();
	}

	private void handleEndDate() {
		Calendar mCalendar = Calendar.getInstance();
		// Same parsing as the start time, read from the stored end time. Its dialog is a separate
		// instance, cached in mTimePickerDialog1.
		int hour = Integer.parseInt(msNotiFication.getEndtime().split(":")[0]);
		int minute = Integer.parseInt(msNotiFication.getEndtime().split(":")[1]);
		if (mTimePickerDialog1 == null) {
			mTimePickerDialog1 = new TimePickerDialog(mContext, AlertDialog.THEME_HOLO_DARK,
					new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							mStrEndDate = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
							Log.e("clock    ", " clock     ==    " + mStrEndDate);
							mTv_enddate.setText(mStrEndDate);
						}
					}, hour, minute, true);
			mTimePickerDialog1.setTitle("修改免打扰时间");
		}
		mTimePickerDialog1.show();
	}
}
