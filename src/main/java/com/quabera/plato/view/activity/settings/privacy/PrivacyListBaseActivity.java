/*
 * Loads a user list twice: first from JSON cached in the user's settings row, then from the
 * server, whose reply replaces the list and overwrites the cache. Subclasses supply the title, the
 * query and removal type codes, and a column name plus getter that must point at the same cached
 * field. Tapping a user opens their home page; a confirmed removal posts to the server, then drops
 * the user from mUsers and blanks the cache.
 */
package com.quabera.plato.view.activity.settings.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.UserListAdapter;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐私设置中有很多都是将用户列出的，选择用户后做一些操作，长按用户后移出列表。 隐私的“黑名单”、“不显示自己的留情”、“不看他的留情” 结构都是一样的，只是数据来源不同。
 */
public abstract class PrivacyListBaseActivity extends BaseActivity {

	protected String mMyUserId;
	protected ListView mLvBlacklist;
	protected PlatoTitleBar mTitleBar;
	protected UserListAdapter mAdapter;

	/**
	 * Shared by the cache load, the server load and removal; it stays null until one of the loads
	 * succeeds.
	 */
	protected List<UserNew> mUsers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_blacklist);
		mMyUserId = EntityContext.getInstance().getCurrentUserId(mContext);
		initViews();

		// The cache is read before the request is issued, so when the server reply arrives it
		// replaces the cached list rather than the other way round.
		handleQueryDataInDb();
		handleQueryBlacklist();
	}

	private void initViews() {
		mLvBlacklist = (ListView) findViewById(R.id.lv_blacklist);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mTitleBar.setTitle(getTitleName());
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mAdapter = new UserListAdapter(mContext);
		mLvBlacklist.setAdapter(mAdapter);
		mLvBlacklist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				UserNew user = (UserNew) parent.getAdapter().getItem(position);
				Intent intent = new Intent(mContext, UserHomeActivity.class);
				intent.putExtra(Extra.USER_ID, user.getUserid());
				intent.putExtra(Extra.USER, user);
				startActivity(intent);
			}
		});

		/**
		 * 长按列表项后，弹出确认对话框是否从黑名单移除。确认后调用HTTP接口移除，再从列表缓存中移除
		 */
		mLvBlacklist
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						final UserNew user = (UserNew) parent.getAdapter()
								.getItem(position);
						final PlatoNormalDialog dialog = new PlatoNormalDialog(
								mContext);
						dialog.setMessage("从列表中移除？");
						dialog.setConfirmClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
								handleRemoveFromBlacklist(user);
							}
						});
						dialog.show();
						// Returning true consumes the long press, so the item click that opens the
						// home page does not also fire.
						return true;
					}
				});
	}

	protected abstract String getTitleName();

	protected abstract String getQueryType();

	protected abstract String getBanType();

	private void handleQueryBlacklist() {
		Map<String, String> params = new HashMap<String, String>();
		// The subclass code goes out as "type", for example "6" from BlackListActivity.
		params.put("type", getQueryType());
		HttpHelper.post(mContext, Resource.GET_USER_LIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						mUsers = response.getListInVal(true, "userlist",
								UserNew.class);
						mAdapter.setUsers(mUsers);
						// The whole response value is cached, not just the list; the reader
						// expects a JSON array whose first object holds a "userlist" string.
						saveBlacklistJsonToDb(response
								.getValue());
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	protected abstract String getJsonCacheColumn();

	/**
	 * 从数据库中读取缓存数据，以加快启动速度。缓存的是整个json。
	 */
	private void handleQueryDataInDb() {
		UserSettings settings = null;
		try {
			DatabaseHelper dbHelper = getDbHelper();
			settings = dbHelper.getUserSettingsDao().queryForSameId(
					new UserSettings(mMyUserId));
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}

		if (settings != null) {
			String json = getJsonFromSettings(settings);

			// Null or empty JSON, including the "" written after a removal, skips the cache and
			// leaves the list to the server reply.
			if (!TextUtils.isEmpty(json)) {
				List<UserNew> users = null;
				try {
					Log.d(TAG, "Load data from db");

					String userlist = JSON.parseArray(json).getJSONObject(0)
							.getString("userlist");
					users = JSON.parseArray(userlist, UserNew.class);
				} catch (Exception e) {
					// Any parse failure leaves users null, so the adapter keeps whatever it showed
					// before.
					Log.e(TAG, "json error", e);
				}

				if (users != null) {
					mUsers = users;
					mAdapter.setUsers(mUsers);
				}
			}
		}
	}

	protected abstract String getJsonFromSettings(UserSettings settings);

	private void saveBlacklistJsonToDb(String json) {
		UserSettings settings = new UserSettings(mMyUserId);
		try {
			// The row must exist first, or the update below would match no row and the JSON would
			// be lost.
			getDbHelper().getUserSettingsDao().createIfNotExists(settings);

			UpdateBuilder<UserSettings, Integer> updateBuilder = getDbHelper().getUserSettingsDao().updateBuilder();
			// The column comes from the subclass, so it must be the same field getJsonFromSettings
			// returns, or the cache is written where it is never read.
			updateBuilder.updateColumnValue(getJsonCacheColumn(), json);
			updateBuilder.where().eq("user_id", mMyUserId);
			updateBuilder.update();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	// 将用户从列表中移除
	private void handleRemoveFromBlacklist(final UserNew user) {
		showProgress(null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", user.getUserid());
		// The ban type tells the server which list to remove from, for example "1" from
		// BlackListActivity.
		params.put("bantype", getBanType());

		HttpHelper.post(mContext, Resource.DEL_BAN, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				dismissProgress();
				// 从列表中移除
				mUsers.remove(user);
				mAdapter.setUsers(mUsers);
				// 清空数据库中缓存的json
				saveBlacklistJsonToDb("");
				showToast("移除成功");
			}

			@Override
			public void onError(String error) {
				dismissProgress();
				showToast(error);
			}
		});
	}
}
