/*
 * Collects a nickname, industry, gender and birthday for one registration step, checks them, and
 * posts them to the server, opening RegisterAvatarActivity on success. initViews wires the
 * widgets, a birthday picker limited to a range of years, and touch listeners that hide the soft
 * keyboard. When the inherited socialMedia value is set, it also prefills the nickname and gender
 * from that platform. mBirthday is filled only by the picker's callback, so handleRegister stops
 * at validation until the user has picked a date.
 */
package com.quabera.plato.activity.registration;

import com.quabera.plato.view.activity.registration.RegisterAvatarActivity;
import com.quabera.plato.view.activity.registration.RegisterBaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.view.PlatoEditText;
import com.quabera.plato.view.PlatoTitleBar;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RegisterBaseInfoActivity extends RegisterBaseActivity implements View.OnClickListener, View.OnTouchListener {
	private PlatoEditText mEtNickname;
	private Spinner mSprIndustry;
	private RadioGroup mRgGender;
	private RadioButton mRgMale;
	private RadioButton mRgFemale;
	private TextView mTvBirthday;
	
	/**
	 * Stays null until the date-set callback fills it, and checkInput treats null or empty as a
	 * missing birthday.
	 */
	private String mBirthday;
	private DatePickerDialog mDpBirthday;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_base_info);
		
		initViews();
	}
	
	@SuppressWarnings("deprecation")
	private void initViews() {
		mEtNickname = (PlatoEditText) findViewById(R.id.et_nickname);
		mSprIndustry = (Spinner) findViewById(R.id.spr_industry);
		mRgGender = (RadioGroup) findViewById(R.id.rg_gender);
		mRgMale = (RadioButton) findViewById(R.id.rb_male);
		mRgFemale = (RadioButton) findViewById(R.id.rb_female);
		mTvBirthday = (TextView) findViewById(R.id.tv_birthday);
		
		// currentYear is read before the bounds are computed because the same calendar object is
		// changed below to build the minimum and maximum dates.
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		
		// The picker opens on today's month and day, twenty years before the current year.
		mDpBirthday = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_DARK,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Log.d(TAG, "year: " + year + " month: " + monthOfYear + " day: " + dayOfMonth);
						// DatePicker months start at zero, so one is added, and no zero padding is
						// applied: year 1995, monthOfYear 2, day 7 gives "1995-3-7".
						mBirthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
						mTvBirthday.setText(mBirthday);
					}
		}, calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		
		DatePicker datePicker = mDpBirthday.getDatePicker();
		// The earliest selectable date is January 1 of the year 100 years back. Only the date
		// fields are set, so the calendar keeps the current time of day.
		calendar.set(Calendar.YEAR, currentYear - 100);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		datePicker.setMinDate(calendar.getTimeInMillis());
		
		// The latest selectable date is December 31 of the year ten years back, so no date in the
		// most recent nine calendar years can be chosen.
		calendar.set(Calendar.YEAR, currentYear - 10);
		calendar.set(Calendar.MONTH, 11);
		calendar.set(Calendar.DAY_OF_MONTH, 31);
		datePicker.setMaxDate(calendar.getTimeInMillis());
		
		mTvBirthday.setOnClickListener(this);
		
		ArrayAdapter<CharSequence> industryAdapter = ArrayAdapter.createFromResource(this, R.array.job,
				R.layout.item_astronomy);
		mSprIndustry.setAdapter(industryAdapter);
		// A touch on the spinner also runs onTouch, which hides the keyboard and clears focus from
		// the nickname field. onTouch returns false, so the spinner still opens its dropdown.
		mSprIndustry.setOnTouchListener(this);

		PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		titleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		titleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleRegister();
			}
		});
		
		// Touches on the root layout go through the same onTouch, which dismisses the keyboard
		// when the user taps outside the field.
		findViewById(R.id.main).setOnTouchListener(this);
		
		//尝试从第三方获取信息
		if (socialMedia != null) {
			handleGetInfoFromMedia();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_birthday:
			mDpBirthday.show();
			break;
		}
	}
	
	/**
	 * The nickname length check (limit 16) runs first, then checkInput, and either failure returns
	 * before any request is sent. The response body is never read: a successful post only moves on
	 * to the avatar step, and an error is shown as a toast.
	 */
	public void handleRegister() {
		if (!EdittextUtils.limit(mContext, mEtNickname, 16, "昵称") || !checkInput()) {
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("nickname", mEtNickname.getText().toString());
		params.put("birthday", mBirthday);
		params.put("industry", (String) mSprIndustry.getSelectedItem());
		// The inherited gender field gets the same code as the "sex" parameter: "1" for male and
		// "0" for female. checkInput has already ensured that one of the two buttons is checked.
		if (mRgGender.getCheckedRadioButtonId() == R.id.rb_male) {
			gender = "1";
			params.put("sex", "1");
		}
		else if (mRgGender.getCheckedRadioButtonId() == R.id.rb_female) {
			gender = "0";
			params.put("sex", "0");
		}
		HttpHelper.post(mContext, Resource.DOREG_2, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				Intent intent = new Intent(mContext, RegisterAvatarActivity.class);
				startActivity(intent);
				RegisterBaseInfoActivity.this.setAnimation(1);
			}
			
			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Stops at the first missing value and shows the toast for that value only. The checks run in
	 * this order: industry, gender, birthday.
	 */
	private boolean checkInput() {
		if (TextUtils.isEmpty((String) mSprIndustry.getSelectedItem())) {
			showToast(R.string.industry_cannot_be_empty);
			return false;
		}
		if (mRgGender.getCheckedRadioButtonId() != R.id.rb_male && mRgGender.getCheckedRadioButtonId() != R.id.rb_female) {
			showToast(R.string.gender_cannot_be_empty);
			return false;
		}
		if (TextUtils.isEmpty(mBirthday)) {
			showToast(R.string.birthday_cannot_be_empty);
			return false;
		}
		return true;
	}
	
	/**
	 * Returns false so the touched view still handles the event after the keyboard is hidden.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		View view = getCurrentFocus();
        if (view != null) {
        	InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        	inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if(mEtNickname.isFocused()) {
        	mEtNickname.clearFocus();
        }
		return false;
	}
	
	/**
	 * 获取第三方信息
	 */
	private void handleGetInfoFromMedia() {
		// Asks the social service for the user's profile on the platform held in socialMedia. The
		// progress dialog shown in onStart is dismissed in onComplete whatever the status is.
		UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login");
		mController.getPlatformInfo(this, socialMedia, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {
                showProgress(null);
            }

			@Override
			public void onComplete(int status, Map<String, Object> info) {
				dismissProgress();
				// Only status 200 with non-null info fills the form; any other outcome is just
				// logged. After processSocialInfo, the inherited nickname and gender fields are
				// read. A gender other than "1", including null, checks the female button.
				if(status == 200 && info != null) {
					processSocialInfo(info);
					mEtNickname.setText(nickname);
					mEtNickname.setClearIconVisible(false);
					if ("1".equals(gender)) {
						mRgMale.setChecked(true);
					}
					else {
						mRgFemale.setChecked(true);
					}
				}else{
					Log.e(TAG,"发生错误："+status);
				}
			}
		});
	}
}
