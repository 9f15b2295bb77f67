/*
 * Shows the current user's notification switches and keeps them in step with the server. onCreate
 * loads the user's UserSettings row, binds each ToggleButton, gives it a listener that posts the
 * changed flag, then sets every switch from the stored values. A flip is sent as one name/value
 * pair; only on success is the matching field set on mSettings and written to the database and
 * EntityContext, while an error re-applies the stored values to the switches. mSettings is the
 * single copy that all these steps read and write.
 */
package com.quabera.plato.view.activity.settings.privacy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class FunctionNotificationActivity extends BaseActivity {
	private PlatoTitleBar mTitleBar;
	private ToggleButton mViewChangeNickname;
	private ToggleButton mViewChangeLoveConception;
	private ToggleButton mViewFollow;
	private ToggleButton mViewNewUser;
	private ToggleButton mViewVisit;
	private ToggleButton mViewCommend;
	private ToggleButton mViewMood;
	private ToggleButton mViewPraise;
	private ToggleButton mViewRelease;
	private ToggleButton mViewAddRelease;//新增关注的动态
	private ToggleButton mViewEditbrife;//日记、认真记
	private DatabaseHelper mDbHelper;// 数据库操作
	private UserSettings mSettings;

	/**
	 * Server parameter names, one per switch; handleEditSetting sends each as the request key and
	 * also uses it to pick which UserSettings setter to apply, so each must stay unique.
	 */
	private static final String CHANGE_NICKNAME_NT = "editickname";
	private static final String CHANGE_LOVE_CONCEPTION_NT = "editdream";
	private static final String CHANGE_MOOD_NT = "editmood";
	private static final String NEW_USER_NT = "newuser";
	private static final String FOLLOW_NT = "addcontact";
	private static final String VISIT_NT = "addaccess";
	private static final String COMMEND_MERCY = "addfricirbbs";
	private static final String PRAISE_NT = "addfricirpraise";
	private static final String RELASE_NT = "addfricir";
	private static final String RELASE_FOLLOW="friendfollow";
	private static final String EDITBRIFE = "editbrife";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_function_notification);

		mDbHelper = new DatabaseHelper(mContext);
		try {
			String userId = EntityContext.getInstance().getCurrentUserId(mContext);
			// queryForSameId looks the row up by the id of a UserSettings built from just the
			// current user id.
			mSettings = mDbHelper.getUserSettingsDao().queryForSameId(new UserSettings(userId));
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
			showToast("无法读取用户配置");
			finish();
		}

		// Every switch is set from mSettings, so without a stored row the screen closes instead of
		// showing switches.
		if (mSettings != null) {
			initViews();
			setViews();
		} else {
			showToast("无法读取用户配置");
			finish();
		}

	}

	private void setViews() {
		// Called at startup and again after a failed update, where it sets each switch back to the
		// value still held in mSettings.
		setSwitch(mSettings.getChangeNameNt(), mViewChangeNickname);
		setSwitch(mSettings.getChangeLoveNt(), mViewChangeLoveConception);
		setSwitch(mSettings.getFollowNt(), mViewFollow);
		setSwitch(mSettings.getNewUserNt(), mViewNewUser);
		setSwitch(mSettings.getVisitNt(), mViewVisit);
		setSwitch(mSettings.getComentdNt(), mViewCommend);
		setSwitch(mSettings.getChangeMoodNt(), mViewMood);
		setSwitch(mSettings.getChangePraiseNt(), mViewPraise);
		setSwitch(mSettings.getFricirBbsNt(), mViewRelease);
		setSwitch(mSettings.getFriendfollow(), mViewAddRelease);
		setSwitch(mSettings.getFriendfollow(), mViewAddRelease);
		setSwitch(mSettings.getEditbrife(), mViewEditbrife);
	}

	private void setSwitch(String settingsValue, ToggleButton viewSwitch) {
		// Only the exact string "1" turns a switch on; null, "0" or any other value shows it as
		// off.
		if ("1".equals(settingsValue)) {
			viewSwitch.setToggleOn(false);
		} else {
			viewSwitch.setToggleOff(false);
		}
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewFollow = (ToggleButton) findViewById(R.id.view_follow_notification);
		mViewMood = (ToggleButton) findViewById(R.id.view_mood_notification);
		mViewNewUser = (ToggleButton) findViewById(R.id.view_new_user_notification);
		mViewPraise = (ToggleButton) findViewById(R.id.view_praise_notification);
		mViewVisit = (ToggleButton) findViewById(R.id.view_visit_notification);
		mViewChangeLoveConception = (ToggleButton) findViewById(R.id.view_love_notification);
		mViewCommend = (ToggleButton) findViewById(R.id.view_comments_notification);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mViewChangeNickname = (ToggleButton) findViewById(R.id.view_nickname_notification);
		mViewRelease = (ToggleButton) findViewById(R.id.view_follow_release_notification);
		mViewAddRelease = (ToggleButton) findViewById(R.id.view_new_add_notification);
		mViewEditbrife = (ToggleButton) findViewById(R.id.view_editbrife_notification);


		// Runs after all the lookups above; setToggleChanged skips a null button, so a switch
		// whose view is not found never reports changes.
		setToggleChanged(mViewChangeNickname, CHANGE_NICKNAME_NT);
		setToggleChanged(mViewChangeLoveConception,
				CHANGE_LOVE_CONCEPTION_NT);
		setToggleChanged(mViewNewUser, NEW_USER_NT);
		setToggleChanged(mViewFollow, FOLLOW_NT);
		setToggleChanged(mViewVisit, VISIT_NT);
		setToggleChanged(mViewCommend, COMMEND_MERCY);
		setToggleChanged(mViewMood, CHANGE_MOOD_NT);
		setToggleChanged(mViewPraise, PRAISE_NT);
		setToggleChanged(mViewRelease, RELASE_NT);
		setToggleChanged(mViewAddRelease, RELASE_FOLLOW);
		setToggleChanged(mViewEditbrife, EDITBRIFE);
	}

	/**
	 * The local setting changes only after the server accepts it. On error nothing is stored, and
	 * the switches are reset to the stored values.
	 */
	private void handleEditSetting(final String name, final String value) {
		// One flag per request, keyed by its parameter name, for example {"addaccess": "0"} when
		// the visit switch is turned off.
		Map<String, String> params = new HashMap<String, String>();
		params.put(name, value);
		Log.e("name", "" + name);
		Log.e("value", "" + value);
		HttpHelper.post(mContext, Resource.EDITSETTING, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {

						// The name picks the matching setter; a name outside this chain changes no
						// field but saveSettings still runs.
						if (CHANGE_NICKNAME_NT.equals(name)) {
							mSettings.setChangeNameNt(value);
						} else if (CHANGE_LOVE_CONCEPTION_NT.equals(name)) {
							mSettings.setChangeLoveNt(value);
						} else if (NEW_USER_NT.equals(name)) {
							mSettings.setNewUserNt(value);
						} else if (FOLLOW_NT.equals(name)) {
							mSettings.setFollowNt(value);
						} else if (VISIT_NT.equals(name)) {
							mSettings.setVisitNt(value);
						} else if (COMMEND_MERCY.equals(name)) {
							mSettings.setComentdNt(value);
						} else if (CHANGE_MOOD_NT.equals(name)) {
							mSettings.setChangeMoodNt(value);
						} else if (PRAISE_NT.equals(name)) {
							mSettings.setChangePraiseNt(value);
						} else if (RELASE_NT.equals(name)) {
							mSettings.setFricirBbsNt(value);
						} else if (RELASE_FOLLOW.equals(name)) {
							mSettings.setFriendfollow(value);
						}else if (EDITBRIFE.equals(name)) {
							mSettings.setEditbrife(value);
						}

						saveSettings();
					}

					@Override
					public void onError(String error) {
						Log.e(TAG, "" + error);
						showToast(error);
						// mSettings was left unchanged, so this returns the tapped switch to its
						// previous position.
						setViews();
					}
				});
	}

	private void saveSettings() {
		try {
			// The database write comes first; if it throws, the exception is logged and
			// EntityContext.setUserSettings is skipped.
			mDbHelper.getUserSettingsDao().update(mSettings);
			EntityContext.getInstance().setUserSettings(mSettings);
		} catch (SQLException e) {
			Log.e(TAG, "", e);
		}
	}

	private void setToggleChanged(ToggleButton mToogleButton,
			final String name) {
		// A null button gets no listener and is silently ignored.
		if (mToogleButton != null) {
			mToogleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

				@Override
				public void onToggle(boolean on) {
					// On maps to "1" and off to "0", the same encoding setSwitch reads back.
					handleEditSetting(name, on ? "1" : "0");
				}
			});
		}
	}
}
