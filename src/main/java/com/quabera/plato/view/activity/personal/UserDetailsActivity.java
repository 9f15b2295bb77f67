/*
 * Shows one user's profile and, for the logged-in user opened with the editable flag, lets them
 * change it. Each onResume reads the user from the local database and asks the server only when no
 * row exists. Every load or update path ends in setViewsByUser, which fills the rows and then
 * reapplies edit-mode arrows and clickability. Direct edits (birthday, social links) post through
 * handleUpdateUserInfo and then go through saveUserToDb, which writes the row, refreshes the
 * current user when the profile is one's own, and redraws. Lock, unlock and soulmate removal post
 * first, then save the current user and set RESULT_OK.
 */
package com.quabera.plato.view.activity.personal;

import com.quabera.plato.activity.GuideActivity;
import com.quabera.plato.view.activity.user.SoulmateListActivity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.Dream;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.social.SocialLoginHelper;
import com.quabera.plato.util.social.SocialLoginHelper.SocialGetUserInfoListener;
import com.quabera.plato.util.social.SocialLoginHelper.SocialLoginListener;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.registration.RegisterDreamSelectActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsAccount;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One onClick serves every profile row and all three social buttons. Most branches read fields of
 * mUser, so they rely on onResume having loaded it first.
 */
public class UserDetailsActivity extends BaseActivity implements OnClickListener {

	private PlatoTitleBar mTitleBar;
	private PlatoAvatarView mIvAvatar;
	private TextView mTvNickname;
	private TextView mTvAge;
	private PlatoAvatarView mIvSoulmate;
	private TextView mTvJob;
	private TextView mTvSchool;
	private TextView mTvLock;
	private TextView mTvHobby;
	private TextView mTvBrief;
	private CircleImageView mIvLove1, mIvLove2, mIvLove3;
	private TextView mTvLove1, mTvLove2, mTvLove3;
	private Button mBtnSina, mBtnTencent, mBtnRenren;
	private TextView mTvRegisterDate;

	private boolean mIsMe;// 是否是当前登陆用户自己
	private boolean mIsEditable;// 是否可编辑

	private SocialLoginHelper mSocialLoginHelper;
	/**
	 * Rebuilt on every tap of the age row, so its defaults always come from the current mUser.
	 */
	private DatePickerDialog mDpBirthday;

	/**
	 * Key for both the database lookup and the server request. Comes only from the starting
	 * intent.
	 */
	private String mUserId;
	/**
	 * The loaded copy of the user. Callbacks change it in place and then write it back, so the
	 * screen and the stored row stay in step.
	 */
	private UserNew mUser;

