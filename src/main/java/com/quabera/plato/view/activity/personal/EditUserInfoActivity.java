/*
 * Edits one profile field of the current user, chosen by the ITEM extra. Item "11" uses the job
 * layout, which has an industry spinner plus a text box. Every other item uses a plain text layout
 * filled from the VALUE extra. initViews maps the item to a title, field name, length limit and
 * emptiness rule. The submit button checks the input with checkTextLimit and posts it to
 * EDITUSERINFO. After a successful post, handleSaveUser writes the same value into the local user
 * table, and RESULT_OK is set only if that local write succeeds.
 */
package com.quabera.plato.view.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class EditUserInfoActivity extends BaseActivity {

	private String mUserId;

	private PlatoTitleBar mTitleBar;

	private EditText mEtContent;

	private Button mBtnSubmit;

	private String mItem;

	private String mValue;

	private Spinner mSprIndustry;

	private String mIndustry;

	private String mJob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mItem = getIntent().getStringExtra(Extra.ITEM);

		mUserId = EntityContext.getInstance().getCurrentUserId(mContext);

		// setContentView must come before initViews, which looks up views. initViewsForJob runs
		// after initViews because it fills mEtContent.
		if ("11".equals(mItem)) {
			mIndustry = getIntent().getStringExtra(Extra.INDUSTRY);
			mJob = getIntent().getStringExtra(Extra.JOB);
			setContentView(R.layout.activity_edit_user_info_job);
			initViews();
			initViewsForJob();
		} else {
			mValue = getIntent().getStringExtra(Extra.VALUE);
			setContentView(R.layout.activity_edit_user_info_text);
			initViews();

			if (!TextUtils.isEmpty(mValue)) {
				mEtContent.setText(mValue);
				mEtContent.setSelection(mValue.length());
			}
		}
	}

	private void initViewsForJob() {
		mSprIndustry = (Spinner) findViewById(R.id.spr_industry);

		ArrayAdapter<CharSequence> industryAdapter = ArrayAdapter
				.createFromResource(this, R.array.job, R.layout.item_industry);
		mSprIndustry.setAdapter(industryAdapter);

		// Selects the spinner entry equal to mIndustry; with no match the default selection stays,
		// and with duplicate entries the last match wins.
		for (int i = 0; i < mSprIndustry.getAdapter().getCount(); i++) {
			if (mSprIndustry.getAdapter().getItem(i).equals(mIndustry)) {
				mSprIndustry.setSelection(i);
			}
		}

		if (!TextUtils.isEmpty(mJob)) {
			mEtContent.setText(mJob);
			mEtContent.setSelection(mJob.length());
		}
	}

	private void initViews() {

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mEtContent = (EditText) findViewById(R.id.et_content);
		mBtnSubmit = (Button) findViewById(R.id.btn_submit);

		String title = null;
		String fieldName = null;
		int textLimit = 0;
		boolean textIsCanEmpty = true;

		// Item codes map as: "1" nickname (16, required), "11" job (20), "17" school (20), "4"
		// hobby (60), "3" brife (60, required). fieldName is also the local column that
		// handleSaveUser updates.
		if ("1".equals(mItem)) {
			title = "\u4fee\u6539\u6635\u79f0";
			fieldName = "nickname";
			textLimit = 16;
			textIsCanEmpty = false;
		} else if ("11".equals(mItem)) {
			title = "\u4fee\u6539\u804c\u4e1a";
			fieldName = "job";
			textLimit = 20;
			textIsCanEmpty = true;
		} else if ("17".equals(mItem)) {
			title = "\u4fee\u6539\u5b66\u6821";
			fieldName = "school";
			textLimit = 20;
			textIsCanEmpty = true;
		} else if ("4".equals(mItem)) {
			title = "\u4fee\u6539\u5174\u8da3\u7231\u597d";
			fieldName = "hobby";
			textLimit = 60;
			textIsCanEmpty = true;
		} else if ("3".equals(mItem)) {
			title = "\u4fee\u6539\u5185\u5fc3\u72ec\u767d";
			fieldName = "brife";
			textLimit = 60;
			textIsCanEmpty = false;
		}

		// An unrecognised item code leaves title null and asks the activity to finish.
		if (title == null) {
			finish();
		}

		mTitleBar.setTitle(title);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// These copies are final so that the submit listener can capture them.
		final int lastCount = textLimit;
		final boolean lastIsCanCmpty = textIsCanEmpty;
		final String lastFeild = fieldName;

		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if ("11".equals(mItem)) {
					// For item "11" an industry must be selected before the job text is checked
					// against the same limit rules.
					String industry = (String) mSprIndustry.getSelectedItem();
					String job = mEtContent.getText().toString();
					if (TextUtils.isEmpty(industry)) {
						showToast("\u8bf7\u9009\u62e9\u884c\u4e1a");
					} else if (checkTextLimit(job, lastCount, lastIsCanCmpty)) {
						handleUpdateUserJob(industry, job);
					}

				} else {

					String content = mEtContent.getText().toString();

					if (TextUtils.isEmpty(content)) {
						content = "";
					}

					if (checkTextLimit(content, lastCount, lastIsCanCmpty)) {
						handleUpdateUserInfo(mItem, lastFeild, content);
					}

				}
			}
		});

	}

	/**
	 * 更新信息时约束提交的参数
	 * 
	 * @param text
	 * @param limit
	 * @param isCanEmpty
	 * @return
	 */
	private boolean checkTextLimit(String text, int limit, boolean isCanEmpty) {
		// Returns true for empty text only when empty is allowed, or for non-empty text that
		// passes StringUtils.checkStringLength. Otherwise it shows a toast and returns false; for
		// example an empty nickname gives a toast and false.
		boolean result = false;

		if (TextUtils.isEmpty(text)) {
			if (!isCanEmpty) {
				showToast("\u4e0d\u80fd\u4e3a\u7a7a");
			} else {
				result = true;
			}
		} else if (!StringUtils.checkStringLength(text, limit)) {
			showToast("\u6700\u591a\u8f93\u5165" + limit + "\u4e2a\u5b57\u7b26\uff0c\u4e00\u4e2a\u6c49\u5b57\u7b972\u4e2a\u5b57\u7b26");
		} else {
			result = true;
		}

		return result;
	}

	/**
	 * 更新信息
	 * 
	 * @param type
	 * @param field
	 * @param value
	 */
	private void handleUpdateUserInfo(String type, final String field,
			final String value) {

		showProgress(null);

		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		params.put("content", value);

		HttpHelper.post(mContext, Resource.EDITUSERINFO, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						dismissProgress();

						// Finishes after any successful post, but RESULT_OK is set only when the
						// local update also worked.
						if (handleSaveUser(field, value)) {
							setResult(RESULT_OK);
						}
						finish();
					}

					@Override
					public void onError(String error) {
						dismissProgress();
						showToast(error);
					}
				});
	}

	private void handleUpdateUserJob(final String industry, final String job) {

		showProgress(null);

		// The server receives both parts in one value joined by "|", e.g. industry A and job B
		// become "A|B", while the local table keeps them in two separate columns.
		String value = industry + "|" + job;
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "11");
		params.put("content", value);

		HttpHelper.post(mContext, Resource.EDITUSERINFO, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						dismissProgress();

						// The job column is written only after the industry write succeeds, and
						// RESULT_OK needs both writes.
						if (handleSaveUser("industry", industry)) {
							if (handleSaveUser("job", job)) {
								setResult(RESULT_OK);
							}
						}
						finish();
					}

					@Override
					public void onError(String error) {
						dismissProgress();
						showToast(error);
					}
				});
	}

	/**
	 * 保存信息
	 * 
	 * @param field
	 * @param value
	 * @return
	 */
	private boolean handleSaveUser(String field, String value) {
		// Updates a single column for the row whose user_id is the current user id; an
		// SQLException is caught and reported as false.
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		try {
			UpdateBuilder<UserNew, Integer> ub = dbHelper.getUserNewDao()
					.updateBuilder();
			ub.updateColumnValue(field, value);
			ub.where().eq("user_id", mUserId);
			ub.update();
		} catch (SQLException e) {
			return false;
		}
		dbHelper.close();
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
