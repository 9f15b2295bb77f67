/*
 * An Android sign-up screen with two modes, chosen by an intent flag. In phone mode the user types
 * a phone number, SMS code and password: a shared text watcher enables the title bar's right
 * button once all three are filled, and tapping it checks the fields and posts the registration.
 * In third-party mode the username and password come from the intent, and only an optional invite
 * code is shown. After a successful post, or after skipping the invite code, the credentials go to
 * preferences and the base-info screen opens.
 */
package com.quabera.plato.activity.registration;

import com.quabera.plato.view.activity.registration.RegisterBaseActivity;
import com.quabera.plato.view.activity.authorization.UserAgreementActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CheckUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.PlatoEditText;
import com.quabera.plato.view.PlatoNormalDialog;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class RegisterAccountActivity extends RegisterBaseActivity implements View.OnClickListener {

	private PlatoTitleBar mTitleBar;

	private PlatoEditText mEtPassword;
	private PlatoEditText mEtVeriCode;
	private PlatoEditText mEtInviteCode;
	private TextView mTvGetVeriCode;
	private EditText mEtPhoneNumber;
	private TextView mTvVoiceValidation;

	private MyWatcher mWatcher;
	private MyTimer mMyTimer;

	/**
	 * Intent keys read in onCreate; the username and password extras are read only when the
	 * third-party flag is true.
	 */
	public static final String EXTRA_IS_THIRD_PARTY_LOGIN = "is_third_party_login";
	public static final String EXTRA_PASSWORD = "extra_password";
	public static final String EXTRA_USERNAME = "extra_username";

	/**
	 * Credentials that are sent to the server and then saved to preferences. In phone mode
	 * handleRegister fills them, with the password passed through StringUtils.md5; in third-party
	 * mode they come straight from the intent.
	 */
	private String mPassword;
	private String mUsername;
	private boolean mIsThirdParty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_account);

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mEtPassword = (PlatoEditText) findViewById(R.id.et_password);
		mEtVeriCode = (PlatoEditText) findViewById(R.id.et_verification_code);
		mEtInviteCode = (PlatoEditText) findViewById(R.id.et_invite_code);
		mTvGetVeriCode = (TextView) findViewById(R.id.tv_veri_code);
		mEtPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
		mTvVoiceValidation = (TextView) findViewById(R.id.tv_voice_validation);

		findViewById(R.id.tv_user_agreement).setOnClickListener(this);
		findViewById(R.id.tv_skip_invite_code).setOnClickListener(this);

		mIsThirdParty = getIntent().getBooleanExtra(EXTRA_IS_THIRD_PARTY_LOGIN, false);

		// Third-party mode hides the phone block and the password and code fields, and shows the
		// skip link. Nothing has to be filled in, so the register button starts enabled.
		if (mIsThirdParty) {
			mUsername = getIntent().getStringExtra(EXTRA_USERNAME);
			mPassword = getIntent().getStringExtra(EXTRA_PASSWORD);

			findViewById(R.id.tv_skip_invite_code).setVisibility(View.VISIBLE);
			findViewById(R.id.view_phone).setVisibility(View.GONE);
			mEtPassword.setVisibility(View.GONE);
			mEtVeriCode.setVisibility(View.GONE);

			mTitleBar.getBtnRight().setEnabled(true);

		} else {
			// One watcher instance serves all three fields, so any edit re-evaluates the whole
			// form.
			mTvGetVeriCode.setOnClickListener(this);
			mWatcher = new MyWatcher();
			mEtPhoneNumber.addTextChangedListener(mWatcher);
			mEtPassword.addTextChangedListener(mWatcher);
			mEtVeriCode.addTextChangedListener(mWatcher);

			// Stays disabled until MyWatcher sees all three fields non-empty.
			mTitleBar.getBtnRight().setEnabled(false);
		}

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				handleRegister();
			}
		});

		// Wired in both modes, but handleGetVeriCode is what makes the view visible.
		mTvVoiceValidation.setOnClickListener(this);
	}

	private void handleRegister() {
		Map<String, String> params = new HashMap<String, String>();
		// Third-party registration posts with 1 and the phone path switches it to 0;
		// HttpHelper.post receives it as an argument.
		int sessionOpt = 1;
		if (!mIsThirdParty) {
			// The checks short-circuit, so only the first failing field is reported and nothing is
			// sent.
			if (!checkPhoneTextView(mEtPhoneNumber) || !checkVeriCodeEditText(mEtVeriCode)
					|| !checkPasswordTextView(mEtPassword)) {
				return;
			}

			mUsername = mEtPhoneNumber.getText().toString();
			mPassword = StringUtils.md5(mEtPassword.getText().toString());
			sessionOpt = 0;

			// The SMS code is sent only in phone mode, because third-party mode has no code field.
			params.put("checkcode", mEtVeriCode.getText().toString());
		}

		params.put("username", mUsername);
		params.put("password", mPassword);

		String inviteCode = mEtInviteCode.getText().toString();
		// The invite code is optional: an empty field leaves the key out of the request entirely.
		if (!TextUtils.isEmpty(inviteCode)) {
			params.put("invitecode", inviteCode);
		}

		HttpHelper.post(mContext, Resource.DOREG_1, params, sessionOpt, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				// The values saved here are the same ones posted, so in phone mode the stored
				// password is the md5 result rather than the typed text.
				PreferencesUtils.saveUsername(mContext, mUsername);
				PreferencesUtils.savePassword(mContext, mPassword);

				Intent intent = new Intent(mContext, RegisterBaseInfoActivity.class);
				startActivity(intent);
				setAnimation(1);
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

	private void handleGetVeriCode() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", mEtPhoneNumber.getText().toString());

		HttpHelper.post(mContext, Resource.SEND_CODE, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				// The timer is created once and reused. start() is only reachable again after
				// onFinish, because the code button stays unclickable while the countdown runs.
				if (mMyTimer == null) {
					mMyTimer = new MyTimer(60 * 1000, 1000);
				}

				mMyTimer.start();
				// Blocking clicks prevents repeated SMS requests during the 60-second countdown;
				// onFinish makes the button clickable again.
				mTvGetVeriCode.setClickable(false);
				mTvVoiceValidation.setVisibility(View.VISIBLE);
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	private void handleVoiceValidation() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", mEtPhoneNumber.getText().toString());

		HttpHelper.post(mContext, Resource.CALL_CODE, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Counts down 60 seconds in one-second ticks. Each tick shows the whole seconds left using
	 * integer division, so a millisUntilFinished of 59400 displays 59.
	 */
	class MyTimer extends CountDownTimer {

		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			mTvGetVeriCode.setText("已发送：" + String.valueOf(millisUntilFinished / 1000));
		}

		@Override
		public void onFinish() {
			mTvGetVeriCode.setText(R.string.get_sms_veri_code);
			mTvGetVeriCode.setClickable(true);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_voice_validation:
			// The voice code is requested only after the number passes CheckUtils and the user
			// confirms the dialog. The dialog is dismissed before the request is sent.
			if (CheckUtils.checkPhoneNumber(mEtPhoneNumber.getText().toString())) {
				PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
				dialog.setMessage("你将会收到含有语音验证码的电话");
				dialog.setConfirmClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						handleVoiceValidation();
					}
				});
				
				dialog.show();
			} else {
				showToast("无效的手机号");
			}
			break;
			
		case R.id.tv_skip_invite_code:
			// Reachable only in third-party mode, since the link is shown only there. It saves the
			// intent-supplied credentials and moves on without posting a registration.
			PreferencesUtils.saveUsername(mContext, mUsername);
			PreferencesUtils.savePassword(mContext, mPassword);
			Intent intent = new Intent(mContext, RegisterBaseInfoActivity.class);
			startActivity(intent);
			setAnimation(1);
			break;

		case R.id.tv_user_agreement:
			Intent userAgreement = new Intent(mContext, UserAgreementActivity.class);
			startActivity(userAgreement);
			setAnimation(1);
			break;

		case R.id.tv_veri_code:
			if (CheckUtils.checkPhoneNumber(mEtPhoneNumber.getText().toString())) {
				handleGetVeriCode();
			} else {
				showToast("无效的手机号");
			}
			break;
		}
	}

	class MyWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Checks all three fields on every change, whichever one fired. TextUtils.isEmpty
			// counts whitespace as content, so a single space still satisfies the check.
			if (!TextUtils.isEmpty(mEtVeriCode.getText().toString())
					&& !TextUtils.isEmpty(mEtPassword.getText().toString())
					&& !TextUtils.isEmpty(mEtPhoneNumber.getText().toString())) {
				mTitleBar.getBtnRight().setEnabled(true);
			} else {
				mTitleBar.getBtnRight().setEnabled(false);
			}
		}
	}
}