	/**
	 * Item codes sent as "type" to the edit endpoint and as Extra.ITEM to EditUserInfoActivity.
	 * handleUpdateUserInfo checks only BIRTHDAY, SINA, TENCENT and RENREN to decide which local
	 * field to change.
	 */
	public static final String NICKNAME = "1";
	public static final String BIRTHDAY = "13";
	public static final String SINA = "6";
	public static final String TENCENT = "7";
	public static final String RENREN = "8";
	public static final String SCHOOL = "17";
	public static final String JOB = "11";
	public static final String HOBBY = "4";
	public static final String BRIEF = "3";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userdetails);
		mUserId = getIntent().getStringExtra(Extra.USER_ID);
		mIsMe = EntityContext.getInstance().getCurrentUserId(mContext).equals(mUserId);
		// Editing needs both conditions, and the extra defaults to false. Opening one's own
		// profile without the extra is therefore read-only, and mIsEditable being true always
		// implies mIsMe.
		mIsEditable = mIsMe && getIntent().getBooleanExtra(Extra.IS_EDITABLE, false);
		mSocialLoginHelper = new SocialLoginHelper(this);

		initViews();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		// Every row reuses the same child ids (iv_content, tv_content, tv_name, iv_navigate). Each
		// child is therefore looked up inside its own row container. Searching from the activity
		// root would return the first row's child.
		mIvAvatar = (PlatoAvatarView) findViewById(R.id.rlyt_avatar).findViewById(R.id.iv_content);
		mTvNickname = (TextView) findViewById(R.id.rlyt_nickname).findViewById(R.id.tv_content);
		mTvAge = (TextView) findViewById(R.id.rlyt_age).findViewById(R.id.tv_content);
		mIvSoulmate = (PlatoAvatarView) findViewById(R.id.rlyt_soulmate).findViewById(R.id.iv_content);
		mTvJob = (TextView) findViewById(R.id.rlyt_job).findViewById(R.id.tv_content);
		mTvSchool = (TextView) findViewById(R.id.rlyt_school).findViewById(R.id.tv_content);
		mTvLock = (TextView) findViewById(R.id.rlyt_lock).findViewById(R.id.tv_content);
		mTvHobby = (TextView) findViewById(R.id.rlyt_hobby).findViewById(R.id.tv_content);
		mTvBrief = (TextView) findViewById(R.id.rlyt_brief).findViewById(R.id.tv_content);
		mBtnSina = (Button) findViewById(R.id.btn_sina);
		mBtnTencent = (Button) findViewById(R.id.btn_tencent);
		mBtnRenren = (Button) findViewById(R.id.btn_renren);
		mIvLove1 = (CircleImageView) findViewById(R.id.iv_love_conception_1);
		mIvLove2 = (CircleImageView) findViewById(R.id.iv_love_conception_2);
		mIvLove3 = (CircleImageView) findViewById(R.id.iv_love_conception_3);
		mTvLove1 = (TextView) findViewById(R.id.tv_love_conception_1);
		mTvLove2 = (TextView) findViewById(R.id.tv_love_conception_2);
		mTvLove3 = (TextView) findViewById(R.id.tv_love_conception_3);
		mTvRegisterDate = (TextView) findViewById(R.id.rlyt_register_date).findViewById(R.id.tv_content);

		// setOnClickListener also makes a view clickable. setViewsByEditMode must run after these
		// calls to switch the editing rows off again for read-only viewing.
		findViewById(R.id.rlyt_avatar).setOnClickListener(this);
		findViewById(R.id.rlyt_nickname).setOnClickListener(this);
		findViewById(R.id.rlyt_age).setOnClickListener(this);
		findViewById(R.id.rlyt_soulmate).setOnClickListener(this);
		findViewById(R.id.rlyt_job).setOnClickListener(this);
		findViewById(R.id.rlyt_school).setOnClickListener(this);
		findViewById(R.id.rlyt_lock).setOnClickListener(this);
		findViewById(R.id.rlyt_hobby).setOnClickListener(this);
		findViewById(R.id.rlyt_brief).setOnClickListener(this);
		findViewById(R.id.rlyt_love_conception).setOnClickListener(this);
		mBtnSina.setOnClickListener(this);
		mBtnTencent.setOnClickListener(this);
		mBtnRenren.setOnClickListener(this);
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		((TextView) findViewById(R.id.rlyt_avatar).findViewById(R.id.tv_name)).setText("头像");
		((TextView) findViewById(R.id.rlyt_nickname).findViewById(R.id.tv_name)).setText("昵称");
		((TextView) findViewById(R.id.rlyt_age).findViewById(R.id.tv_name)).setText("年龄");
		((TextView) findViewById(R.id.rlyt_soulmate).findViewById(R.id.tv_name)).setText("灵魂伴侣");
		((TextView) findViewById(R.id.rlyt_job).findViewById(R.id.tv_name)).setText("职业");
		((TextView) findViewById(R.id.rlyt_school).findViewById(R.id.tv_name)).setText("学校");
		((TextView) findViewById(R.id.rlyt_lock).findViewById(R.id.tv_name)).setText("柏拉图锁");
		((TextView) findViewById(R.id.rlyt_hobby).findViewById(R.id.tv_name)).setText("兴趣爱好");
		((TextView) findViewById(R.id.rlyt_brief).findViewById(R.id.tv_name)).setText("内心独白");
		((TextView) findViewById(R.id.rlyt_register_date).findViewById(R.id.tv_name)).setText("注册日期");

		mIvAvatar.hideBorder();
		mIvSoulmate.hideBorder();

		// Applied once before any user data arrives, so a read-only screen never shows tappable
		// edit rows while loading.
		setViewsByEditMode();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws from stored data each time the screen returns to the front, for example after
		// coming back from an activity started in onClick.
		queryUserFromDb();
	}

	/**
	 * Because mIsEditable already implies mIsMe, this is VISIBLE exactly when editing. INVISIBLE
	 * keeps each row's layout space, so text does not shift between modes.
	 */
	private int navigateVisibility() {
		return (mIsMe && mIsEditable) ? View.VISIBLE : View.INVISIBLE;
	}

	private void setViewsByEditMode() {
		if (!mIsMe) {
			mTitleBar.clearRightButton();
		} else {
			if (mIsEditable) {
				mTitleBar.setTitle("编辑资料");
			}
		}
		findViewById(R.id.rlyt_avatar).findViewById(R.id.iv_navigate).setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_nickname).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_soulmate).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_job).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_school).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_lock).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_hobby).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.rlyt_brief).findViewById(R.id.iv_navigate)
				.setVisibility(navigateVisibility());
		findViewById(R.id.iv_navigate_love_conceptions).setVisibility(navigateVisibility());

		// The avatar and soulmate rows are left clickable in every mode, because onClick gives
		// them a read-only action as well.
		findViewById(R.id.rlyt_nickname).setClickable(mIsEditable);
		findViewById(R.id.rlyt_age).setClickable(mIsEditable);
		findViewById(R.id.rlyt_job).setClickable(mIsEditable);
		findViewById(R.id.rlyt_school).setClickable(mIsEditable);
		findViewById(R.id.rlyt_lock).setClickable(mIsEditable);
		findViewById(R.id.rlyt_hobby).setClickable(mIsEditable);
		findViewById(R.id.rlyt_brief).setClickable(mIsEditable);
		findViewById(R.id.rlyt_love_conception).setClickable(mIsEditable);
	}

	private void setViewsByUser(UserNew user) {
		mIvAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
		mTvNickname.setText(user.getNickname());
		mTvAge.setText(user.getAge());
		// The soulmate avatar appears only when the flag is 1 and the soulmate object is present.
		// If either is missing, the view is hidden but keeps its space.
		if (user.getIssoulmate() == 1 && user.getSoulmate() != null) {
			mIvSoulmate.setVisibility(View.VISIBLE);
			mIvSoulmate.setAvatar(user.getSoulmate().getPhoto(), user.getSoulmate().getPhotodegree());
		} else {
			mIvSoulmate.setVisibility(View.INVISIBLE);
		}
		// The industry is dropped when it is empty or is the placeholder "无". For example,
		// industry "IT" with job "engineer" shows "IT engineer", while industry "无" with the same
		// job shows just "engineer".
		if (TextUtils.isEmpty(user.getIndustry()) || "无".equals(user.getIndustry())) {
			mTvJob.setText(user.getJob());
		} else {
			mTvJob.setText(user.getIndustry() + " " + user.getJob());
		}
		mTvSchool.setText(user.getSchool());
		// Only the exact string "1" counts as locked. Null or any other value shows the off label.
		mTvLock.setText("1".equals(user.getIslock()) ? "开" : "关");
		mTvHobby.setText(user.getHobby());
		mTvBrief.setText(user.getBrife());
		// An unbound account gets the disabled icon and is tappable only while editing, where a
		// tap starts binding. A bound account is always tappable: it unbinds while editing and
		// opens the link otherwise. The same rule repeats for the other two buttons.
		if (TextUtils.isEmpty(user.getSnsweibo())) {
			mBtnSina.setBackgroundResource(R.drawable.icon_user_detail_sina_disable);
			mBtnSina.setClickable(mIsEditable);
		} else {
			mBtnSina.setBackgroundResource(R.drawable.icon_user_detail_sina_normal);
			mBtnSina.setClickable(true);
		}
		if (TextUtils.isEmpty(user.getSnsqqweibo())) {
			mBtnTencent.setBackgroundResource(R.drawable.icon_user_detail_tencent_disable);
			mBtnTencent.setClickable(mIsEditable);
		} else {
			mBtnTencent.setBackgroundResource(R.drawable.icon_user_detail_tencent_normal);
			mBtnTencent.setClickable(true);
		}
		if (TextUtils.isEmpty(user.getSnsrenren())) {
			mBtnRenren.setBackgroundResource(R.drawable.icon_user_detail_renren_disable);
			mBtnRenren.setClickable(mIsEditable);
		} else {
			mBtnRenren.setBackgroundResource(R.drawable.icon_user_detail_renren_normal);
			mBtnRenren.setClickable(true);
		}
		mTvRegisterDate.setText(user.getRegdate());
		setLoveConceptions(user);

		// Redraws must not leave rows clickable outside edit mode, so the mode settings are
		// applied again after every refresh.
		setViewsByEditMode();
	}

	/**
	 * Acts only when exactly three dream ids are present. Otherwise the three slots keep whatever
	 * they showed before. Each id must be a decimal integer string, because Integer.valueOf throws
	 * on anything else.
	 */
	private void setLoveConceptions(UserNew user) {
		String[] loveConceptions = user.getDreams();
		if (loveConceptions != null && loveConceptions.length == 3) {
			Dream lc1 = Dream.create(mContext, Integer.valueOf(loveConceptions[0]));
			mIvLove1.setImageResource(lc1.getThumbnailResId());
			mTvLove1.setText(lc1.getName());
			// Dreams the current user does not share are shown greyed. The grey copy is made from
			// the drawable that setImageResource just placed, so that drawable must be a
			// BitmapDrawable or the cast fails.
			if (!checkLcIsSameWithMe(lc1.getId())) {
				Bitmap bitmap = BitmapUtils.bitmap2Gray(((BitmapDrawable) mIvLove1.getDrawable()).getBitmap());
				mIvLove1.setImageBitmap(bitmap);
			}
			// Tapping a slot opens GuideActivity with that dream's full-size image rather than the
			// thumbnail.
			mIvLove1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, GuideActivity.class);
					intent.putExtra(GuideActivity.EXTRA_RESOURCE_ID, lc1.getImageResId());
					startActivity(intent);
				}
			});
			
			Dream lc2 = Dream.create(mContext, Integer.valueOf(loveConceptions[1]));
			mIvLove2.setImageResource(lc2.getThumbnailResId());
			mTvLove2.setText(lc2.getName());
			if (!checkLcIsSameWithMe(lc2.getId())) {
				Bitmap bitmap = BitmapUtils.bitmap2Gray(((BitmapDrawable) mIvLove2.getDrawable()).getBitmap());
				mIvLove2.setImageBitmap(bitmap);
			}
			mIvLove2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, GuideActivity.class);
					intent.putExtra(GuideActivity.EXTRA_RESOURCE_ID, lc2.getImageResId());
					startActivity(intent);
				}
			});
			
			Dream lc3 = Dream.create(mContext, Integer.valueOf(loveConceptions[2]));
			mIvLove3.setImageResource(lc3.getThumbnailResId());
			mTvLove3.setText(lc3.getName());
			if (!checkLcIsSameWithMe(lc3.getId())) {
				Bitmap bitmap = BitmapUtils.bitmap2Gray(((BitmapDrawable) mIvLove3.getDrawable()).getBitmap());
				mIvLove3.setImageBitmap(bitmap);
			}
			mIvLove3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, GuideActivity.class);
					intent.putExtra(GuideActivity.EXTRA_RESOURCE_ID, lc3.getImageResId());
					startActivity(intent);
				}
			});
		}
	}

	/**
	 * Compares by string, so id 7 matches a stored "7" but not "07". The result depends on the
	 * current user held by EntityContext, which is why loading one's own profile sets it before
	 * drawing.
	 */
	private boolean checkLcIsSameWithMe(int lc) {
		String[] myLoveConceptions = EntityContext.getInstance().getCurrentUser(mContext).getDreams();
		return myLoveConceptions != null && Arrays.asList(myLoveConceptions).contains(String.valueOf(lc));
	}

	/**
	 * A cached row is shown as is and is never refreshed from the server here. The server is asked
	 * only when the database has no row for this id.
	 */
	private void queryUserFromDb() {
		mUser = UserDao.getUserInDB(getDbHelper(), mUserId);
		if (mUser != null) {
			if (mIsMe) {
				EntityContext.getInstance().setCurrentUser(mUser);
			}
			setViewsByUser(mUser);
		} else {
			queryUserFromServer();
		}
	}

	/**
	 * A failed update is only logged. The current user and the screen are still updated from the
	 * in-memory copy, so they can differ from the stored row until the next successful write.
	 */
	private void saveUserToDb(UserNew user) {
		try {
			getDbHelper().getUserNewDao().update(user);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		if (mIsMe) {
			EntityContext.getInstance().setCurrentUser(user);
		}
		setViewsByUser(user);
	}

	/**
	 * The response is expected to carry the user object under "user". A null parse result leaves
	 * the screen unchanged and shows no message.
	 */
	private void queryUserFromServer() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", mUserId);
		HttpHelper.post(mContext, Resource.GET_USER_INFO, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				UserNew newUser = response.parseValToObj(true, "user", UserNew.class);
				if (newUser != null) {
					mUser = newUser;
					// As in queryUserFromDb: one's own profile becomes the current user before it is
					// drawn, since drawing compares the dreams with the current user's.
					if (mIsMe) {
						EntityContext.getInstance().setCurrentUser(newUser);
					}
					setViewsByUser(newUser);
					try {
						// The soulmate is stored before the user, and both use createOrUpdate. The
						// next onResume then finds this user in the database and skips the server.
						getDbHelper().getSoulmateDao().createOrUpdate(newUser.getSoulmate());
						getDbHelper().getUserNewDao().createOrUpdate(newUser);
					} catch (SQLException e) {
						Log.e(TAG, "", e);
					}
				}
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Cancels every request on the shared queue tagged "plato_normal" before the activity is
		// torn down, so callbacks with that tag do not run against destroyed views.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		super.onDestroy();
	}

	private void showBirthdayPickDialog() {
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		// With no stored birthday, or one that fails to parse as yyyy-MM-dd, the picker opens on
		// today's month and day, twenty years back.
		int defaultYear = (calendar.get(Calendar.YEAR)) - 20;
		int defaultMonth = calendar.get(Calendar.MONTH);
		int defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
		if (!TextUtils.isEmpty(mUser.getBirthday())) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
			try {
				Calendar c = Calendar.getInstance();
				c.setTime(df.parse(mUser.getBirthday()));
				defaultYear = c.get(Calendar.YEAR);
				defaultMonth = c.get(Calendar.MONTH);
				defaultDay = c.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				Log.e(TAG, "ParseException", e);
			}
		}
		// No date-set listener is passed. The positive button reads the picker directly instead.
		mDpBirthday = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_DARK, null, defaultYear, defaultMonth,
				defaultDay);
		final DatePicker datePicker = mDpBirthday.getDatePicker();
		mDpBirthday.setTitle("选择你的生日");
		mDpBirthday.setCancelable(true);
		mDpBirthday.setCanceledOnTouchOutside(true);
		mDpBirthday.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		mDpBirthday.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The picker's month is zero-based, hence the +1. Parts are not zero-padded, so 5
				// March of year Y is sent as "Y-3-5". The lenient yyyy-MM-dd parse above still
				// reads that format on the next open.
				String newValue = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-"
						+ datePicker.getDayOfMonth();
				handleUpdateUserInfo(BIRTHDAY, newValue);
			}
		});
		// The calendar is reused only after the default values were read from it. The allowed
		// range runs from 1 January, 100 years before the current year, to 31 December, 18 years
		// before it.
		calendar.set(Calendar.YEAR, currentYear - 100);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		datePicker.setMinDate(calendar.getTimeInMillis());

		calendar.set(Calendar.YEAR, currentYear - 18);
		calendar.set(Calendar.MONTH, 11);
		calendar.set(Calendar.DAY_OF_MONTH, 31);
		datePicker.setMaxDate(calendar.getTimeInMillis());
		mDpBirthday.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_avatar:
			if (mIsEditable) {
				Intent avatar = new Intent(mContext, EditUserAvatarActivity.class);
				startActivity(avatar);
			} else {
				Intent avatar = new Intent(mContext, ShowUserAvatarActivity.class);
				// The viewer receives the whole loaded user rather than just the id.
				avatar.putExtra(Extra.USER, mUser);
				startActivity(avatar);
			}
			break;
		case R.id.rlyt_nickname:
			Intent nickname = new Intent(mContext, EditUserInfoActivity.class);
			nickname.putExtra(Extra.ITEM, NICKNAME);
			nickname.putExtra(Extra.VALUE, mUser.getNickname());
			startActivity(nickname);
			break;
		case R.id.rlyt_age:
			showBirthdayPickDialog();
			break;
		case R.id.rlyt_soulmate:
			handleSoulmateClick();
			break;
		case R.id.rlyt_job:
			Intent job = new Intent(mContext, EditUserInfoActivity.class);
			job.putExtra(Extra.ITEM, JOB);
			job.putExtra(Extra.INDUSTRY, mUser.getIndustry());
			job.putExtra(Extra.JOB, mUser.getJob());
			startActivity(job);
			break;
		case R.id.rlyt_school:
			Intent school = new Intent(mContext, EditUserInfoActivity.class);
			school.putExtra(Extra.ITEM, SCHOOL);
			school.putExtra(Extra.VALUE, mUser.getSchool());
			startActivity(school);
			break;
		case R.id.rlyt_lock:
			showLockDialog();
			break;
		case R.id.rlyt_hobby:
			Intent hobby = new Intent(mContext, EditUserInfoActivity.class);
			hobby.putExtra(Extra.ITEM, HOBBY);
			hobby.putExtra(Extra.VALUE, mUser.getHobby());
			startActivity(hobby);
			break;
		case R.id.rlyt_brief:
			Intent brief = new Intent(mContext, EditUserInfoActivity.class);
			brief.putExtra(Extra.ITEM, BRIEF);
			brief.putExtra(Extra.VALUE, mUser.getBrife());
			startActivity(brief);
			break;
		case R.id.btn_sina:
			handleSinaClick();
			break;
		case R.id.btn_tencent:
			handleTencentClick();
			break;
		case R.id.btn_renren:
			handleRenrenClick();
			break;
		case R.id.rlyt_love_conception:
			// Confirming opens the dream picker with the current three dream ids. If the user has
			// no dreams, confirming only closes the dialog.
			final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
			dialog.setMessage("修改爱情观需要花费30钻石，确定修改？");
			dialog.setConfirmClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					//开始修改梦想
					if(mUser.getDreams() != null){
						Intent intent = new Intent(mContext,RegisterDreamSelectActivity.class);
						intent.putExtra(Extra.DREAMS, mUser.getDreams());
						startActivity(intent);
					}
				}
			});
			dialog.show();
			break;
		default:
			break;
		}
	}

	/**
	 * While editing, an existing soulmate leads to a removal prompt and no soulmate leads to the
	 * soulmate list. If the flag is 1 but the object is null, nothing happens. Outside editing,
	 * only a present soulmate opens that user's home screen.
	 */
	private void handleSoulmateClick() {
		if (mIsEditable) {
			if (mUser.getIssoulmate() == 1 && mUser.getSoulmate() != null) {
				final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
				dialog.setMessage("确定要解除你的灵魂伴侣么？");
				dialog.setConfirmClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						handleRemoveSoulmate();
						dialog.dismiss();
					}
				});
				dialog.show();
			} else if (mUser.getIssoulmate() != 1) {
				Intent intent = new Intent(mContext, SoulmateListActivity.class);
				startActivity(intent);
			}
		} else {
			if (mUser.getIssoulmate() == 1 && mUser.getSoulmate() != null) {
				Intent userHome = new Intent(mContext, UserHomeActivity.class);
				userHome.putExtra(Extra.USER_ID, mUser.getSoulmate().getUserid());
				startActivity(userHome);
			}
		}
	}

	/**
	 * Editing with no link starts binding, and editing with a link asks before unbinding.
	 * Otherwise a stored link opens in the web view, but only if checkCanSocialLinkClick allows
	 * it. The Tencent and Renren handlers follow the same pattern.
	 */
	private void handleSinaClick() {
		if (mIsEditable) {
			if (TextUtils.isEmpty(mUser.getSnsweibo())) {
				handleSocialAuth(SHARE_MEDIA.SINA);
			} else {
				final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
				dialog.setMessage("解除绑定？");
				dialog.setConfirmClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// Unbinding sends an empty string as the content. On success
						// handleUpdateUserInfo stores that empty value, which turns the button
						// back to its disabled icon.
						handleUpdateUserInfo(SINA, "");
					}
				});
				dialog.show();
			}
		} else {
			if (!TextUtils.isEmpty(mUser.getSnsweibo()) && checkCanSocialLinkClick()) {
				Intent web = new Intent(mContext, WebViewActivity.class);
				web.putExtra("mPathUrl", mUser.getSnsweibo());
				startActivity(web);
			}
		}
	}

	private void handleTencentClick() {
		if (mIsEditable) {
			if (TextUtils.isEmpty(mUser.getSnsqqweibo())) {
				handleSocialAuth(SHARE_MEDIA.TENCENT);
			} else {
				final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
				dialog.setMessage("解除绑定？");
				dialog.setConfirmClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						handleUpdateUserInfo(TENCENT, "");
					}
				});
				dialog.show();
			}
		} else {
			if (!TextUtils.isEmpty(mUser.getSnsqqweibo()) && checkCanSocialLinkClick()) {
				Intent web = new Intent(mContext, WebViewActivity.class);
				web.putExtra("mPathUrl", mUser.getSnsqqweibo());
				startActivity(web);
			}
		}
	}

	private void handleRenrenClick() {
		if (mIsEditable) {
			if (TextUtils.isEmpty(mUser.getSnsrenren())) {
				handleSocialAuth(SHARE_MEDIA.RENREN);
			} else {
				final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
				dialog.setMessage("解除绑定？");
				dialog.setConfirmClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						handleUpdateUserInfo(RENREN, "");
					}
				});
				dialog.show();
			}
		} else {
			if (!TextUtils.isEmpty(mUser.getSnsrenren()) && checkCanSocialLinkClick()) {
				Intent web = new Intent(mContext, WebViewActivity.class);
				web.putExtra("mPathUrl", mUser.getSnsrenren());
				startActivity(web);
			}
		}
	}

	/**
	 * A degree of 1 or more opens the link. Anything below that shows a toast and blocks it, so a
	 * degree of 0.5 is refused.
	 */
	private boolean checkCanSocialLinkClick() {
		if (mUser.getDegree() >= 1) {
			return true;
		} else {
			showToast("亲密度不为100%时，不可点击");
			return false;
		}
	}

	/**
	 * A progress indicator covers the request and is dismissed on both outcomes. On success,
	 * birthday also takes the new age from the response's "age" item, and the three social codes
	 * set their link field. Any other code leaves mUser unchanged, but it is still saved and
	 * redrawn.
	 */
	private void handleUpdateUserInfo(final String item, final String value) {
		showProgress(null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", item);
		params.put("content", value);

		HttpHelper.post(mContext, Resource.EDITUSERINFO, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				dismissProgress();
				if (BIRTHDAY.equals(item)) {
					String age = response.getItemInVal(true, "age");
					mUser.setAge(age);
					mUser.setBirthday(value);
				} else if (SINA.equals(item)) {
					mUser.setSnsweibo(value);
				} else if (TENCENT.equals(item)) {
					mUser.setSnsqqweibo(value);
				} else if (RENREN.equals(item)) {
					mUser.setSnsrenren(value);
				}
				saveUserToDb(mUser);
			}

			@Override
			public void onError(String error) {
				dismissProgress();
				showToast(error);
			}
		});
	}

	/**
	 * A failed or cancelled login is ignored without a message. Success moves on to fetching the
	 * account profile.
	 */
	private void handleSocialAuth(final SHARE_MEDIA shareMedia) {
		mSocialLoginHelper.handleLogin(shareMedia, new SocialLoginListener() {
			@Override
			public void onSuccess(String uid, String accesstoken) {
				handleBindSocialAccount(shareMedia);
			}

			@Override
			public void onFailed(String message) {

			}
		});
	}

	/**
	 * Binding happens only when the platform returns a non-empty profile URL. That URL becomes the
	 * stored link that viewers later open.
	 */
	private void handleBindSocialAccount(final SHARE_MEDIA shareMedia) {
		mSocialLoginHelper.handleGetUserInfo(shareMedia, new SocialGetUserInfoListener() {
			@Override
			public void onSuccess(SnsAccount account) {
				if (!TextUtils.isEmpty(account.getProfileUrl())) {
					if (SHARE_MEDIA.SINA.equals(shareMedia)) {
						handleUpdateUserInfo(SINA, account.getProfileUrl());
					} else if (SHARE_MEDIA.TENCENT.equals(shareMedia)) {
						handleUpdateUserInfo(TENCENT, account.getProfileUrl());
					} else if (SHARE_MEDIA.RENREN.equals(shareMedia)) {
						handleUpdateUserInfo(RENREN, account.getProfileUrl());
					}
				}
			}
		});
	}

	/**
	 * The request carries no parameters. The soulmate is cleared locally only after the server
	 * succeeds, and RESULT_OK tells the calling screen that something changed.
	 */
	private void handleRemoveSoulmate() {
		Map<String, String> params = new HashMap<String, String>();
		HttpHelper.post(mContext, Resource.DELSOULMATE, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				mUser.setIssoulmate(0);
				mUser.setSoulmate(null);
				EntityContext.getInstance().saveCurrentUser(getDbHelper(), mUser);
				setViewsByUser(mUser);
				setResult(RESULT_OK);
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * The message is picked from the lock state when the dialog opens. The confirm handler reads
	 * the state again, so it acts on the value current at the moment of the tap.
	 */
	private void showLockDialog() {
		final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		if ("1".equals(mUser.getIslock())) {
			dialog.setMessage(getString(R.string.personal_delete_lock));
		} else {
			dialog.setMessage(getString(R.string.personal_lock));
		}
		dialog.setConfirmClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if ("1".equals(mUser.getIslock())) {
					handleUnlock();
				} else {
					handleLock();
				}
			}
		});
		dialog.show();
	}

	/**
	 * Locking goes through the edit endpoint. Unlocking below goes through a different resource,
	 * and its response carries the user's new currency balance.
	 */
	private void handleLock() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "12");
		params.put("content", "1");
		HttpHelper.post(mContext, Resource.EDITUSERINFO, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				mUser.setIslock("1");
				EntityContext.getInstance().saveCurrentUser(getDbHelper(), mUser);
				setViewsByUser(mUser);
				setResult(RESULT_OK);
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	private void handleUnlock() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "5");
		params.put("content", "0");
		HttpHelper.post(mContext, Resource.COSTCUR, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The balance from the response replaces the stored one before the user is saved,
				// so other screens that read the current user show the charge.
				String currency = response.getItemInVal(true, "currency");
				mUser.setCurrency(currency);
				mUser.setIslock("0");
				EntityContext.getInstance().saveCurrentUser(getDbHelper(), mUser);
				setViewsByUser(mUser);
				setResult(RESULT_OK);
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}
}
