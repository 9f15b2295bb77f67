/*
 * Lets the user set a greeting line. On open it fetches the current settings and fills the edit
 * box with the stored helloword, or shows a hint when none is set. Submit trims the input and
 * rejects an empty result with a toast. Otherwise it posts the text as "helloword" to EDITSETTING,
 * closes the screen on success and shows the error text on failure.
 */
package com.quabera.plato.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.entity.MsNotiFication;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置开场白
 * */

public class GreetingActivity extends BaseActivity implements View.OnClickListener {
	private Button mBtnSubmit;
	private PlatoTitleBar mTitleBar;
	private EditText mTvGreeting;
	private MsNotiFication mSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greeting);
		findView();
		handleGetSetting();
	}

	private void findView() {
		mTvGreeting = (EditText) findViewById(R.id.tv_update_pwd);
		mBtnSubmit = (Button) findViewById(R.id.iv_submit);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBtnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_submit:
			// Trimming makes input made only of whitespace count as empty and be rejected.
			String greeting = mTvGreeting.getText().toString().trim();
			if (!TextUtils.isEmpty(greeting)) {
				handleAddSetting(greeting);
			} else {
				Toast.makeText(mContext, "请输入你的问候语", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	private void handleGetSetting() {
		Map<String, String> params = new HashMap<String, String>();
		HttpHelper.post(mContext, Resource.GETSETTING, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// When parsing yields null the box is left as laid out, with no hint and no text.
				mSettings = response.parseValToObj(true, MsNotiFication.class);
				if (null != mSettings) {
					if (TextUtils.isEmpty(mSettings.getHelloword())) {
						mTvGreeting.setHint("编辑一句你的开场白吧");
					} else {
						mTvGreeting.setText(mSettings.getHelloword());
						// Places the cursor after the prefilled text so typing appends.
						mTvGreeting.setSelection(mTvGreeting.getText().length());
					}
				}
			}

			@Override
			public void onError(String error) {

			}
		});
	}

	private void handleAddSetting(final String greeting) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("helloword", greeting);
		HttpHelper.post(mContext, Resource.EDITSETTING, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The screen finishes right after this, so success closes it.
				mTvGreeting.setText(greeting);
				finish();
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}
}
