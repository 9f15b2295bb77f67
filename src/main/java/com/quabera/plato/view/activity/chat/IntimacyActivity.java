/*
 * Shows the intimacy degree with another user and lets the user add to it, pause it or resume it.
 * The user and chat records are read from the local database by the id in the intent. If either
 * record is missing, the screen closes. A button tap opens a bottom menu with one confirming
 * entry. Confirming posts the action to the server. On success, each returned field is written to
 * the in-memory objects and the database, the current user's currency is saved, and the views are
 * redrawn.
 */
package com.quabera.plato.view.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.quabera.plato.R;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.ChatInfo;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class IntimacyActivity extends BaseActivity implements
		View.OnClickListener {

	private PlatoHeartView mViewHeart;
	private BottomMenu mViewMenu;
	
	private Button mBtnAdd;
	private Button mBtnPause;
	
	private UserNew mUser;
	private ChatInfo mChatInfo;
	
	private String mUserId;
	/**
	 * Recomputed from degreestatus in each setViewsByUser call; it decides whether the pause
	 * button offers pausing or resuming.
	 */
	private Boolean mIsPaused = false;
	
	/**
	 * Action codes sent as the "type" parameter; the pause code also equals the degreestatus value
	 * of a paused chat.
	 */
	private static final String TYPE_ADD_INTIMACY = "1";// 增加亲密度
	private static final String TYPE_PAUSE_INTIMACY = "2";// 暂停亲密度
	private static final String TYPE_RECOVER_INTIMACY = "3";// 恢复亲密度

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_heartcoin_close);
		mUserId = getIntent().getStringExtra(Extra.USER_ID);
		mUser = UserDao.getUserInDB(getDbHelper(), mUserId);
		mChatInfo = UserDao.getChatInfo(getDbHelper(), mUserId);
		
		// Without both records there is nothing to show, so the screen closes before any view is
		// wired.
		if (mUser == null || mChatInfo == null) {
			showToast("读取用户数据失败");
			finish();
		} else {
			initViews();
			setViewsByUser();
		}
	}

	private void initViews() {
		mViewHeart = (PlatoHeartView) findViewById(R.id.view_heart);
		mBtnAdd = (Button) findViewById(R.id.bt_add);
		mBtnPause = (Button) findViewById(R.id.bt_pause);

		mBtnAdd.setOnClickListener(this);
		mBtnPause.setOnClickListener(this);
		
		PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		titleBar.setLeftBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}
	
	private void setViewsByUser() {
		mIsPaused = TYPE_PAUSE_INTIMACY.equals(mChatInfo.getDegreestatus());

		// Degree is stored as a fraction, e.g. 0.37 rounds to 37 for the heart view.
		mViewHeart.setDegree(Math.round(mUser.getDegree() * 100));
		mViewHeart.setPaused(mIsPaused);
		// Adding is disabled while paused; when not paused, adding is allowed only below a full
		// degree of 1, e.g. 1.0 disables it and 0.9 enables it.
		if (mIsPaused) {
			mBtnPause.setText("恢复");
			mBtnAdd.setEnabled(false);
		} else {
			mBtnPause.setText("柏拉图暂停");
			if (mUser.getDegree() >= 1) {
				mBtnAdd.setEnabled(false);
			} else {
				mBtnAdd.setEnabled(true);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_add:
			showPopupMenu(TYPE_ADD_INTIMACY);
			break;
		case R.id.bt_pause:
			if (!mIsPaused) {
				showPopupMenu(TYPE_PAUSE_INTIMACY);
			} else {
				showPopupMenu(TYPE_RECOVER_INTIMACY);
			}
			break;
		}
	}
	
	private void showPopupMenu(final String type){
		String str = null;
		// A new menu is built on every tap; the field holds the latest one so its button listener
		// can dismiss it.
		mViewMenu = new BottomMenu(mContext);
		
		// onClick passes only these three codes, so str always receives a label.
		if (TYPE_ADD_INTIMACY.equals(type)) {
			str = "增加10%亲密度消耗10钻石";
		} else if (TYPE_PAUSE_INTIMACY.equals(type)) {
			str = "暂停亲密度（免费）";
		} else if (TYPE_RECOVER_INTIMACY.equals(type)) {
			str = "恢复进度消耗10钻石";
		}
		
		mViewMenu.addButton(str, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChangeIntimacy(type);
				mViewMenu.dismiss();
			}
		});
		mViewMenu.showAtLocation(mViewHeart, Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 * 对亲密度进行操作
	 * @param type 操作类型,1为增加, 2为暂停, 3为恢复
	 */
	private void handleChangeIntimacy(final String type){
		Map<String, String> params = new HashMap<String, String>();
		params.put("frienduid", mUser.getUserid());
		params.put("type", type);
		// On success, each field is applied only if the response contains it, so a partial reply
		// updates just those parts.
		HttpHelper.post(mContext, Resource.COSTCUR, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				String degreeStatus = response.getItemInVal(true, "degreeStatus");
				String degree = response.getItemInVal(true, "degree");
				String currency = response.getItemInVal(true, "currency");
				if (!TextUtils.isEmpty(degreeStatus)) {
					mChatInfo.setDegreestatus(degreeStatus);
					UserDao.updateChatInfoField(getDbHelper(), mUserId, "degreestatus", degreeStatus);
				}
				if (!TextUtils.isEmpty(degree)) {
					// The string is parsed as a float, e.g. "0.5" later shows as 50.
					mUser.setDegree(Float.valueOf(degree));
					UserDao.updateUserField(getDbHelper(), mUserId, "degree", degree);
				}
				if (!TextUtils.isEmpty(currency)) {
					// Currency belongs to the signed-in user, not the friend, so it is saved
					// through EntityContext rather than UserDao.
					UserNew currentUser = EntityContext.getInstance().getCurrentUser(mContext);
					currentUser.setCurrency(currency);
					EntityContext.getInstance().saveCurrentUser(mContext, currentUser);
				}
				// Redrawing recomputes mIsPaused and the button states from the updated objects.
				setViewsByUser();
				// Marks the result OK so the caller can refresh; the screen itself stays open.
				setResult(RESULT_OK);
			}

			@Override
			public void onError(String error) {
				// A failed request leaves local data and views unchanged and only shows the error
				// text.
				showToast(error);
			}
		});
	}

}
