/*
 * Shows the privacy settings screen by loading the current user and that user's settings row from
 * the local database, closing at once if the row cannot be read. It then binds two toggles and
 * three rows that open sub-screens. The stealth toggle posts an edit-user-info request and, on
 * success, updates and saves the cached user. The auto-share toggle posts an edit-setting request
 * and, on success, writes the new value to the database and to the shared EntityContext. onDestroy
 * cancels queued requests tagged "plato_normal" and closes the database helper opened during
 * onCreate.
 */
package com.quabera.plato.view.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.settings.privacy.BlackListActivity;
import com.quabera.plato.view.activity.settings.privacy.BlockHisMomentsActivity;
import com.quabera.plato.view.activity.settings.privacy.HideMyMomentsActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener {
	private PlatoTitleBar mTitleBar;
	private ToggleButton mRlytParise;
	private ToggleButton mViewStealth;
	private RelativeLayout mRlytBlackList;
	private RelativeLayout mRlytBlockHisMoments;
	private RelativeLayout mRlytBlockReadingMyMoments;
	private UserNew mCurrentUser;
	private UserSettings mSettings;
	private DatabaseHelper mDbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		// Loaded before initViews runs, because initViews reads the stealth flag from this user.
		mCurrentUser = EntityContext.getInstance().getCurrentUser(mContext);
		initUserSettings();
		// 配置读取失败时页面已关闭
		if (mSettings == null) {
			return;
		}
		initViews();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mRlytParise = (ToggleButton) findViewById(R.id.view_parise);
		mViewStealth = (ToggleButton) findViewById(R.id.view_stealth);
		mRlytBlackList = (RelativeLayout) findViewById(R.id.rlyt_black_list);
		mRlytBlockHisMoments = (RelativeLayout) findViewById(R.id.rlyt_block_his_moments);
		mRlytBlockReadingMyMoments = (RelativeLayout) findViewById(R.id.rlyt_hide_my_moments);

		mRlytBlockReadingMyMoments.setOnClickListener(this);
		mRlytBlockHisMoments.setOnClickListener(this);
		mRlytBlackList.setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// 设置隐身按钮
		if ("1".equals(mCurrentUser.getIsstealth())) {
			// The stored state is applied before the listener is attached at the next step, so
			// restoring it cannot post a request.
			mViewStealth.setToggleOn(false);
		} else {
			mViewStealth.setToggleOff(false);
		}
		mViewStealth.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean b) {
				// Stealth on is sent as "1" and off as "-1", unlike auto-share, which uses "0" for
				// off.
				handleStatusOnline(b ? "1" : "-1");
			}
		});

		mRlytParise.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean b) {
				handleStatusOnlineParise(b);
			}
		});
		// Here the listener is already attached when the stored auto-share value is applied.
		setSwitch(mSettings.getAutoshare(), mRlytParise);
	}

	/**
	 * Only the exact string "1" switches the toggle on; "0", any other value or null switches it
	 * off.
	 */
	private void setSwitch(String value, ToggleButton viewSwitch) {
		if ("1".equals(value)) {
			viewSwitch.setToggleOn(false);
		} else {
			viewSwitch.setToggleOff(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpUtil httpUtil = HttpUtil.getInstance(PrivacyActivity.this);
		httpUtil.getRequestQueue().cancelAll("plato_normal");
		// mDbHelper is never null here, because initUserSettings always creates it before its
		// query runs, even when the query fails.
		mDbHelper.close();
	}

	// 同步
	private void handleStatusOnlineParise(final boolean b) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("autoshare", b ? "1" : "0");

		HttpHelper.post(mContext, Resource.EDITSETTING, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				Log.e(TAG, response.getValue());
				// The local copy changes only after the server accepts the value; on error nothing
				// changes locally and the toggle keeps its new position.
				mSettings.setAutoshare(b ? "1" : "0");
				saveSettings();
			}

			@Override
			public void onError(String error) {

			}
		});
	}

	/**
	 * Writes to the database first and then to EntityContext; an SQLException skips the
	 * EntityContext step and is only logged, but mSettings in memory already holds the new value.
	 */
	private void saveSettings() {
		try {
			mDbHelper.getUserSettingsDao().update(mSettings);
			EntityContext.getInstance().setUserSettings(mSettings);
		} catch (SQLException e) {
			Log.e(TAG, "", e);
		}
	}

	// 隐身
	private void handleStatusOnline(final String value) {
		Map<String, String> params = new HashMap<String, String>();
		// The request carries type "14" with the stealth flag as its content.
		params.put("type", "14");
		params.put("content", value);

		HttpHelper.post(mContext, Resource.EDITUSERINFO, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The cached user is updated and saved only on success; a failure just shows the
				// server's error text.
				mCurrentUser.setIsstealth(value);
				EntityContext.getInstance().saveCurrentUser(mContext, mCurrentUser);
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_black_list:
			Intent intent = new Intent(mContext, BlackListActivity.class);
			startActivity(intent);
			break;
		case R.id.rlyt_block_his_moments:
			Intent intentBlockHisMoments = new Intent(mContext, BlockHisMomentsActivity.class);
			startActivity(intentBlockHisMoments);
			break;
		case R.id.rlyt_hide_my_moments:
			Intent intentHideMyMoments = new Intent(mContext, HideMyMomentsActivity.class);
			startActivity(intentHideMyMoments);
			break;
		default:
			break;
		}
	}

	private void initUserSettings() {
		mDbHelper = new DatabaseHelper(mContext);
		try {
			// Looks up the row whose id matches a probe object built from the current user id; a
			// missing row yields null.
			mSettings = mDbHelper.getUserSettingsDao().queryForSameId(
					new UserSettings(EntityContext.getInstance().getCurrentUserId(mContext)));
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
			showToast("无法读取用户配置");
			finish();
		}
		// Covers a query that succeeds but finds no row; finish() does not stop this method, and
		// onCreate's null check then skips initViews.
		if (mSettings == null) {
			showToast("无法读取用户配置");
			finish();
		}
	}
}
