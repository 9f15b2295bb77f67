/*
 * Shows the signed-in user's contacts in a ListView backed by AddressBookAdapter, first from
 * DataCache and then from a server user-list request. Text typed in the search view filters
 * mRawData into mSearchResult, and clearing the text restores the full list; the side bar scrolls
 * the list to a letter's section. Row clicks open the group chat list or a contact's home page,
 * or, when the launching intent's ISINVITE extra is "1", send a chat-room invitation to the tapped
 * friend and close the screen. The list is reloaded on creation, on resume when the static
 * sIsRefresh flag is set, after a user home page returns 1001, and after a friend is added.
 */
package com.quabera.plato.view.activity.friends;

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
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.PlatoQrCode;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.AddressBookAdapter;
import com.quabera.plato.view.widget.PlatoMenu;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.SideBar;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBookActivity extends Activity {

	/**
	 * Request codes for startActivityForResult; onActivityResult picks its branch by comparing
	 * against them.
	 */
	private static final int REQUEST_QR_CODE = 1;
	private static final int REQUEST_CREATE_GROUP = 2;
	public static final int REQUEST_USER_HOME = 3;

	protected ListView mLvAddressBook;
	protected PlatoSearchView mViewSearch;
	protected PlatoTitleBar mTitleBar;
	protected AddressBookAdapter mAdapter;
	/**
	 * Full contact list; the search filter and the server refresh both read it, and it is replaced
	 * wholesale by the cache or the parsed response, so readers null-check it.
	 */
	protected List<Friend> mRawData = new ArrayList<Friend>();
	protected List<Friend> mSearchResult = new ArrayList<Friend>();
	private PlatoMenu mPlatoMenu;
	/**
	 * Static, so one flag serves every instance; onResume reloads from the server when it is set
	 * and then clears it.
	 */
	public static boolean sIsRefresh = false;
	private String num;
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

		// Requires the launching intent to carry an extras bundle; the ISINVITE value "1" selects
		// invite mode below.
		isInvite = getIntent().getExtras().getString(Extra.ISINVITE);

		SideBar sideBar = (SideBar) findViewById(R.id.view_side_bar);
		TextView mTvSideBar = (TextView) findViewById(R.id.tv_side_bar_indicator);
		sideBar.setTextView(mTvSideBar);
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// Only the first character of the touched letter is used; -1 means the adapter has
				// no section for it, so the list stays where it is.
				int position = mAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					mLvAddressBook.smoothScrollToPosition(position);
				}
			}
		});

		// The cached list is shown at once so the screen is filled while handleQueryAddressBook
		// runs.
		mRawData = DataCache.getCachedContacts(this);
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
				// Empty text switches back to the normal address-book data rather than the
				// search-result data.
				if (TextUtils.isEmpty(s)) {
					setAdapter(mRawData);
				} else {
					// The same result list is reused, so it is cleared on every edit to hold only
					// matches for the current text.
					mSearchResult.clear();
					if (mRawData != null)
					for (Friend contact : mRawData) {
						// A nickname matches when its lower- or upper-cased form, or its spelling
						// from CharacterParser in either case, contains the typed text. The typed
						// text is lower-cased for the lower-cased forms, so mixed-case input
						// matches too.
						String selling = CharacterParser.getInstance()
								.getSelling(contact.getNickname());
						if (contact.getNickname().toLowerCase()
								.contains(s.toString().toLowerCase())
								|| contact.getNickname().toUpperCase()
										.contains(s)
								|| selling.toUpperCase().contains(s)
								|| selling.toLowerCase().contains(s.toString().toLowerCase())) {
							mSearchResult.add(contact);
						}
					}
					mAdapter.setDataForSearchResult(mSearchResult);
				}
			}
		});

		initTitleBar();

		mLvAddressBook.setLongClickable(true);

		// Both modes load the list from the server; they differ only in what a row click does.
		if (!"1".equals(isInvite)) {
			mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Friend contact = (Friend) parent.getAdapter().getItem(
							position);
					// View type 0 is the row that opens the group chat list; any other type is
					// treated as a contact.
					int type = parent.getAdapter().getItemViewType(position);
					switch (type) {
					case 0:
						Intent intent = new Intent(AddressBookActivity.this,
								GroupChatListActivity.class);
						intent.putExtra(Extra.USER_ID, EntityContext
								.getInstance().getCurrentUserId(
										AddressBookActivity.this));
						intent.putExtra(Extra.TYPE, "1");
						startActivity(intent);

						break;

					default:
						Intent intent2 = new Intent(AddressBookActivity.this,
								UserHomeActivity.class);
						intent2.putExtra(Extra.USER_ID, contact.getUserId());
						// Started for a result so that a 1001 reply from the contact's home page
						// triggers a reload in onActivityResult.
						startActivityForResult(intent2, REQUEST_USER_HOME);
						break;
					}
				}
			});

			handleQueryAddressBook();
		} else {
			// 邀请模式：点击好友发送聊天室邀请
			mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// In invite mode only view types 0 and 1 react; type 0 opens the group chat
					// list tagged with FROM "invite", type 1 invites that friend, and any other
					// type does nothing.
					int type = parent.getAdapter().getItemViewType(position);
					switch (type) {

					case 0:
						Intent intent = new Intent(AddressBookActivity.this,
								GroupChatListActivity.class);
						intent.putExtra(Extra.USER_ID, EntityContext
								.getInstance().getCurrentUserId(
										AddressBookActivity.this));
						intent.putExtra(Extra.TYPE, "1");
						intent.putExtra(Extra.FROM, "invite");
						startActivity(intent);
						break;
					case 1:
						Friend contact = (Friend) parent.getAdapter().getItem(
								position);
						handleSendInviteMessage(contact.getUserId());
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
		if (sIsRefresh) {
			handleQueryAddressBook();
			// Cleared right after the request is posted, not when it completes.
			sIsRefresh = false;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops queued requests tagged "plato_normal" once the activity is gone.
		HttpUtil.getInstance(this).getRequestQueue()
				.cancelAll("plato_normal");
	}

	protected void setAdapter(List<Friend> rawData) {
		mAdapter.setDataForAddressBook(rawData);
	}

	/**
	 * Posts type=1 to the user-list resource and handles three outcomes: a null value empties the
	 * list and the cache; a value equal to the cached JSON changes nothing, since the list already
	 * came from that cache; any other value is parsed, shown, cached and written to the local user
	 * table. Errors are ignored, so the current list stays on screen.
	 */
	protected void handleQueryAddressBook() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
		HttpHelper.post(this, Resource.GET_USER_LIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
                        if (response.getValue() == null) {// 列表为空时重设Adapter并清掉缓存
							if (mRawData == null)
								mRawData = new ArrayList<Friend>();
							mRawData.clear();
							setAdapter(mRawData);
							DataCache.saveContactsJson(AddressBookActivity.this, null);
                        } else if (!response.getValue().equals(
                                DataCache.getContactsJson(AddressBookActivity.this))) {
							// The contacts sit under the "userlist" key of the response value.
							mRawData = response.getListInVal(true,
									"userlist", Friend.class);
							setAdapter(mRawData);
							DataCache.saveContactsJson(
									AddressBookActivity.this, response.getValue());

							// 更新用户数据库
							if (null != mRawData) {
								DatabaseHelper mDatabaseHelper = new DatabaseHelper(
										AddressBookActivity.this);
								for (Friend user : mRawData) {
									// Converts each Friend to a UserNew by serialising it to JSON
									// and parsing it back, so only fields with matching names
									// carry over.
									UserDao.updateUser(mDatabaseHelper, JSON.parseObject(JSON.toJSONString(user), UserNew.class));
								}
								// A helper is opened for each refresh and closed once every friend
								// is written.
								mDatabaseHelper.close();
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
			// The scanner reports a successful scan with result code 200 and the raw text in
			// "extra_qr_code".
			if (resultCode == 200) {
				parseQrCode(data.getStringExtra("extra_qr_code"));
			}
		} else if (requestCode == REQUEST_CREATE_GROUP) {
			if (resultCode == RESULT_OK) {
				// The member-selection screen returns parallel arrays of member ids and nicknames
				// for creating the group.
				ChatUtils.handleCreateGroupChat(this,
						data.getStringArrayExtra(Extra.MEMBER_IDS),
						data.getStringArrayExtra(Extra.MEMBER_NICKNAMES));
			}
		} else if (requestCode == REQUEST_USER_HOME) {
			// 1001 from the user home page triggers a reload of the contact list.
			if (resultCode == 1001) {
				handleQueryAddressBook();
			}

		}

	}

	private void initTitleBar() {
		mTitleBar.addLeftButton(R.drawable.icon_back);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Shows a success toast and reloads the list so the new friend appears.
	 */
	protected void onAddFriendByQrCodeSuccess() {
		showToast("添加成功");
		handleQueryAddressBook();
	}

	/**
	 * Sends an add-contact request for the scanned user id; success goes through
	 * onAddFriendByQrCodeSuccess, and failure shows the server's message.
	 */
	private void handleScanQrCode(String userid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", userid);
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

	private void handleDeleteFriend(Friend friend) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("frienduserid", friend.getUserId());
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
		Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Decodes the scanned text as JSON into PlatoQrCode: type "userinfo" opens that user's home
	 * page, "addfriend" sends a friend request, and any other type or a parse exception shows an
	 * unrecognised-code toast. Empty text and a null parse result are ignored without a message.
	 */
	protected void parseQrCode(String qrCode) {
		if (!TextUtils.isEmpty(qrCode)) {
			try {
				PlatoQrCode instance = JSON.parseObject(qrCode,
						PlatoQrCode.class);
				if (instance != null) {
					if ("userinfo".equals(instance.getType())) {
						Intent intent = new Intent(AddressBookActivity.this,
								UserHomeActivity.class);
						intent.putExtra(Extra.USER_ID, instance.getUserid());
						startActivity(intent);
					} else if ("addfriend".equals(instance.getType())) {
						handleScanQrCode(instance.getUserid());
					} else {
						showToast("无法识别的二维码数据");
					}
				}
			} catch (Exception e) {
				showToast("无法识别的二维码数据");
			}
		}
	}

	/**
	 * Builds the payload parseQrCode reads back, with type "addfriend", so scanning it sends a
	 * friend request for myUserId.
	 */
	protected String generateQrCode(String myUserId) {
		PlatoQrCode instance = new PlatoQrCode();
		instance.setType("addfriend");
		instance.setUserid(myUserId);
		return JSON.toJSONString(instance);
	}

	/**
	 * The argument is the receiving friend's user id. Builds a text message marked with attribute
	 * type "16", the sender's id and nickname, and the current chat room's id and name stored
	 * under the MOMENT_ID and MOMENT_CONTENT keys. Both send callbacks go through runOnUiThread,
	 * because toasts and finish must run on the main thread, and both close the activity.
	 */
	public void handleSendInviteMessage(String string) {
		UserNew currentUser = EntityContext.getInstance().getCurrentUser(this);
		EMConversation conversation = EMChatManager.getInstance()
				.getConversationByType(string, EMConversation.EMConversationType.Chat);
		EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
		String text = "[聊天室邀请]";
		final EMMessage message = ChatUtils.buildTextMessage(text);
		message.setChatType(chatType);
		message.setReceipt(string);
		message.setAttribute("userid", currentUser.getUserid());
		message.setAttribute("nickname", currentUser.getNickname());
		message.setAttribute("type", "16");
		message.setAttribute(Extra.MOMENT_ID,
				PreferencesUtils.getChatRoomId(this));
		message.setAttribute(Extra.MOMENT_CONTENT,
				PreferencesUtils.getChatRoomName(this));
		// Added to the local conversation before sending, so it appears in chat history whatever
		// the send result.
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
			public void onError(int errorCode, final String error) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("邀请失败！"+error);
						finish();
					}
				});
			}
		});
	}

}
