/*
 * Shows the detail screen for one chat room whose id and name arrive as intent extras. onCreate
 * looks up the local conversation and room through EMChatManager and closes the screen if there is
 * no conversation. Otherwise it fills the member grid from the database cache, asks the server for
 * the member list, and starts QueryChatRoom to fetch the room from the chat server.
 * handleQueryMembers refreshes the grid, the user table and the cache. The bookmark row adds or
 * removes the room as a favorite over HTTP and keeps a stored flag and its label in step.
 */
package com.quabera.plato.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.mercy.InviteToChatRoomActivity;
import com.quabera.plato.adapters.ChatMemberAdapter;
import com.quabera.plato.db.GroupCacheDao;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.MyGridView;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMConversation;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomDetailActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Used as the Context for HTTP calls, intents and toasts.
	 */
	protected Context mContext = this;
	private PlatoTitleBar mTitleBar;
	private RelativeLayout mRlytShowAllMembers;
	private MyGridView mGvMembers;
	private TextView mTvChatRoomName;
	private TextView mTvShowAllMembers;
	private ChatMemberAdapter mMemberAdapter;
	private String mChatRoomId;
	private String mChatRoomName;
	private String mCount;
	/**
	 * Read once for the first bookmark label; clicks read the stored flag again instead of this
	 * field.
	 */
	private String mIsfavorite;
	private TextView mTvBookmark;

	private EMChatRoom mChatRoom;
	private List<String> mMemberIds;
	/**
	 * Stays null until handleQueryMembers succeeds, so the show-all row does nothing before then.
	 */
	private List<UserNew> mMembers;
	private String[] mMemberNames;
	private QueryChatRoom mQueryChatRoomTask;
	private EMConversation mConversation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chatroom_detail);

		mChatRoomId = getIntent().getStringExtra(Extra.CHATROOM_ID);
		mChatRoomName = getIntent().getStringExtra(Extra.CHATROOM_NAME);
		mCount = getIntent().getStringExtra(Extra.AFFILIATIONS_COUNT);
		mIsfavorite = PreferencesUtils.getIsFavorite(this);

		// With no conversation the screen finishes before initViews, so no view field is ever set.
		mConversation = EMChatManager.getInstance().getConversationByType(
				mChatRoomId, EMConversation.EMConversationType.ChatRoom);
		// May be null when the room is not known locally; the adapter then gets a null owner.
		mChatRoom = EMChatManager.getInstance().getChatRoom(mChatRoomId);

		if (mConversation == null) {
			showToast("数据出错啦");
			this.finish();
		} else {
			initViews();
			
			// 显示聊天室，先显示出来一部分，然后再去检索
			if (mChatRoom != null) {
				mMemberIds = mChatRoom.getMembers();
				mTvChatRoomName.setText(mChatRoom.getName());
				mMemberAdapter.setDataForChatRoom(GroupCacheDao
						.getMembersCache(getDbHelper(), mChatRoomId));
				// The member list is queried here, so the task below gets "0" and does not query
				// it again.
				handleQueryMembers();
			}
			mQueryChatRoomTask = new QueryChatRoom();
			// Local room present gives ["id", "0"]; absent gives ["id", "1"], and the task queries
			// members once the server returns the room.
			mQueryChatRoomTask.execute(new String[] { mChatRoomId, mChatRoom == null ? "1" : "0" });

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_show_all_chatroom_members:
			if (mMembers != null) {
				Intent intent = new Intent(mContext,
						GroupChatMembersActivity.class);
				intent.putExtra(Extra.GROUP_MEMBER_LIST_MODE, 5);
				// The cast needs the server list to be an ArrayList for the extra to be accepted.
				intent.putParcelableArrayListExtra(Extra.MEMBERS,
						(ArrayList<? extends Parcelable>) mMembers);
				startActivity(intent);
			}

			break;

		case R.id.rlyt_invite_friends:
			// The invite screen starts only when the stored room id and name both exist; the
			// intent carries no extras.
			if (PreferencesUtils.getChatRoomId(this)!=null&&PreferencesUtils.getChatRoomName(this)!=null) {
				Intent intent = new Intent(this,InviteToChatRoomActivity.class);
				startActivity(intent);
				
			}
			
			break;
			
		case R.id.rlyt_bookmark_room:
			// The stored flag is read at click time: "1" sends the delete request, any other value
			// sends the add request.
			if("1".equals(PreferencesUtils.getIsFavorite(this))){
				Map<String, String> params = new HashMap<String, String>();
				params.put("targettype", "2");
				params.put("targetid", mChatRoomId);
				HttpHelper.post(mContext, Resource.DEL_FAVOIRTE, params,
						new HttpHelper.HttpCallback() {
							
							@Override
							public void onSuccess(Response response) {
								// On success the stored flag and the label are both flipped, so
								// the next click sends the opposite request.
								System.out.println(response);
								Toast.makeText(ChatRoomDetailActivity.this,"取消收藏成功",Toast.LENGTH_SHORT).show();
								PreferencesUtils.saveIsFavorite(ChatRoomDetailActivity.this, "0");
								mTvBookmark.setText("收藏聊天室");
							}
							
							@Override
							public void onError(String error) {
								Log.i(TAG, "onError: 取消收藏失败----------------------------------"+error);
							}
						});
				
			} else {
				Map<String, String> params = new HashMap<String, String>();
				params.put("targettype", "2");
				params.put("targetid", mChatRoomId);
				HttpHelper.post(mContext, Resource.ADD_FAVORITE, params,
						new HttpHelper.HttpCallback() {
							
							@Override
							public void onSuccess(Response response) {
								System.out.print(response);
								Toast.makeText(ChatRoomDetailActivity.this,"收藏成功",Toast.LENGTH_SHORT).show();
								PreferencesUtils.saveIsFavorite(ChatRoomDetailActivity.this,"1");
								mTvBookmark.setText("取消收藏");
								
							}
							
							@Override
							public void onError(String error) {
								Log.i(TAG, "onError: 收藏失败-------------------------------");
								
							}
						});
			}
			
			
			break;

		default:
			break;
		}
	}

	/**
	 * Posts for this room's user list. On success it rebuilds mMemberIds in server order, updates
	 * stored users, refreshes the grid and overwrites the member cache that onCreate reads next
	 * time. Errors are ignored, so the cached grid stays.
	 */
	private void handleQueryMembers() {

		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "11");
		params.put("roomid", mChatRoomId);
		HttpHelper.post(mContext, Resource.GET_USER_LIST, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onError(String error) {

					}

					@Override
					public void onSuccess(Response response) {
						mMembers = response.getListInVal(true, "userlist",
								UserNew.class);
						mMemberIds = new ArrayList<String>();
						for (int i = 0; i < mMembers.size(); i++) {
							mMemberIds.add(mMembers.get(i).getUserid());
						}
						UserDao.updateUsers(getDbHelper(), mMembers);
						mMemberAdapter.setDataForChatRoom(mMembers);
						// The count comes from the stored room count, not from the size of the
						// list just received.
						mTvShowAllMembers.setText(String.format(
								getString(R.string.room_chat_show_all_members),
								PreferencesUtils.getChatRoomCount(ChatRoomDetailActivity.this)));
						// 更新当前缓存
						GroupCacheDao.saveMembersCache(getDbHelper(), mChatRoomId, response.getValue());
					}
				});
	}

	/**
	 * doInBackground runs off the UI thread and replaces mChatRoom; onPostExecute then runs on the
	 * UI thread. A thrown EaseMobException or a null room gives false, and nothing is updated.
	 */
	class QueryChatRoom extends AsyncTask<String, String, Boolean> {
		private boolean isRequery = false;

		@Override
		protected Boolean doInBackground(String... params) {
			// The second task argument selects a requery: only "1" makes onPostExecute ask the
			// member list again; onCreate passes "1" only when no local chat room existed, since
			// otherwise it already called handleQueryMembers.
			isRequery = "1".equals(params[1]);
			try {
				mChatRoom = EMChatManager.getInstance().fetchChatRoomFromServer(
						params[0]);
				return mChatRoom != null;
			} catch (EaseMobException e) {
				Log.e(TAG, "", e);
				return false;
			}

		}

		@Override
		protected void onPostExecute(Boolean result) {

			if (result) {
				mMemberIds = mChatRoom.getMembers();
				// The name comes from the intent extra, not from the fetched room, so it replaces
				// the local room name set in onCreate.
				mTvChatRoomName.setText(getIntent()
						.getStringExtra(Extra.CHATROOM_NAME));
				if (isRequery) {
					handleQueryMembers();
				}
			}

		}

	}

	/**
	 * Binds the views and listeners and must run before any of the view fields are used. The
	 * adapter takes the owner of the local room at this point and is not updated after the server
	 * fetch.
	 */
	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_chatroom_title);
		mGvMembers = (MyGridView) findViewById(R.id.gv_chatroom_members);
		mTvChatRoomName = (TextView) findViewById(R.id.tv_chatroom_name);
		mRlytShowAllMembers = (RelativeLayout) findViewById(R.id.rlyt_show_all_chatroom_members);
		mTvShowAllMembers = (TextView) findViewById(R.id.tv_show_all_chatroom_member);
		mTvBookmark = (TextView) findViewById(R.id.tv_bookmark);
		findViewById(R.id.rlyt_invite_friends).setOnClickListener(this);
		findViewById(R.id.rlyt_bookmark_room).setOnClickListener(this);
		mTvChatRoomName.setText(getIntent().getStringExtra(Extra.CHATROOM_NAME));
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				onBackPressed();
			}
		});
		// Only "0" shows the add label; "1", null or any other value shows the remove label.
		if("0".equals(mIsfavorite)){
			mTvBookmark.setText("收藏聊天室");
		}else{
			mTvBookmark.setText("取消收藏");
		}
		
		mMemberAdapter = new ChatMemberAdapter(mContext,mChatRoom == null ? null :mChatRoom.getOwner());
		mGvMembers.setAdapter(mMemberAdapter);
		mGvMembers.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Lifting a finger on the grid leaves removal mode and consumes the event
				boolean reset = false;
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					// The touch is consumed only when the adapter was in removal mode; returning
					// false otherwise lets the grid handle normal taps.
					if (mMemberAdapter.getRemoving()) {
						mMemberAdapter.setRemoving(false);
						reset = true;
					}
					break;
				default:
					break;
				}
				return reset;
			}
		});
		mRlytShowAllMembers.setOnClickListener(this);
		// Filled from the stored room count before any server data arrives.
		mTvShowAllMembers.setText(String.format(
				getString(R.string.room_chat_show_all_members),
				PreferencesUtils.getChatRoomCount(this)));

	}

	@Override
	public void showToast(CharSequence msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

}
