/*
 * Shows the current user's message-notification switches, loading them from the local database at
 * creation and writing each change back. onCreate reads the UserSettings row by user id and
 * finishes if it cannot; otherwise initViews wires listeners and setViews applies the stored
 * values. Every toggle stores "1" or "0" in the shared mSettings object and calls saveSettings,
 * which updates the database row and the EntityContext copy; the sound and vibrate toggles also
 * post the value to the server. onRestart reloads settings from EntityContext, so a do-not-disturb
 * range edited in MsgDoNotDisturbActivity is shown on return.
 */
package com.quabera.plato.view.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.settings.privacy.FunctionNotificationActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**消息通知
 * */
public class MessageNotificationActivity extends BaseActivity {

	private PlatoTitleBar mTitleBar;
	private RelativeLayout mFunction_Notification;
	private TextView mMsgNotDisturb;
	private RelativeLayout mRlytMessageDoNotDisturb;
	private ToggleButton mViewShowDetailInNotification, mViewReceiveNotification, mViewEarphoneMode;
	private ToggleButton mViewSound;
	private ToggleButton mViewVibrate;
	private LinearLayout mLinearLayout_1;
	private LinearLayout mLinearyLayout_2;
	private UserSettings mSettings;
	private DatabaseHelper mDbHelper;

