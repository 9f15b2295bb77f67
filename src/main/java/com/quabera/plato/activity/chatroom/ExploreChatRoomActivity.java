/*
 * Shows a chat-room list whose mode comes from the EXTRA_TYPE intent value, which is 3 when
 * absent, and hosts a ChatRoomListFragment set up through its argument Bundle. onCreate runs
 * initViews, which sets up the title bar and search box for the mode, fills the Bundle with a city
 * or keyword, and puts the fragment into view_content. Later inputs, a city picked in
 * CitySelestActivity or text typed in the search box, are written into that same Bundle and
 * followed by handleQueryChatRoom(true).
 */
package com.quabera.plato.activity.chatroom;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.WindowManager;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.find.CitySelestActivity;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoSearchView;
import com.quabera.plato.view.PlatoTitleBar;

/**
 * 发现聊天室
 */
public class ExploreChatRoomActivity extends BaseActivity {

	/**
	 * 聊天室搜索关键字
	 */
	public static final String EXTRA_ROOM_ID = "extra_room_id";
	
	/**
	 * 用户id，作为个人聊天室的查询关键字
	 */
	public static final String EXTRA_USER_ID = "extra_user_id";

	/**
	 * 跳转的UI类型
	 */
	public static final String EXTRA_TYPE = "extra_type";

	/** 选择城市 */
	public static final int REQUEST_SELECT_CITY = 1;

	/** 请求的数据类型 */
	private int mForm;

	/** 标题栏控件 */
	private PlatoTitleBar mTitleBar;

	/** 搜索控件 */
	private PlatoSearchView mViewSearch;

	/**
	 * Built in initViews; onStart, onActivityResult and the text watcher all dereference it, so
	 * they rely on onCreate having run first.
	 */
	private ChatRoomListFragment mRoomListFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_explore_chat_room);
		// Modes handled below: 2 shows the search box with the keyboard open, 3 uses the stored
		// city, and 4 and 5 pass a keyword from EXTRA_ROOM_ID or EXTRA_USER_ID. Any other value
		// gets only extra_form and the generic search title.
		mForm = getIntent().getIntExtra(EXTRA_TYPE, 3);
		initViews();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewSearch = (PlatoSearchView) findViewById(R.id.view_search);
		// initTitleBar branches on mForm, which onCreate has already set.
		initTitleBar();
		if(mRoomListFragment==null){
			mRoomListFragment = new ChatRoomListFragment();
		}
		Bundle bundle = new Bundle();
		bundle.putInt("extra_form", mForm);
		if (3 == mForm) {
			mViewSearch.setVisibility(View.VISIBLE);
			bundle.putString("extra_city",
					PreferencesUtils.ScreeningsCity(mContext));
		} else if (4 == mForm) {
			mViewSearch.setVisibility(View.GONE);
			bundle.putString("extra_keyword",
					getIntent().getStringExtra(EXTRA_ROOM_ID));
		} else if (2 == mForm) {
			mViewSearch.setVisibility(View.VISIBLE);
			// Mode 2 puts no keyword in the Bundle. The pan mode shifts the window so the focused
			// search box stays visible above the keyboard.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
							| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		} else if (5 == mForm) {
			mViewSearch.setVisibility(View.GONE);
			bundle.putString("extra_keyword",
					getIntent().getStringExtra(EXTRA_USER_ID));
		}
		// The same Bundle object is later changed in place by onActivityResult and the text
		// watcher.
		mRoomListFragment.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();// 通过FragmentTransaction开启事务
		transaction.replace(R.id.view_content, mRoomListFragment);
		transaction.commitAllowingStateLoss();
		// The watcher is attached in every mode, including 4 and 5 where the search box is hidden.
		mViewSearch.addTextChangedListener(new MyTextWatcher());
	}

	@Override
	protected void onStart() {
		super.onStart();
		mRoomListFragment.showTitleBar(false);
	}
	
	private void initTitleBar() {
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sets the static flag on ChatRoomListFragment before leaving, so it reads true
				// after this screen closes.
				ChatRoomListFragment.isRequery = true;
				onBackPressed();
			}
		});
		if (3 == mForm) {
			String city = PreferencesUtils.ScreeningsCity(mContext);
			if (!TextUtils.isEmpty(city)) {
				// The special value becomes "洞穴", and names over five characters keep four plus
				// "...". For example, a six-character name shows its first four characters
				// followed by "...", while a five-character name is shown whole.
				if ("柏拉图洞穴".equals(city)) {
					city = "洞穴";
				} else if (city.length() > 5) {
					city = city.substring(0, 4) + "...";
				}
				mTitleBar.addRightButton(handleLocationDisplay(city));
			} else {
				mTitleBar.addRightButton("全部");
			}
			mTitleBar.setTitle("同城聊天室");
			mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, CitySelestActivity.class);
					// The pick comes back in onActivityResult under REQUEST_SELECT_CITY.
					startActivityForResult(intent, REQUEST_SELECT_CITY);
				}
			});
		}else if(5==mForm){
			mTitleBar.setTitle("聊天室");
		} else {
			mTitleBar.setTitle("搜索聊天室");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, which CitySelestActivity sends from its cancel button, changes
		// nothing.
		if(RESULT_OK==resultCode)
		{
			switch (requestCode) {
			case REQUEST_SELECT_CITY:
				// Unlike initTitleBar, this shows the picked name without shortening it.
				mTitleBar.addRightButton(handleLocationDisplay(data.getStringExtra("city")));
				// getArguments returns the Bundle set in initViews, so the new extra_city is in
				// place before the re-query.
				Bundle bundle = mRoomListFragment.getArguments();
				bundle.putString("extra_city",
						data.getStringExtra("city"));
				mRoomListFragment.handleQueryChatRoom(true);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Returns "" for a null or empty name. Otherwise it returns "[地点] " plus the name, with the
	 * bracketed tag drawn as the location icon.
	 */
	private CharSequence handleLocationDisplay(String city) {
		CharSequence displayShop;
		if (TextUtils.isEmpty(city)) {
			displayShop = "";
		} else {
			displayShop = "[地点] " + city;
			SpannableString ss = new SpannableString(displayShop);
			Drawable img = mContext.getResources().getDrawable(R.drawable.icon_title_location);
			// ImageSpan draws the drawable within its bounds, which default to zero size, so the
			// icon's intrinsic size is set here.
			img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
			// 用定位图标替换开头的"[地点]"
			ImageSpan imageSpan = new ImageSpan(img, ImageSpan.ALIGN_BASELINE);
			// Span 0 to 4 covers exactly the four characters "[地点]", which leaves the space
			// between the icon and the city name.
			ss.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			displayShop = ss;
		}
		return displayShop;
	}

	class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Fires on every edit, so each keystroke stores the full text as extra_keyword and
			// starts a new query. Clearing the box stores an empty string.
			Bundle bundle = mRoomListFragment.getArguments();
			bundle.putString("extra_keyword", s.toString());
			mRoomListFragment.handleQueryChatRoom(true);
		}
	}
}
