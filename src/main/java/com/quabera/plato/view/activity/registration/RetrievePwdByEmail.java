/*
 * Sends a password reset request for an email address. The right title button validates the field
 * with checkEmailTextView and, if it passes, posts the address as username to the find-password
 * resource. A toast then names the address on success or shows the server's message on failure.
 */
package com.quabera.plato.view.activity.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class RetrievePwdByEmail extends BaseActivity {
	private PlatoTitleBar mTitleBar;
	private EditText mEtEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve_pwd_by_email);

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mEtEmail = (EditText) findViewById(R.id.et_email);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleForgotPassword();
			}
		});
	}

	private void handleForgotPassword() {
		// Nothing is sent when validation fails.
		if (checkEmailTextView(mEtEmail)) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("username", mEtEmail.getText().toString());
			HttpHelper.post(mContext, Resource.FIND_PASSWORD, params, new HttpHelper.HttpCallback() {
				@Override
				public void onSuccess(Response response) {
					// Reads the field again when the reply arrives, so the toast shows what the
					// field holds then.
					showToast(String.format(getString(R.string.email_is_sent), mEtEmail.getText().toString()));
				}

				@Override
				public void onError(String errorMessage) {
					showToast(errorMessage);
				}
			});
		}
	}
}
