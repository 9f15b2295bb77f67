/*
 * Resets a forgotten password by phone: the user requests an SMS code, then sends phone, code and
 * new password to the reset resource. A code request posts the phone number and, on success,
 * starts a 60-second MyTimer that disables the code button and counts down on it until onFinish
 * enables it again. The right title button validates all three fields before posting, and a text
 * link opens the email variant instead.
 */
package com.quabera.plato.view.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CheckUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class RetrievePwdByPhone extends BaseActivity implements View.OnClickListener {
	private PlatoTitleBar mTitleBar;
	private TextView mTvRetrievePwdByEmail;
	private TextView mTvGetVeriCode;
	private PlatoEditText mEtVeriCode;
	private PlatoEditText mEtPassword;
	private EditText mEtPhoneNumber;

	/**
	 * Created on the first successful code request and reused after that.
	 */
	private MyTimer mMyTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve_pwd_by_phone);

		mEtPassword = (PlatoEditText) findViewById(R.id.et_password);
		mEtVeriCode = (PlatoEditText) findViewById(R.id.et_verification_code);
		mTvGetVeriCode = (TextView) findViewById(R.id.tv_veri_code);
		mEtPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTvRetrievePwdByEmail = (TextView) findViewById(R.id.tv_retrieve_pwd_by_email);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				handleRetrievePwd();
			}
		});

		mTvGetVeriCode.setOnClickListener(this);
		mTvRetrievePwdByEmail.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_retrieve_pwd_by_email:
			Intent intent = new Intent(mContext, RetrievePwdByEmail.class);
			startActivity(intent);
			break;
		case R.id.tv_veri_code:
			// The number is checked before any request; an invalid one only shows an
			// invalid-number toast.
			if (CheckUtils.checkPhoneNumber(mEtPhoneNumber.getText().toString())) {
				handleGetVeriCode();
			} else {
				showToast("无效的手机号");
			}
			break;
		default:
			break;
		}
	}

	private void handleGetVeriCode() {

		Map<String, String> params = new HashMap<String, String>();
		params.put("username", mEtPhoneNumber.getText().toString());
		HttpHelper.post(mContext, Resource.SEND_CODE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				if (mMyTimer == null) {
					// 60000 ms total with 1000 ms ticks gives a one-minute countdown in whole
					// seconds.
					mMyTimer = new MyTimer(60000, 1000);
				}
				mMyTimer.start();
				// The button stays unclickable until MyTimer.onFinish, which blocks a second
				// request during the countdown.
				mTvGetVeriCode.setClickable(false);
			}

			@Override
			public void onError(String errorMessage) {
				showToast(errorMessage);
			}
		});
	}

	private void handleRetrievePwd() {
		// Checks run in the order phone, code, password and stop at the first failure, so nothing
		// is posted unless all three pass.
		if (checkPhoneTextView(mEtPhoneNumber) && checkVeriCodeEditText(mEtVeriCode) && checkPasswordTextView(mEtPassword)) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("username", mEtPhoneNumber.getText().toString());
			// Only the MD5 hash of the new password is sent.
			params.put("password", StringUtils.md5(mEtPassword.getText().toString()));
			params.put("checkcode", mEtVeriCode.getText().toString());
			HttpHelper.post(mContext, Resource.RESET_PASSWORD, params, new HttpHelper.HttpCallback() {
				@Override
				public void onSuccess(Response response) {
					showToast("密码修改成功");
					onBackPressed();
				}

				@Override
				public void onError(String errorMessage) {
					showToast(errorMessage);
				}
			});
		}
	}

	class MyTimer extends CountDownTimer {

		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the remainder, e.g. 45300 ms left shows 45.
			String time = String.valueOf(millisUntilFinished / 1000);
			mTvGetVeriCode.setText("已发送：" + time);
		}

		@Override
		public void onFinish() {
			// Restores the button text and lets the user request a new code.
			mTvGetVeriCode.setText(R.string.get_sms_veri_code);
			mTvGetVeriCode.setClickable(true);
		}

	}
}
