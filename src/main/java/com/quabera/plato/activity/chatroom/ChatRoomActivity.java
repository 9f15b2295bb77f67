/*
 * Runs a group chat for one room. The room read from the launching intent supplies the id of the
 * easemob conversation. Room detail, room editing and friend picking are fragments swapped into
 * flyt_container, and public getters expose the room, conversation and input helpers. Outgoing
 * messages carry the sender's profile as attributes, are added to the conversation, sent, and
 * followed by a refresh of the room fragment. Incoming messages arrive through onEvent between
 * onResume and onStop and are filtered by room id. A group listener, registered in onCreate and
 * removed in onDestroy, closes the screen when the user is removed or the room is destroyed;
 * leaving and inviting are HTTP posts told apart by actiontype.
 */
package com.quabera.plato.activity.chatroom;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.quabera.plato.R;
import com.quabera.plato.activity.chat.ChatBaseActivity;
import com.quabera.plato.activity.chat.FriendsFragment;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.SoundMeter;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.view.ButtonPaoPao;
import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.GroupChangeListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室页面
 */
public class ChatRoomActivity extends ChatBaseActivity implements
		EMEventListener {
	public static final String EXTRA_ROOM = "extra_room";// 传递房间信息的key

	public static final int REQUEST_EDIT_CHAT_ROOM = 1;// 编辑群

	private ChatRoom mCurrentRoom; // 当前房间信息
	private EMConversation mConversation;// 当前会话

	private ChatRoomFragment mChatRoomFragment;// 房间详情fragment
	private EditChatRoomFragment mEditChatRoomFragment;// 编辑房间信息fragment
	private FriendsFragment mFriendsFragment;// 选择好友fragment

	private ImageView mIvBackground;// 背景（房间背景图）

	private MyGroupListener mGroupListener;
	/**
	 * Built on first request by getPressToSpeakListener and then reused.
	 */
	private PressToSpeakListener mPressToSpeakListener;

	private Handler mHandler;// 主线程handler

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_chat_room);
		initCommonViews(mCommonViews);
		// The room arrives as a Serializable under EXTRA_ROOM (the room list puts it so); every
		// later step reads its id.
		mCurrentRoom = (ChatRoom) getIntent().getSerializableExtra(EXTRA_ROOM);

		// finish() does not return, so with a null room the method returns here before anything
		// dereferences mCurrentRoom.
		if (mCurrentRoom == null) {
			showToast(R.string.get_data_error);
			finish();
			return;
		}
		mHandler = new Handler();
		// The conversation is keyed by the room id, the same id that handleSendMessage sets as the
		// receipt.
		mConversation = EMChatManager.getInstance().getConversation(
				mCurrentRoom.getId());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mCurrentRoom is null here when the intent carried no room; the activity is already
		// finishing then, and every step below reads the room.
		if (mCurrentRoom == null) {
			return;
		}
		initViews();

		mGroupListener = new MyGroupListener();
		EMGroupManager.getInstance().addGroupChangeListener(mGroupListener);

		mChatRoomFragment = new ChatRoomFragment();
		FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
		ts.replace(R.id.flyt_container, mChatRoomFragment);
		ts.commitAllowingStateLoss();
	}

	/**
	 * 发消息
	 */
	@Override
	public void handleSendMessage(EMMessage message) {
		// Ordinary messages go out with type "1"; only member-change messages use another type.
		handleSendMessage(message, "1");
	}

	/**
	 * 发送消息
	 * 
	 * @param message
	 *            消息（内容）
	 * @param type
	 *            消息类型（当type=5为成员变更消息（进出房间））
	 */
	public void handleSendMessage(EMMessage message, String type) {
		// The stored user is dereferenced with no null check, so a signed-in user must exist
		// before anything is sent.
		User user = EntityContext.getInstance().getUser(mContext);
		message.setReceipt(mCurrentRoom.getId());// 设置对方id（房间id）
		message.setChatType(EMMessage.ChatType.GroupChat);// 群聊类型
		message.setAttribute("userid",
				user.getUserid());// 发送者用户id
		message.setAttribute("nickname",
				user.getNickname()); // 发送人昵称
		message.setAttribute("photo",
				user.getPhoto()); // 发送人头像
		message.setAttribute("sex", user.getSex()); // 发送人性别
		message.setAttribute("mood", user.getMood()); // 发送人用户心情
		message.setAttribute("islock",
				user.getIslock());
		// Only usertype and brife fall back to "" when empty; the other profile fields are passed
		// as they are.
		message.setAttribute(
				"usertype",
				TextUtils.isEmpty(user.getType()) ? "" : user.getType()); // 发送人用户类型
		message.setAttribute("constellation",
				user.getConstellation());
		message.setAttribute("brife",
				TextUtils.isEmpty(user.getBrife()) ? "" : user.getBrife());
		message.setAttribute("city", user.getCity());
		message.setAttribute("type", type);
		// The message joins the local conversation before sending, so the refresh below can
		// already list it, and each callback refreshes again once the result is known.
		mConversation.addMessage(message);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

			@Override
			public void onSuccess() {
				Log.d(TAG, "Message send success");
				// The send callback may run off the UI thread, so the fragment is touched only
				// through runOnUiThread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mChatRoomFragment.refresh();
					}
				});
			}

			@Override
			public void onError(int code, String error) {
				// A failed send also reports the error text to the server through the base class.
				logMessageToServer(error);
				Log.d(TAG, "Message send error. " + error);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mChatRoomFragment.refresh();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
		// When an edit or friend page has replaced the room fragment it is not visible, so no
		// refresh happens and the input keeps its text; only text messages clear the input.
		if (mChatRoomFragment.isVisible()) {
			mChatRoomFragment.refresh();
			if (EMMessage.Type.TXT.equals(message.getType())) {
				mCommonViews.mEtChatMessage.setText(null);
			}
		}
	}

	/** 初始化view */
	private void initViews() {
		mIvBackground = (ImageView) findViewById(R.id.iv_background);
		ImageLoader.getInstance().displayImage(mCurrentRoom.getBackgroundUrl(),
				mIvBackground, mDisplayOpt);
	}

	@Override
	protected void initCommonViews(CommonViewHolder cv) {
		mCommonViews.mLayoutChat = (AutoHeightLayout) findViewById(R.id.layout_chat);
	}

	@Override
	protected List<EMMessage> loadMoreMessage(String firstMsgId, int count) {
		// Older messages are paged from the local store, starting from firstMsgId and returning at
		// most count of them.
		return mConversation.loadMoreMsgFromDB(firstMsgId, count);
	}

	/**
	 * Plays a voice message of the room; the room fragment's adapter is the one told when playing
	 * starts and stops.
	 */
	public void playAudio(ButtonPaoPao viewAudio, String audioPath) {
		// mAdapter is assigned first so that the base playAudio works on the room fragment's
		// adapter.
		mAdapter = mChatRoomFragment.mMessageAdapter;
		playAudio(audioPath, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mGroupListener != null) {
			EMGroupManager.getInstance().removeGroupChangeListener(
					mGroupListener);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(ChatRoomActivity.this,
				"page_chatroom_detail");
		// Each return to the screen marks the room as read.
		mConversation.resetUnreadMsgCount();
		// Only new-message events are requested; the registration lasts until onStop.
		EMChatManager.getInstance().registerEventListener(this,
				new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage });
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(ChatRoomActivity.this,
				"page_chatroom_detail");
		super.onPause();
	}

	@Override
	protected void onStop() {
		EMChatManager.getInstance().unregisterEventListener(this);
		super.onStop();
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (event.getEvent()) {
		case EventNewMessage: { // 接收消息
			EMMessage message = (EMMessage) event.getData();
			// Private chats and other rooms are dropped: a group message sent to room "A" while
			// room "B" is open never reaches the UI.
			if (message.getChatType() == EMMessage.ChatType.GroupChat) {
				String groupId = message.getTo();
				if (groupId.equals(mCurrentRoom.getId())) {
					refreshUIWithMessage(message);
				}
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * 刷新聊天信息
	 */
	private void refreshUIWithMessage(final EMMessage message) {
		runOnUiThread(new Runnable() {
			public void run() {
				// A message without the type attribute counts as "1" and only refreshes the list.
				String type = message.getStringAttribute(
						"type",
						"1");
				if ("5"
						.equals(type)) {// 5为成员变更消息（进出房间）
					// The fragment is checked for null because an event can arrive before onCreate
					// has built it.
					if (mChatRoomFragment != null) {
						mChatRoomFragment.showMemberChangePrompt(message);
					}
				} else {
					if (mChatRoomFragment != null) {
						mChatRoomFragment.refresh();
					}
				}
			}
		});
	}

	/**
	 * 处理退出聊天室（休息/离开）
	 */
	public void handleExitChatRoom(ChatRoom room) {
		// For the owner the method does nothing at all: no request is sent and the screen stays
		// open.
		if (!isRoomOwner()) {// 不是自己的房间，才走    退出房间接口
			showProgress(null);
			Map<String, String> params = new HashMap<String, String>();
			params.put("roomid", room.getId());
			params.put("actiontype", "2"); // 交互类型，2为退出房间

			HttpHelper.post(mContext, Resource.INTERACT_CHAT_ROOM, params,
					new HttpHelper.HttpCallback() {

						@Override
						public void onSuccess(Response response) {
							dismissProgress();
							// The static flag on ChatRoomListFragment is raised before closing,
							// and only after the server has confirmed the exit.
							ChatRoomListFragment.isRequery = true;
							finish();
						}

						@Override
						public void onError(String error) {
							dismissProgress();
							showToast(error);
						}
					});
		}
	}

	/**
	 * 是否为房间主人
	 */
	public boolean isRoomOwner() {
		String userId = EntityContext.getInstance().getUserId(mContext);
		// userId must not be null; a room with no owner id yields false.
		return userId.equals(mCurrentRoom.getOwnerId());
	}

	public CommonViewHolder getCommonViews() {
		// The holder is created on demand when the base class has not set one.
		if (mCommonViews == null) {
			mCommonViews = new CommonViewHolder();
		}
		return mCommonViews;
	}

	public ChatRoom getCurrentRoom() {
		return mCurrentRoom;
	}

	public EMConversation getConversation() {
		return mConversation;
	}

	public SoundMeter getSoundMeter() {
		return mSoundMeter;
	}

	public PressToSpeakListener getPressToSpeakListener() {
		if (mPressToSpeakListener == null) {
			mPressToSpeakListener = new PressToSpeakListener();
		}
		return mPressToSpeakListener;
	}

	/** 展示房间编辑页面 */
	public void showEditChatRoom() {
		// The input status is set to none before the page is swapped; the chat input is hidden on
		// pages without it.
		setInputStatus(INPUT_NONE_CHAT);
		if (mEditChatRoomFragment == null) {
			mEditChatRoomFragment = new EditChatRoomFragment();
		}
		FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
		ts.replace(R.id.flyt_container, mEditChatRoomFragment);
		ts.addToBackStack(null);
		ts.commitAllowingStateLoss();
	}

	/** 展示选择好友页面 */
	public void showAddMember() {
		setInputStatus(INPUT_NONE_CHAT);
		// Arguments are given only when the fragment is first built, because a fragment that has
		// already been added may refuse new arguments.
		if (mFriendsFragment == null) {
			mFriendsFragment = new FriendsFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("select", true);
			mFriendsFragment.setArguments(bundle);
		}
		FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
		ts.replace(R.id.flyt_container, mFriendsFragment);
		ts.addToBackStack(null);
		ts.commitAllowingStateLoss();
	}

	/**
	 * 发送邀请信息
	 */
	public void handleInviteRequest(String userId) {
		// The invite sends the room id and the invited user's id; the outcome is reported only by
		// a toast, with no state changed here.
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", mCurrentRoom.getId());
		params.put("actiontype", "6"); // 交互类型，6为邀请用户
		params.put("userid", userId);
		HttpHelper.post(mContext, Resource.INTERACT_CHAT_ROOM, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						showToast("邀请已发送");
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/** 群组变更事件监听器 */
	class MyGroupListener implements GroupChangeListener {

		@Override
		public void onInvitationReceived(String groupId, String groupName,
				String inviter, String reason) {
		}

		@Override
		public void onApplicationReceived(String groupId, String groupName,
				String applyer, String reason) {
		}

		@Override
		public void onApplicationAccept(String groupId, String groupName,
				String accepter) {
		}

		@Override
		public void onApplicationDeclined(String groupId, String groupName,
				String decliner, String reason) {
		}

		@Override
		public void onInvitationAccpted(String groupId, String invitee,
				String reason) {
		}

		@Override
		public void onInvitationDeclined(String groupId, String invitee,
				String reason) {
		}

		@Override
		public void onUserRemoved(String groupId, String groupName) {
			if (mCurrentRoom.getId().equals(groupId)) {// 自己被踢出房间
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("您已离开聊天室！");
						finish();
						// finish() only schedules the close, so setting the flag after it still
						// takes effect.
						ChatRoomListFragment.isRequery = true;
					}
				});
			}
		}

		@Override
		public void onGroupDestroy(String groupId, String groupName) {
			if (mCurrentRoom.getId().equals(groupId)) {// 房间被解散
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showToast("当前房间已被房主解散！");
						finish();
						ChatRoomListFragment.isRequery = true;
					}
				});
			}
		}
	}
}
