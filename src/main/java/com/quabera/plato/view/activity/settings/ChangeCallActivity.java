/*
 * Shows the user's selectable tags and keeps one of them in use: a single private tag (tagtype
 * "1") that the user names, and a list of other tags. Tags come first from the JSON cached in
 * preferences, then from the server. Clicks post a change to the server, and only its success
 * callback toggles the clicked tag's isuse, redraws, and writes the result into the stored current
 * user. The private tag can be edited or used only when the "praisenum" extra is at least 100, and
 * onStop writes the whole tag list back to the cache.
 */
package com.quabera.plato.view.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.model.UserTag;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.EditeUserTag;
import com.quabera.plato.view.adapters.UserTagAdapter;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeCallActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private PlatoTitleBar mTitleBar;
	private ListView mListView;
	private RelativeLayout mRelativtePrivate, mRelativeEditText;
	/**
	 * mUserTags is the full list; mActiviyTags holds its non-private entries and mUserPrivateTag
	 * its private one, as the same objects, so setIsuse through any of them is seen by all three.
	 */
	private List<UserTag> mActiviyTags, mUserTags;
	private UserTag mUserPrivateTag;
	private ImageView mPrivateTag;
	private TextView mPrivateTxt;
	private int INTENT_EDIT_USER_TAG = 0x01;
	/**
	 * Result code EditeUserTag must return for onActivityResult to accept an edited name.
	 */
	private int RESULT_CODE = 0x05;
	private UserTagAdapter mAdapter;
	private String praisenum;
	/**
	 * True while an edit request is in flight; UpdateUserTag ignores clicks until the success
	 * handler or onError clears it.
	 */
	private boolean mIsHandler = false;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.what is the position passed to UpdateUserTag: -1 means the private tag, any
			// other value indexes mActiviyTags.
			switch (msg.what) {
			case -1:
				checkUserTag(mUserPrivateTag);
				break;
			default:
				checkUserTag(mActiviyTags.get(msg.what));
				break;
			}
			mAdapter.notifyDataSetChanged();
			checkPrivateTag();
			// Writes the new in-use state into the stored current user after the toggle and
			// redraw.
			UpDateUserNews();
			dismissProgress();
			mIsHandler = false;
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_call);
		praisenum = getIntent().getStringExtra("praisenum");
		initView();
	}

	private void initView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mListView = (ListView) findViewById(R.id.activity_change_call_activity_linearlayout);

		mRelativtePrivate = (RelativeLayout) findViewById(R.id.persion_private_call);
		mRelativeEditText = (RelativeLayout) findViewById(R.id.persion_private_call_edit);
		mPrivateTxt = (TextView) findViewById(R.id.activity_change_private_call_txt);
		mPrivateTag = (ImageView) findViewById(R.id.item_usetag_img);
		mPrivateTxt.setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mRelativtePrivate.setOnClickListener(this);
		mRelativeEditText.setOnClickListener(this);
		// 100 is the same threshold onClick uses to allow editing or using the private tag.
		if (Integer.parseInt(praisenum) >= 100)
			mPrivateTxt.setAlpha(1.0f);
		mListView.setOnItemClickListener(this);
		// Cached tags are shown at once, then replaced by the server's list when handleUserTag
		// answers.
		getUserTag();
	}

	/**
	 * 请求所有用户的标签
	 */
	private void handleUserTag() {
		Map<String, String> map = new HashMap<String, String>();
		HttpHelper.post(mContext, Resource.GET_USER_TAG_LIST, map,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						// Lists are cleared first because setData appends to mActiviyTags; without
						// this the server tags would be added after the cached ones.
						reDuction();
						mUserTags = response.parseValToList(UserTag.class);
						setData(mUserTags);
						// Keeps the stored user's usertag in step with the server: the private
						// tag's name when its isuse is "1", otherwise "".
						if (mUserPrivateTag != null) {
							if (mUserPrivateTag.getIsuse().equals("1")) {
								updateUserPrivateTagName(mUserPrivateTag
										.getTagname());
							} else {
								updateUserPrivateTagName("");
							}
						}
					}

					@Override
					public void onError(String error) {

					}
				});
	}

	private void setData(List<UserTag> mUserTags) {
		if (mUserTags != null) {
			for (int i = 0; i < mUserTags.size(); i++) {
				// If several tags have tagtype "1", the last one becomes mUserPrivateTag.
				if (mUserTags.get(i).getTagtype().equals("1")) {
					mUserPrivateTag = mUserTags.get(i);
				} else {
					if (mActiviyTags == null)
						mActiviyTags = new ArrayList<UserTag>();
					mActiviyTags.add(mUserTags.get(i));
				}
			}
		}

		// mActiviyTags is still null here when no non-private tag exists.
		mAdapter = new UserTagAdapter(mActiviyTags, mContext);
		mListView.setAdapter(mAdapter);
		checkPrivateTag();
	}

	/**
	 * 改变用户个性标签
	 */
	private void checkPrivateTag() {
		if (mUserPrivateTag != null) {
			showMprivateTxt(mUserPrivateTag.getTagname());
			if (mUserPrivateTag.getIsuse().equals("1"))
				mPrivateTag.setVisibility(View.VISIBLE);
			else
				mPrivateTag.setVisibility(View.GONE);
		} else {
			showMprivateTxt("");
		}
	}

	/**
	 * 点击之后改变 标签的Isuse的值
	 * 
	 * @param mUseTag
	 */
	public void checkUserTag(UserTag mUseTag) {
		// Any value other than "1", including "0", becomes "1".
		if (mUseTag.getIsuse().equals("1"))
			mUseTag.setIsuse("0");
		else
			mUseTag.setIsuse("1");
	}

	@Override
	public void onClick(View v) {
		// Below 100 every click, on any of the three views, only shows the toast.
		if (Integer.parseInt(praisenum) < 100)
			Toast.makeText(this, "您当前的赞还未达到100赞", Toast.LENGTH_SHORT).show();
		else if (v == mPrivateTxt || v == mRelativeEditText) {
			if (mUserPrivateTag != null) {
				Intent intent = new Intent(ChangeCallActivity.this,
						EditeUserTag.class);
				intent.putExtra("name", mUserPrivateTag.getTagname());
				intent.putExtra("tagid", mUserPrivateTag.getTagid());
				startActivityForResult(intent, INTENT_EDIT_USER_TAG);
			} else {
				Intent intent = new Intent(ChangeCallActivity.this,
						EditeUserTag.class);
				intent.putExtra("name", "");
				startActivityForResult(intent, INTENT_EDIT_USER_TAG);
			}
		} else if (v == mRelativtePrivate && mUserPrivateTag != null) {
			// A private tag with an empty name opens the editor instead of being toggled.
			if (mUserPrivateTag.getTagname().equals("")) {
				Intent intent = new Intent(ChangeCallActivity.this,
						EditeUserTag.class);
				intent.putExtra("name", mUserPrivateTag.getTagname());
				intent.putExtra("tagid", mUserPrivateTag.getTagid());
				startActivityForResult(intent, INTENT_EDIT_USER_TAG);
			} else if (mUserPrivateTag.getIsuse().equals("1")) {
				UpdateUserTag("", -1);
			} else {
				changeIsue(mUserPrivateTag);
				UpdateUserTag(mUserPrivateTag.getTagid(), -1);
			}
		}
	}

	/**
	 * 将其他所有标签的isuse 改为 "0"
	 * 
	 * @param mUserTag
	 */
	private void changeIsue(UserTag mUserTag) {
		// Compares by reference and zeroes every other tag, private tag included, so after the
		// handler sets the clicked tag to "1" at most one tag is in use.
		for (int i = 0; i < mUserTags.size(); i++) {
			if (mUserTag != mUserTags.get(i)) {
				mUserTags.get(i).setIsuse("0");
			}
		}
	}

	/**
	 * 更新个性标签
	 * 
	 * @param name
	 */
	private void showMprivateTxt(String name) {
		if (name.equals("")) {
			mPrivateTxt.setText("点击编辑");
			mPrivateTxt.setAlpha(0.6f);
		} else {
			mPrivateTxt.setText(name);
			mPrivateTxt.setAlpha(1.0f);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The new name is shown at once, then the list is fetched again from the server.
		if (requestCode == INTENT_EDIT_USER_TAG && resultCode == RESULT_CODE) {
			String name = data.getStringExtra("name");
			if (mUserPrivateTag != null)
				mUserPrivateTag.setTagname(name);
			showMprivateTxt(name);
			handleUserTag();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Same pattern as the private tag, with the list position forwarded so the handler knows
		// which tag to toggle.
		if (mActiviyTags.get(position).getIsuse().equals("1")) {
			UpdateUserTag("", position);
		} else {
			changeIsue(mActiviyTags.get(position));
			UpdateUserTag(mActiviyTags.get(position).getTagid(), position);
		}
	}

	/**
	 * 删除或者新增用户的标签
	 * 
	 * @param tagid
	 * @param position
	 */
	private void UpdateUserTag(String tagid, final int position) {
		if (!mIsHandler) {
			mIsHandler = true;
			Map<String, String> map = new HashMap<String, String>();
			// An empty tagid clears the current tag; "type" is always "2".
			map.put("tagid", tagid);
			map.put("type", "2");
			showProgress(null);
			HttpHelper.post(mContext, Resource.EDIT_USER_TAG_INFO, map,
					new HttpHelper.HttpCallback() {

						@Override
						public void onSuccess(Response response) {
							// The toggle is posted to mHandler so it runs in handleMessage, with
							// the position carried in msg.what.
							Message msg = Message.obtain();
							msg.what = position;
							mHandler.sendMessage(msg);
						}

						@Override
						public void onError(String error) {
							// On failure nothing is toggled; the progress is hidden and the flag
							// cleared so the user can click again.
							dismissProgress();
							mIsHandler = false;
						}
					});
		}
	}

	/**
	 * 更新本地用户和数据表中用户的个性标签名称
	 * 
	 * @param name
	 */
	private void updateUserPrivateTagName(String name) {
		UserNew mUser = EntityContext.getInstance().getCurrentUser(this);
		mUser.setUsertag(name);
		// The changed user is saved through EntityContext with the activity's database helper.
		EntityContext.getInstance().saveCurrentUser(getDbHelper(), mUser);
	}

	/**
	 * 更新用户的信息
	 * 
	 */
	private void UpDateUserNews() {
		UserNew mUser = EntityContext.getInstance().getCurrentUser(this);
		// Example: private tag "A" and activity tag "B" both in use gives usertag "" and eventtag
		// "B", because the loop below runs after and wins.
		if (mUserPrivateTag != null && mUserPrivateTag.getIsuse().equals("1")) {
			mUser.setUsertag(mUserPrivateTag.getTagname());
			mUser.setEventtag("");
		} else {
			mUser.setUsertag("");
		}
		if (mActiviyTags != null) {
			for (UserTag mTag : mActiviyTags) {
				// Tags not in use before the first in-use one reset eventtag to ""; the first
				// in-use one sets it and stops the loop.
				if (mTag.getIsuse().equals("1")) {
					mUser.setEventtag(mTag.getTagname());
					mUser.setUsertag("");
					break;
				} else {
					mUser.setEventtag("");
				}
			}
		} else
			mUser.setEventtag("");
		EntityContext.getInstance().saveCurrentUser(getDbHelper(), mUser);
	}

	@Override
	protected void onStop() {
		// Caches every tag with its current isuse so the next start shows the last state before
		// the server answers.
		String res = JSON.toJSONString(mUserTags);
		PreferencesUtils.saveUserTag(this, res);
		super.onStop();
	}

	private void getUserTag() {
		String mUserTagStr = PreferencesUtils.getUseTag(this);
		// A null string means nothing has been cached yet, so only the server request runs.
		if (mUserTagStr != null) {
			Response response = new Response();
			response.setValue(mUserTagStr);
			mUserTags = response.parseValToList(UserTag.class);
			setData(mUserTags);
		}
		handleUserTag();
	}

	private void reDuction() {
		// Set to null rather than cleared so setData builds a fresh list.
		mActiviyTags = null;
		mUserPrivateTag = null;
		if (mAdapter != null)
			mAdapter.notifyDataSetChanged();
	}

}
