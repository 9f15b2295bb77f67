/*
 * Changes the signed-in user's password. The submit click checks that both trimmed fields are
 * filled and differ, then calls checkPasswordTextView on the new-password field, and only if that
 * returns true posts both values, each passed through StringUtils.md5. On success the same hash of
 * the new password replaces the one kept in preferences and the screen closes.
 */
package com.quabera.plato.view.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity {

	private EditText mEtOldPassword, mEtNewPassword;
	private Button mBtnSubmit;
	private PlatoTitleBar mTitleBar;

	/**
	 * Trimmed field values read on the last submit click.
	 */
	private String mOldPassword = null;
	private String mNewPassword = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);

		initViews();
	}

	private void initViews() {
		mEtOldPassword = (EditText) findViewById(R.id.et_old_pwd);
		mEtNewPassword = (EditText) findViewById(R.id.et_new_pwd);
		mBtnSubmit = (Button) findViewById(R.id.btn_submit);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mBtnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimming means whitespace-only input counts as empty.
				mOldPassword = mEtOldPassword.getText().toString().trim();
				mNewPassword = mEtNewPassword.getText().toString().trim();

				if (TextUtils.isEmpty(mOldPassword)) {
					showToast("请输入旧密码");
				} else if (TextUtils.isEmpty(mNewPassword)) {
					showToast("请输入新密码");
				} else if (mOldPassword.equals(mNewPassword)) {
					showToast("旧密码与新密码不能相同");
				} else if (checkPasswordTextView(mEtNewPassword)) {
					handleUpDatePwd(mOldPassword, mNewPassword);
				}
			}
		});
	}

	private void handleUpDatePwd(String oldpwd, final String newpwd) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("oldPassword", StringUtils.md5(oldpwd));
		params.put("newPassword", StringUtils.md5(newpwd));

		HttpHelper.post(mContext, Resource.EDITPASSWORD, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						showToast("修改成功！");

						// Saved only after the server accepts, so the stored hash matches the new
						// password.
						PreferencesUtils.savePassword(mContext,
								StringUtils.md5(newpwd));
						finish();
					}

					@Override
					public void onError(String error) {
						// The server's error text is shown when present; a null or empty one falls
						// back to the generic failure message.
						showToast(TextUtils.isEmpty(error) ? "修改失败" : error);
					}
				});
	}

}