	/**
	 * Server-side parameter names sent by handleEditSetting; the success callback also compares
	 * them to pick which field to write back.
	 */
	private static final String SOUND = "issound";
	private static final String VISBRATE = "isvibrate";
	private static final String VISIT_NT = "addaccess";
	private static final String FOLLOW_NT = "addcontact";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_notification);
		mDbHelper = new DatabaseHelper(mContext);
		try {
			// Looks up the row whose id matches a new UserSettings built from the current user id;
			// a missing row leaves mSettings null, which the check below handles.
			mSettings = mDbHelper.getUserSettingsDao().queryForSameId(new UserSettings(EntityContext
					.getInstance().getCurrentUserId(mContext)));
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
			showToast("无法读取用户配置");
			finish();
		}
		// Views are wired only when settings exist, because every listener and setViews
		// dereference mSettings.
		if (mSettings != null) {
			initViews();
			setViews();
		} else {
			showToast("无法读取用户配置");
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewReceiveNotification = (ToggleButton) findViewById(R.id.view_receive_notification);
		mViewEarphoneMode = (ToggleButton) findViewById(R.id.view_earphone_mode);
		mViewShowDetailInNotification = (ToggleButton) findViewById(R.id.view_show_detail_in_notification);
		mFunction_Notification = (RelativeLayout) findViewById(R.id.function_notification);
		mRlytMessageDoNotDisturb = (RelativeLayout) findViewById(R.id.rlyt_do_not_disturb);
		mViewSound = (ToggleButton) findViewById(R.id.view_enable_sound);//铃声打开
		mViewVibrate = (ToggleButton) findViewById(R.id.view_enable_vibrate);
		mMsgNotDisturb = (TextView) findViewById(R.id.rlyt_do_not_disturb_time_txt);
		mLinearLayout_1=(LinearLayout) findViewById(R.id.Message_notification_1);
		mLinearyLayout_2=(LinearLayout) findViewById(R.id.Message_notification_2);
		
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mViewEarphoneMode.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				mSettings.setEarphoneMode(on ? "1" : "0");
				saveSettings();
			}
		});
		mViewShowDetailInNotification.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				mSettings.setShowMessageInNt(on ? "1" : "0");
				saveSettings();
			}
		});
		mViewSound.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				mSettings.setEnableSound(on ? "1" : "0");
				// The request is sent before the local save and both use the value just set, so
				// the local change stays stored even if the request fails.
				handleEditSetting(SOUND,mSettings.getEnableSound());
				saveSettings();
			}
		});
		mViewVibrate.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				mSettings.setEnableVibrate(on ? "1" : "0");
				handleEditSetting(VISBRATE,mSettings.getEnableVibrate());
				saveSettings();
			}
		});
		mViewReceiveNotification.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
			@Override
			public void onToggle(boolean on) {
				mSettings.setEnableNotification(on ? "1" : "0");
				saveSettings();
				// Runs after saving so both option groups follow the new value; turning
				// notifications off ("0") hides them.
				IsCloseNews(mSettings.getEnableNotification());
			}
		});
		mRlytMessageDoNotDisturb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MsgDoNotDisturbActivity.class);
				startActivity(intent);
			}
		});
		mFunction_Notification.setOnClickListener(new View.OnClickListener() {//功能通知
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, FunctionNotificationActivity.class);
				startActivity(intent);
			}
		});
		
		// The do-not-disturb time text is shown only when that mode is "1"; any other value hides
		// it.
		if (!mSettings.getMessageDoNotDisturb().equals("1")){
			mMsgNotDisturb.setVisibility(View.GONE);
		}else{
			mMsgNotDisturb.setVisibility(View.VISIBLE);
		}
			
	}

	/**
	 * Copies each stored flag onto its toggle, then applies the dependent visibility and time
	 * text; it must run after initViews, which finds these views.
	 */
	private void setViews() {
		setSwitch(mSettings.getEnableNotification(), mViewReceiveNotification);
		setSwitch(mSettings.getEarphoneMode(), mViewEarphoneMode);
		setSwitch(mSettings.getShowMessageInNt(), mViewShowDetailInNotification);
		setSwitch(mSettings.getEnableSound(), mViewSound);
		setSwitch(mSettings.getEnableVibrate(), mViewVibrate);
		IsCloseNews(mSettings.getEnableNotification());
		getSettingsForTxt();
	}

	/**
	 * Only the string "1" counts as on; null, "0" or any other value turns the toggle off.
	 */
	private void setSwitch(String str, ToggleButton view) {
		if ("1".equals(str)) {
			view.setToggleOn(false);
		} else {
			view.setToggleOff(false);
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels queued requests tagged "plato_normal" before closing the database helper that
		// the success callback in handleEditSetting writes through.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		mDbHelper.close();
		super.onDestroy();
	}

	/**
	 * Updates the database row and publishes mSettings to EntityContext, which onRestart reads
	 * back; a SQLException is only logged, leaving the change in memory only.
	 */
	private void saveSettings() {
		try {
			mDbHelper.getUserSettingsDao().update(mSettings);
			EntityContext.getInstance().setUserSettings(mSettings);
		} catch (SQLException e) {
			Log.e(TAG, "", e);
		}
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Takes the copy that MsgDoNotDisturbActivity published through EntityContext, so its new
		// mode and times appear here.
		mSettings = EntityContext.getInstance().getUserSettings(mContext);
		if (!mSettings.getMessageDoNotDisturb().equals("1")){
			mMsgNotDisturb.setVisibility(View.GONE);
		}else{
			mMsgNotDisturb.setVisibility(View.VISIBLE);
		}
		getSettingsForTxt();
	}


	/**
	 * Posts one name/value pair to the edit-setting resource; on success it writes the value back
	 * into the matching field and saves again, while errors are ignored.
	 */
	private void handleEditSetting(final String name, final String value) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(name, value);
		HttpHelper.post(mContext, Resource.EDITSETTING, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response resp) {
				if (SOUND.equals(name)) {
					mSettings.setEnableSound(value);
				} else if (VISBRATE.equals(name)) {
					mSettings.setEnableVibrate(value);
				} 
				saveSettings();
			}

			@Override
			public void onError(String errorMsg) {
				
			}
		});
	}
	private void getSettingsForTxt(){
		// Joins start and end with a dash, so "22:00" and "08:00" give "22:00-08:00".
		mMsgNotDisturb.setText(mSettings.getMessageDoNotDisturbStart()+ "-" + mSettings.getMessageDoNotDisturbEnd());
	}
	
	private void IsCloseNews(String str){
		if (str.equals("1")){
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearyLayout_2.setVisibility(View.VISIBLE);
		}else{
			mLinearLayout_1.setVisibility(View.GONE);
			mLinearyLayout_2.setVisibility(View.GONE);
		}
	}
}
