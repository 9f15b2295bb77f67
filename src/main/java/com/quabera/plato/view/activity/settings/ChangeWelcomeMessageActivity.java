/*
 * Lets the user edit a welcome message kept in UserSettings. The field is filled from the cached
 * settings, and the trimmed text is posted to the EDITSETTING resource. Only after the server
 * accepts the post is the local copy updated, saved through EntityContext and the screen closed.
 * On error the text stays in the field and the error is shown as a toast.
 */
package com.quabera.plato.view.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ChangeWelcomeMessageActivity extends BaseActivity {

	private PlatoTitleBar mTitleBar;
	private EditText mEtGreeting;
	private Button mBtnSubmit;

	/**
	 * Loaded in onCreate before initViews, which reads it to prefill the field; the success
	 * callback changes and saves this same object.
	 */
	private UserSettings mSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greeting);

		mSettings = EntityContext.getInstance().getUserSettings(mContext);

		initViews();
	}

	private void initViews() {
		mEtGreeting = (EditText) findViewById(R.id.et_welcome_message);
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
				// Trimmed so that input of only spaces counts as empty, in which case nothing is
				// sent and no message is shown.
				final String message = mEtGreeting.getText().toString().trim();

				if (!TextUtils.isEmpty(message)) {
					handleChangeWelcomeMessage(message);
				}
			}
		});

		if (!TextUtils.isEmpty(mSettings.getWelcomeMessage())) {
			mEtGreeting.setText(mSettings.getWelcomeMessage());
			// Moves the cursor to the end of the prefilled text, for example to position 5 for a
			// five-character message.
			mEtGreeting.setSelection(mEtGreeting.getText().length());
		}
	}

	private void handleChangeWelcomeMessage(final String message) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("helloword", message);
		HttpHelper.post(mContext, Resource.EDITSETTING, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						// The local settings change only on success, so a failed request leaves
						// the stored message as it was.
						mSettings.setWelcomeMessage(message);
						EntityContext.getInstance().saveUserSettings(mContext,
								mSettings);
						finish();
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}
}
