/*
 * Shows the user's contact list and reacts to picks from it. Cached contacts appear at once; the
 * server list is then fetched and replaces them only when its JSON differs from the cached JSON,
 * and the new users are also written to the local database. The search box filters the full list
 * by nickname or its pinyin, and a letter side bar scrolls to a section. The ISINVITE extra picks
 * the click behaviour: "1" turns a contact tap into sending a chat-room invitation and closing,
 * and otherwise a tap opens that user's home page. The static sIsRefresh flag, the results from
 * other screens and the QR code handlers each trigger a new fetch.
 */
package com.quabera.plato.activity.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.AddressBookAdapter;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.Friend;
import com.quabera.plato.model.chat.PlatoQrCode;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoMenu;
import com.quabera.plato.view.PlatoSearchView;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.SideBar;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBookActivity extends Activity {

	private static final int REQUEST_QR_CODE = 1;

	private static final int REQUEST_CREATE_GROUP = 2;

	public static final int REQUEST_USER_HOME = 3;

	/**
	 * Shared by every instance. When it is true at onResume, one fetch runs and the flag is reset.
	 */
	public static boolean sIsRefresh = false;

	protected PlatoTitleBar mTitleBar;

	private PlatoMenu mPlatoMenu;

	protected ListView mLvAddressBook;

	protected PlatoSearchView mViewSearch;

	protected AddressBookAdapter mAdapter;

	/**
	 * The full, unfiltered contact list, reassigned on each changed server response. The search
	 * result list below is cleared and refilled on every keystroke.
	 */
	protected List<Friend> mRawData = new ArrayList<Friend>();

	protected List<Friend> mSearchResult = new ArrayList<Friend>();

	private String isInvite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_book);

		mLvAddressBook = (ListView) findViewById(R.id.lv_address_book);
		mViewSearch = (PlatoSearchView) findViewById(R.id.view_search);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mAdapter = new AddressBookAdapter(this);
		mLvAddressBook.setAdapter(mAdapter);

		// The starting intent must carry extras, because getExtras() is dereferenced directly.
		// Only the exact string "1" selects invite mode.
		isInvite = getIntent().getExtras().getString(Extra.ISINVITE);

		SideBar sideBar = (SideBar) findViewById(R.id.view_side_bar);
		TextView tvSideBarIndicator = (TextView) findViewById(R.id.tv_side_bar_indicator);
		sideBar.setTextView(tvSideBarIndicator);
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// The touched letter's first character is looked up. A result of -1 means no
				// contact falls under that letter, so the list does not scroll.
				int position = mAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					mLvAddressBook.smoothScrollToPosition(position);
				}
			}
		});

		// Showing the cached list first keeps the screen populated while the server request below
		// is in flight.
		mRawData = DataCache.getCachedContacts(this, Friend.class);
		setAdapter(mRawData);

		mViewSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty query restores the full list through the address-book setter; a
				// non-empty one goes through the separate search-result setter.
				if (TextUtils.isEmpty(s)) {
					// 搜索框为空时显示通讯录
					setAdapter(mRawData);

				} else {
					// 搜索框不为空时显示搜索结果
					mSearchResult.clear();
					// For example, if a nickname's spelling is "zhangsan", the typed query "ZH"
					// matches through the lower-cased comparison.
					for (Friend contact : mRawData) {

						// Nicknames are also matched on their pinyin spelling, so Latin letters
						// can find Chinese names. Each string is tried in both cases, with the
						// typed text lower-cased for the lower-case forms, so a query in mixed
						// case matches too.
						String chinese = CharacterParser.getInstance()
								.getSelling(contact.getNickname());

						//昵称或其拼音包含关键字时加入结果
						if (contact.getNickname().toLowerCase()
								.contains(s.toString().toLowerCase())
								|| contact.getNickname().toUpperCase()
								.contains(s)
								|| chinese.toUpperCase().contains(s)
								|| chinese.toLowerCase().contains(s.toString().toLowerCase())) {
							mSearchResult.add(contact);
						}
					}
					mAdapter.setDataForSearchResult(mSearchResult);
				}
			}

		});

		initTitleBar();

		mLvAddressBook.setLongClickable(true);

		if (!"1".equals(isInvite)) {

			mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					Friend contact = (Friend) parent.getAdapter().getItem(
							position);
					// View type 0 is the group-chat entry row, which opens the current user's
					// group chat list. Any other type is a contact, whose home page opens for a
					// result so that a 1001 reply triggers a refetch.
					switch (parent.getAdapter().getItemViewType(position)) {
						case 0:
							Intent groupChatList = new Intent(
									AddressBookActivity.this,
									GroupChatListActivity.class);
							groupChatList.putExtra(Extra.USER_ID, EntityContext
									.getInstance()
									.getCurrentUserId(AddressBookActivity.this));
							groupChatList.putExtra(Extra.TYPE, "1");
							startActivity(groupChatList);
							break;
						default:
							Intent intent = new Intent(AddressBookActivity.this,
									UserHomeActivity.class);
							intent.putExtra(Extra.USER_ID, contact.getUserid());
							startActivityForResult(intent, REQUEST_USER_HOME);
					}
				}
			});

			handleQueryAddressBook();

		} else {

			mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					switch (parent.getAdapter().getItemViewType(position)) {
						case 0:
							Intent groupChatList = new Intent(
									AddressBookActivity.this,
									GroupChatListActivity.class);
							groupChatList.putExtra(Extra.USER_ID, EntityContext
									.getInstance()
									.getCurrentUserId(AddressBookActivity.this));
							groupChatList.putExtra(Extra.TYPE, "1");
							// The invite mode adds FROM "invite", which the normal mode omits.
							groupChatList.putExtra(Extra.FROM, "invite");
							startActivity(groupChatList);

							break;

						// Only view type 1 sends an invitation; any other type is ignored in
						// invite mode.
						case 1:
							Friend friend = (Friend) parent.getAdapter()
									.getItem(position);
							handleSendInviteMessage(friend.getUserid());
							break;

					}
				}
			});

			handleQueryAddressBook();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if(sIsRefresh) {
			handleQueryAddressBook();
			sIsRefresh = false;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending requests tagged "plato_normal" in the shared request queue are cancelled as the
		// screen is destroyed.
		HttpUtil.getInstance(this).getRequestQueue().cancelAll("plato_normal");
	}


	protected void setAdapter(List<Friend> rawData) {
		mAdapter.setDataForAddressBook(rawData);
	}

	/**
	 * Posts type=1 to the user-list resource. A null value empties the list and the cached JSON. A
	 * value equal to the cached JSON changes nothing, since that list is already shown. A
	 * different value is parsed from "userlist", shown, cached and saved user by user. Errors are
	 * ignored, so the shown list stays as it was.
	 */
	protected void handleQueryAddressBook() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "1");
		HttpHelper.post(this, Resource.GET_USER_LIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						if (response.getValue() == null) {
							if (mRawData == null) {
								mRawData = new ArrayList<Friend>();
							}
							mRawData.clear();
							setAdapter(mRawData);

							DataCache.saveContactsJson(AddressBookActivity.this, null);

						} else {
							if (!response.getValue().equals(
									DataCache.getContactsJson(AddressBookActivity.this))) {
								// getListInVal may return null, which is replaced by an empty
								// list before the users are written to the database.
								mRawData = response.getListInVal(true, "userlist", Friend.class);
								if (mRawData == null) {
									mRawData = new ArrayList<Friend>();
								}
								setAdapter(mRawData);

								DataCache.saveContactsJson(AddressBookActivity.this, response.getValue());

								if (mRawData != null) {
									DatabaseHelper dbHelper = new DatabaseHelper(AddressBookActivity.this);
									// Each Friend is written through its UserNew type, using one
									// database helper for the whole loop that is closed
									// afterwards.
									for (UserNew user : mRawData) {
										UserDao.updateUser(dbHelper, user);
									}
									dbHelper.close();
								}

							}
						}
					}

					@Override
					public void onError(String message) {

					}

				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_QR_CODE) {
			// The scanner reports success with result code 200, not RESULT_OK, and returns the
			// text under "extra_qr_code".
			if (resultCode == 200) {
				// 二维码扫描结果
				String qrCode = data.getStringExtra("extra_qr_code");
				parseQrCode(qrCode);
			}
		} else if (requestCode == REQUEST_CREATE_GROUP) {
			if (resultCode == RESULT_OK) {
				String[] userIds = data.getStringArrayExtra(Extra.MEMBER_IDS);
				String[] nicknames = data
						.getStringArrayExtra(Extra.MEMBER_NICKNAMES);
				ChatUtils.handleCreateGroupChat(this, userIds, nicknames);
			}
		} else if (requestCode == REQUEST_USER_HOME) {
			// The user home screen answers 1001 when the contact list needs reloading.
			if (resultCode == 1001) {
				handleQueryAddressBook();
			}
		}
	}

	private void initTitleBar() {
		mTitleBar.addLeftButton(R.drawable.icon_back);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * The toast is shown first, then the list is refetched so that the new friend appears.
	 */
	protected void onAddFriendByQrCodeSuccess() {
		showToast("添加成功");
		handleQueryAddressBook();
	}

	private void handleScanQrCode(String friendid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", friendid);
		HttpHelper.post(this, Resource.ADD_CONTACT, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						onAddFriendByQrCodeSuccess();
					}

					@Override
					public void onError(String message) {
						showToast(message);
					}

				});
	}

	/**
	 * Posts the friend's id as frienduserid. On success it shows a toast and refetches the list;
	 * on failure the server's message is shown.
	 */
	private void handleDeleteFriend(Friend friend) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("frienduserid", friend.getUserid());
		HttpHelper.post(this, Resource.DELETE_FRIEND, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						showToast("删除成功");
						handleQueryAddressBook();
					}

					@Override
					public void onError(String message) {
						showToast(message);
					}

				});
	}


	public void showToast(CharSequence message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * An empty code does nothing, and a null parse result is silently ignored. A type of
	 * "userinfo" opens that user's home page and "addfriend" adds the user through the server.
	 * Unknown types and JSON parse failures show the same toast.
	 */
	protected void parseQrCode(String qrCode) {
		if (!TextUtils.isEmpty(qrCode)) {
			try{
				PlatoQrCode code = JSON.parseObject(qrCode, PlatoQrCode.class);
				if (code != null) {
					if ("userinfo".equals(code.getType())) {
						// 打开个人主页
						Intent intent = new Intent(this, UserHomeActivity.class);
						intent.putExtra(Extra.USER_ID, code.getUserid());
						startActivity(intent);
					} else if ("addfriend".equals(code.getType())) {
						handleScanQrCode(code.getUserid());
					} else {
						showToast("无法识别的二维码数据");
					}
				}
			}catch (Exception e){
				showToast("无法识别的二维码数据");
			}
		}
	}

	/**
	 * Produces JSON of type "addfriend" carrying the given user id, the form that parseQrCode
	 * turns into an add-friend request.
	 */
	protected String generateQrCode(String userId) {
		PlatoQrCode code = new PlatoQrCode();
		code.setType("addfriend");
		code.setUserid(userId);
		return JSON.toJSONString(code);
	}

	/**
	 * Sends a one-to-one text message marked with type "16". It carries the sender's id and
	 * nickname, plus the chat room's id and name from preferences stored under the moment keys.
	 * The message is added to the local conversation before sending. Success and error both show a
	 * toast and close the screen, moved onto the UI thread with runOnUiThread.
	 */
	public void handleSendInviteMessage(String userid) {
		UserNew currentUser = EntityContext.getInstance().getCurrentUser(this);
		// 获取当前conversation对象
		EMConversation conversation = EMChatManager.getInstance().getConversationByType(userid,
				EMConversation.EMConversationType.Chat);
		// 创建一条文字消息
		EMMessage.ChatType type = EMMessage.ChatType.Chat;
		EMMessage message = ChatUtils.buildTextMessage("[聊天室邀请]");
		message.setChatType(type);
		message.setReceipt(userid);
		message.setAttribute("userid", currentUser.getUserid());
		message.setAttribute("nickname", currentUser.getNickname());
		message.setAttribute("type", "16");
		message.setAttribute(Extra.MOMENT_ID, PreferencesUtils.getChatRoomId(this));
		message.setAttribute(Extra.MOMENT_CONTENT, PreferencesUtils.getChatRoomName(this));
		conversation.addMessage(message);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

			@Override
			public void onSuccess() {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("邀请成功！");
						finish();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, final String errorMessage) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("邀请失败！" + errorMessage);
						finish();
					}
				});

			}
		});

	}

}
