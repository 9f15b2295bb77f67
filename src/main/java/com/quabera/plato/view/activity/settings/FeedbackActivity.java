/*
 * Collects free-text feedback and posts it to the FEEDBACK resource, with phone details appended
 * to the text and a JSON device description alongside. Empty or whitespace-only input shows a
 * prompt toast instead of sending. A successful post shows a thank-you toast and closes the
 * screen, while an error shows a toast and leaves the text for a retry. getDeviceInfo is static
 * and needs only a Context, so it can be called without this activity.
 */
package com.quabera.plato.view.activity.settings;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

	private PlatoTitleBar mTitleBar;
	private EditText mEtFeedback;
	private Button mBtnSubmit;

	/**
	 * Form field names for the post; the third field, deviceinfo, is written inline in
	 * handleFeedback.
	 */
	private String TYPEID = "typeid";
	private String CONTENT = "content";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		findView();
	}

	private void findView() {
		mEtFeedback = (EditText) findViewById(R.id.et_feedback);
		mBtnSubmit = (Button) findViewById(R.id.btn_submit);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mBtnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			String feedback_str = mEtFeedback.getText().toString().trim();
			if (!TextUtils.isEmpty(feedback_str)) {
				handleFeedback(feedback_str);
			} else {
				showToast("请输入您的意见和建议");
			}
			break;

		default:
			break;
		}
	}

	private void handleFeedback(String str) {
		Map<String, String> params = new HashMap<String, String>();
		// typeid is always sent as "0" from this screen.
		params.put(TYPEID, "0");
		// The phone summary starts with a newline, so it appears on the lines below the user's
		// text.
		params.put(CONTENT, str+ getPhoneInfo());
		params.put("deviceinfo", getDeviceInfo(mContext));
		HttpHelper.post(mContext, Resource.FEEDBACK, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						showToast("提交成功，感谢您的宝贵意见");
						finish();
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/**
	 * Builds an object with "mac" and "device_id". device_id falls back from the telephony id to
	 * the MAC and then to ANDROID_ID, each tried only while the one before is empty. Any exception
	 * is printed and null is returned, so the deviceinfo parameter can be null.
	 */
	public static String getDeviceInfo(Context context) {
		String json = null;
		try {
			JSONObject obj = new JSONObject();
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();

			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			String mac = wifi.getConnectionInfo().getMacAddress();
			// The raw MAC is stored here before any fallback, so it is sent even when it also
			// becomes device_id.
			obj.put("mac", mac);
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			obj.put("device_id", device_id);

			json = obj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Returns four labelled lines (model, manufacturer, SDK level and release string), each ending
	 * in a newline.
	 */
	private String getPhoneInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		sb.append("手机型号：").append(Build.MODEL).append("\n");
		sb.append("生产厂商：").append(Build.MANUFACTURER).append("\n");
		sb.append("SDK版本号：").append(Build.VERSION.SDK_INT).append("\n");
		sb.append("OS 版本号：").append(Build.VERSION.RELEASE).append("\n");
		return sb.toString();
	}

}
