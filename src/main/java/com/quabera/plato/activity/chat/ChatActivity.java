/*
 * Runs a one-to-one chat screen with a single peer over the Easemob chat SDK, built on
 * ChatBaseActivity's shared input views, adapter and conversation fields. Creation reads the peer
 * id from the intent and makes sure the SDK is logged in; then loadData fills the peer, chat info
 * and conversation from the local database, and setUpUI builds the views and asks the server for
 * fresh chat info. While the screen is in front it listens for SDK events, refreshing the message
 * list, playing card or intimacy animations and updating the heart's degree. Every outgoing
 * message passes through handleSendMessage, which stamps the current user's profile onto it and
 * may report a new chat pair to the server. The static sUserNeedRefresh field lets the card screen
 * make the next onResume reload the peer from the database.
 */
package com.quabera.plato.activity.chat;

import com.quabera.plato.view.activity.chat.IntimacyUpgradeActivity;
import com.quabera.plato.view.activity.chat.IntimacyActivity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.GuideActivity;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.ChatMessageAdapter;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.EmoticonsToolBarView;
import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.ChatInfo;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.GuidesUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoHeartView;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the heart, send and input controls, and as the SDK event
 * listener, registered only between onResume and onStop.
 */
public class ChatActivity extends ChatBaseActivity implements View.OnClickListener, EMEventListener {

	/**
	 * Intent extra holding a greeting text that setUpUI sends as soon as the screen is built.
	 */
	public static final String EXTRA_MESSAGE = "extra_message";

	/**
	 * Theme ids for applyTheme; refreshViewForUser picks gold when the chat info's degreestatus is
	 * "2" and white otherwise.
	 */
	public static final int THEME_WHITE = 1;
	public static final int THEME_GOLD = 2;

	/**
	 * Peer profile. loadData replaces a database miss with a new UserNew holding only the id,
	 * while handleQueryDataFromDb assigns the database result as returned.
	 */
	private UserNew mPeer;
	private ChatInfo mChatInfo;
	/**
	 * Peer id from the extra_peer_user_id intent extra; used as the conversation key and as the
	 * friendid request parameter.
	 */
	private String mPeerUserId;
	/**
	 * Url of the background image now shown, so the image is reloaded only when chat info brings a
	 * different url.
	 */
	private String mChatBackground;

	private PlatoTitleBar mTitleBar;
	private PlatoHeartView mViewHeart;
	private ListView mLvChat;
	private RelativeLayout mRlytHeart;
	private ImageView mIvBackground;

	/**
	 * Static, so it is shared by every chat screen: showCardAnimation sets it to its peer id, and
	 * only the screen for that peer reloads on resume and clears it.
	 */
	public static String sUserNeedRefresh;

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_chat);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a peer id nothing can load, so the screen closes with a toast; otherwise all
		// data and view setup waits for the chat server check.
		mPeerUserId = getIntent().getStringExtra("extra_peer_user_id");
		if (TextUtils.isEmpty(mPeerUserId)) {
			showToast("无效的用户！");
			finish();
		} else {
			checkChatServerConnection();
		}
	}

	@Override
	protected void onPause() {
		// The chat layout is found only in setUpUI, so it is still null while login is pending or
		// after login failed.
		if (mCommonViews.mLayoutChat != null) {
			mCommonViews.mLayoutChat.hideAutoView();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Only these four event kinds are delivered; EventOfflineMessage has a case in onEvent but
		// is not registered here.
		EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventReadAck, EMNotifierEvent.Event.EventNewCMDMessage });

		refreshAdapter();

		// Reloads peer and chat info from the database when the card screen flagged this peer;
		// clearing the flag keeps later resumes from repeating the reload.
		if (mPeerUserId.equals(sUserNeedRefresh)) {
			handleQueryDataFromDb();

			sUserNeedRefresh = null;
		}

		// Marks the conversation read; clearUnread skips this while login has not yet produced a
		// conversation.
		clearUnread();

		((PlatoHXSDKHelper) HXSDKHelper.getInstance()).pushActivity(this);
	}

	@Override
	protected void onStop() {
		// unregister this event listener when this activity enters the
		// background
		EMChatManager.getInstance().unregisterEventListener(this);

		// 把此activity 从foreground activity 列表里移除
		((PlatoHXSDKHelper) HXSDKHelper.getInstance()).popActivity(this);

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Cancels queued HTTP requests carrying the plato_normal tag once the screen is destroyed.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		super.onDestroy();
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (event.getEvent()) {
		case EventNewMessage:
			EMMessage message = (EMMessage) event.getData();
			// 提示新消息
			if (message.getChatType() == EMMessage.ChatType.Chat || message.getChatType() == EMMessage.ChatType.GroupChat) {
				// 判断是否是当前会话的消息
				String username = message.getFrom();
				// Messages from the open peer refresh the list and may trigger a card or intimacy
				// animation; messages from anyone else go to the notifier instead.
				if (username.equals(getToChatUsername())) {
					refreshAdapter();
					checkMessage(message);
				} else {
					// 如果消息不是和当前聊天ID的消息
					HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
				}
			}
			break;
		case EventDeliveryAck:
			refreshAdapter();
			break;
		case EventReadAck:
			refreshAdapter();
			break;
		case EventOfflineMessage:
			refreshAdapter();
			break;
		case EventNewCMDMessage:
			// Command messages carry both intimacy animations and revoke notices; handleAnimation
			// ignores actions other than animation, and the list refreshes only when ChatUtils
			// reports a revoke.
			Log.d(TAG, "get animation broadcast");
			EMMessage emMsg = (EMMessage) event.getData();
			handleAnimation(emMsg);
			// 显示出来有人撤回消息
			if (ChatUtils.receiveRevokeMessage(mContext, emMsg)) {
				refreshAdapter();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Routes a tap on a text message by its type attribute, default "1": 2 opens a chat with the
	 * user id in extra, 3 opens moment details, 6 and 7 replay the intimacy and card animations,
	 * 11 opens that user's home page. Each branch needs a non-empty extra; any other type does
	 * nothing.
	 */
	@Override
	protected void handleTextMessageClick(EMMessage message) {

		if (EMMessage.Type.TXT.equals(message.getType())) {
			String type = message.getStringAttribute("type", "1");
			String extra = message.getStringAttribute("extra", null);

			if ("2".equals(type) && !TextUtils.isEmpty(extra)) {
				Intent chat = new Intent(mContext, ChatActivity.class);
				chat.putExtra("extra_peer_user_id", extra);
				startActivity(chat);
			} else if ("3".equals(type) && !TextUtils.isEmpty(extra)) {
				Intent moments = new Intent(mContext, MercyDetailsActivity.class);
				moments.putExtra("mFricirid", extra);
				startActivity(moments);
			} else if ("6".equals(type) && !TextUtils.isEmpty(extra)) {
				showIntimacyUpgradeAnimation(message);
			} else if ("7".equals(type) && !TextUtils.isEmpty(extra)) {
				showCardAnimation(message);
			} else if ("11".equals(type) && !TextUtils.isEmpty(extra)) {
				Intent intent = new Intent(mContext, UserHomeActivity.class);
				intent.putExtra(Extra.USER_ID, extra);
				startActivity(intent);
			}
		}
	}

	private void handleAnimation(EMMessage message) {

		// Posts to the UI thread because the work updates views and onEvent is invoked by the SDK.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
				String action = cmdMsgBody.action;// 获取自定义action

				if ("animation".equalsIgnoreCase(action)) {
					String peerId;
					String degree;
					String type;
					// Reads from_user, degree and type; if any attribute is missing the SDK
					// throws, and the animation is dropped after a log.
					try {
						peerId = message.getStringAttribute("from_user");
						degree = message.getStringAttribute("degree");
						type = message.getStringAttribute("type");
					} catch (EaseMobException e) {
						Log.e(TAG, "get attribute error", e);
						return;
					}

					// Only animations about the open peer apply. Type 0 plays the +degree image
					// before the heart updates, any other type sets the heart at once; e.g. type
					// "0" with degree "35.5" calls startIncreaseIntimacyAnimation(35.5f). The
					// degree is also stored on mPeer and in the database so later reloads match.
					if (mPeer.getUserid().equals(peerId)) {
						int animationId = Integer.valueOf(type);
						if (0 == animationId) {
							startIncreaseIntimacyAnimation(Float.valueOf(degree));
						} else {
							mViewHeart.setDegree(Float.valueOf(degree));
						}

						mPeer.setDegree(Float.valueOf(degree));

						UserDao.updateUserField(getDbHelper(), mPeer.getUserid(), "degree", Float.valueOf(degree));
					}
				}
			}
		});
	}

	private void initGuide() {
		// The chat key is marked guided right after GuideActivity is launched, so GuidesUtils can
		// skip the guide next time.
		if (GuidesUtils.shouldShowGuide(mContext, "chat")) {
			Intent intent = new Intent(mContext, GuideActivity.class);
			intent.putExtra("resource_id", R.drawable.bg_guide_chat);
			startActivity(intent);

			GuidesUtils.setIsGuided(mContext, "chat");
		}
	}

	private void initViews() {
		// Must run after loadData, because the adapter below is built with mPeer.
		initCommonViews(mCommonViews);

		mLvChat = (ListView) findViewById(R.id.lv_chat);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewHeart = (PlatoHeartView) findViewById(R.id.view_heart);
		mRlytHeart = (RelativeLayout) findViewById(R.id.rlyt_heart);
		mIvBackground = (ImageView) findViewById(R.id.iv_background);

		showUnread();

		mViewHeart.setOnClickListener(this);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, ChatDetailActivity.class);
				intent.putExtra(Extra.USER, mPeer);
				// Request code 105; a RESULT_OK return refreshes the list in onActivityResult.
				startActivityForResult(intent, 105);

				setAnimation(1);
			}
		});

		mTitleBar.showDivider(false);

		// The adapter needs the peer and the list view; refreshSelectLast is the same call
		// handleSendMessage uses after queuing a message.
		mAdapter = new ChatMessageAdapter(mContext, mPeer, mLvChat);
		mLvChat.setAdapter(mAdapter);
		mLvChat.setOnScrollListener(new MyOnScrollListener());

		mAdapter.setOperationListener(mChatOptListener);
		mAdapter.refreshSelectLast();

		// 点击空白处结束聊天输入
		mLvChat.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returns false so the list still gets the touch for scrolling and taps; the only
				// addition is closing the input panel when the finger lifts.
				if (MotionEvent.ACTION_UP == event.getAction()) {
					mCommonViews.mLayoutChat.hideAutoView();
				}
				return false;
			}
		});

		initEmoticonViews();
	}

	@Override
	protected void initCommonViews(CommonViewHolder viewHolder) {
		mCommonViews.mRlytChatMessage = (RelativeLayout) findViewById(R.id.rlyt_chat_message);
		mCommonViews.mBtnRecordVoice = (ImageButton) findViewById(R.id.btn_record_voice);
		mCommonViews.mBtnSend = (Button) findViewById(R.id.btn_send);
		mCommonViews.mBtnAddVoice = (ImageButton) findViewById(R.id.btn_add_voice);
		mCommonViews.mBtnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
		mCommonViews.mLlytChatInput = (LinearLayout) findViewById(R.id.llyt_chat_input);
		mCommonViews.mEtChatMessage = (EditText) findViewById(R.id.et_chat_message);
		mCommonViews.mRecordContainer = findViewById(R.id.view_record_voice);
		mCommonViews.mIvRecordVoice = (ImageView) findViewById(R.id.iv_record_voice);
		mCommonViews.mTvRecordVoiceHint = (TextView) findViewById(R.id.tv_record_voice_hint);
		mCommonViews.mLayoutChat = (AutoHeightLayout) findViewById(R.id.layout_chat);

		mCommonViews.mBtnSelectEmoji = (ImageButton) findViewById(R.id.btn_select_emoji);
		mCommonViews.mEmoticonsPageView = (EmoticonsPageView) findViewById(R.id.pv_emoticon);
		mCommonViews.mEmoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.vp_indicator);
		mCommonViews.mEmoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_tool_bar);
		mCommonViews.mLlytBoard = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);
		mCommonViews.mBtnChatFunction = (ImageButton) findViewById(R.id.btn_add);
		mCommonViews.mViewRecordTime = (Chronometer) findViewById(R.id.view_record_time);
		mCommonViews.mTvUnread = (TextView) findViewById(R.id.tv_unread);
		mCommonViews.mTvFloatVideoCall = (TextView) findViewById(R.id.tv_float_video);

		mCommonViews.mBtnSend.setOnClickListener(this);
		mCommonViews.mEtChatMessage.setOnClickListener(this);
		mCommonViews.mBtnAddVoice.setOnClickListener(this);
		mCommonViews.mBtnSend.setOnClickListener(this);
		mCommonViews.mBtnRecordVoice.setOnClickListener(this);
		mCommonViews.mBtnKeyboard.setOnClickListener(this);
		mCommonViews.mTvUnread.setOnClickListener(this);

		mCommonViews.mEtChatMessage.addTextChangedListener(new MyWatcher());

		// Hold-to-talk recording is driven by this touch listener, in addition to the click
		// listener set above.
		mCommonViews.mBtnRecordVoice.setOnTouchListener(new PressToSpeakListener());

		mCommonViews.mTvFloatVideoCall.setVisibility(View.VISIBLE);
		mCommonViews.mTvFloatVideoCall.setOnClickListener(this);
	}

	@Override
	protected List<EMMessage> loadMoreMessage(String firstMessageId, int pageSize) {
		// Pages older history from the SDK database; loadData calls it with a null id when no
		// message is loaded yet.
		return mConversation.loadMoreMsgFromDB(firstMessageId, pageSize);
	}

	/**
	 * 刷新聊天对话框
	 */
	private void refreshViewForUser(UserNew user, ChatInfo chatInfo) {
		// Either argument may be null, and only its half of the refresh is skipped.
		if (user != null) {
			mTitleBar.setTitle(user.getNickname());
			mViewHeart.setDegree(user.getDegree());

			// 更新会话视图的好友信息
			((ChatMessageAdapter) mAdapter).updatePeer(user);
		}

		if (chatInfo != null) {
			// 亲密度状态为2时停止计时
			mViewHeart.setPaused("2".equals(chatInfo.getDegreestatus()));

			if ("2".equals(chatInfo.getDegreestatus())) {
				applyTheme(THEME_GOLD);
			} else {
				applyTheme(THEME_WHITE);
			}

			// Compares against the last shown url so repeated refreshes with the same chat info do
			// not reload the image.
			if (null != chatInfo.getImgurl() && !chatInfo.getImgurl().equals(mChatBackground)) {
				ImageLoader.getInstance().displayImage(chatInfo.getImgurl(), mIvBackground, mDisplayOpt);
				mChatBackground = chatInfo.getImgurl();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The numbers passed to setInputStatus follow the controls: voice button 3, keyboard
		// button and text field 1, emoji button 2; setUpUI starts with 0 or 3.
		switch (v.getId()) {
		case R.id.view_heart:
			Intent intent = new Intent(mContext, IntimacyActivity.class);
			intent.putExtra(Extra.USER_ID, mPeerUserId);
			// Request code 103; onActivityResult reloads peer and chat info from the database on
			// RESULT_OK.
			startActivityForResult(intent, 103);
			break;
		case R.id.tv_float_video:
			handleCheckCanVideoCall(mPeerUserId);
			break;
		case R.id.tv_unread:
			scrollToFirstUnread();
			break;
		case R.id.btn_add_voice:
			setInputStatus(3);
			break;
		case R.id.btn_keyboard:
			setInputStatus(1);
			break;
		case R.id.et_chat_message:
			setInputStatus(1);
			break;
		case R.id.btn_select_emoji:
			setInputStatus(2);
			break;
		case R.id.btn_send:
			String message = mCommonViews.mEtChatMessage.getText().toString();

			// A rejected text stays in the field and only a toast is shown.
			if (validateTextMessage(message)) {
				handleSendMessage(ChatUtils.buildTextMessage(message));
			} else {
				showToast("包含不文明字符，无法发送");
			}

			break;
		}
	}

	@Override
	protected void buildChatFunctions(ArrayList<ChatFunction> mChatFunctions) {
		// 自定义功能的图标
		ChatFunction chatFunction = new ChatFunction();
		chatFunction.setId(ChatFunction.TAKE_PHOTO);
		chatFunction.setFuncName("拍照");
		chatFunction.setIconResId(R.drawable.icon_chat_take_photo);
		chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

			@Override
			public void onClick() {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera writes to a file in the image cache dir named by the current time in
				// milliseconds; mImageUri keeps that location until the result returns.
				mImageUri = getTempFileUri(PlatoConstant.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".jpg");
				intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
				startActivityForResult(intent, 101);
			}
		});
		mChatFunctions.add(chatFunction);

		chatFunction = new ChatFunction();
		chatFunction.setId(ChatFunction.ALBUM);
		chatFunction.setFuncName("相册");
		chatFunction.setIconResId(R.drawable.icon_chat_album);
		chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

			@Override
			public void onClick() {
				Intent intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				startActivityForResult(intent, 102);
			}
		});
		mChatFunctions.add(chatFunction);

		chatFunction = new ChatFunction();
		chatFunction.setId(ChatFunction.PHONE);
		chatFunction.setFuncName("语音通话");
		chatFunction.setIconResId(R.drawable.icon_chat_phone);
		chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

			@Override
			public void onClick() {
				MobclickAgent.onEvent(mContext, "event_chat_voicecall");

				handleCheckCanVoiceCall(mPeerUserId);
			}
		});
		mChatFunctions.add(chatFunction);

		chatFunction = new ChatFunction();
		chatFunction.setId(ChatFunction.VIDEO);
		chatFunction.setFuncName("视频通话");
		chatFunction.setIconResId(R.drawable.icon_chat_function_video);
		chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

			@Override
			public void onClick() {
				handleCheckCanVideoCall(mPeerUserId);
			}
		});
		mChatFunctions.add(chatFunction);

		chatFunction = new ChatFunction();
		chatFunction.setId(ChatFunction.SINCERE_CARD);
		chatFunction.setFuncName("真心交换卡");
		chatFunction.setIconResId(R.drawable.icon_chat_card);
		chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

			@Override
			public void onClick() {
				// Posts a sincere card request for the peer; both the response and any error are
				// ignored here.
				addSincereCard();
			}
		});
		mChatFunctions.add(chatFunction);
	}

	@Override
	public void handleSendMessage(EMMessage message) {
		UserNew me = EntityContext.getInstance().getCurrentUser(mContext);

		message.setReceipt(mPeerUserId);
		message.setAttribute("userid", me.getUserid());
		// Double quotes in the nickname get a backslash, so a nickname a"b is sent as a\"b.
		message.setAttribute("nickname", me.getNickname().replace("\"", "\\\""));
		message.setAttribute("photo", me.getPhoto());
		message.setAttribute("sex", me.getSex());
		message.setAttribute("degree", String.valueOf(mPeer.getDegree()));
		message.setAttribute("mood", me.getMood());
		message.setAttribute("islock", me.getIslock());
		message.setAttribute("usertype", TextUtils.isEmpty(me.getType()) ? "" : me.getType());
		// An issoulmate of 1 maps to "1"; any other value maps to "0".
		message.setAttribute("issoulmate", me.getIssoulmate() == 1 ? "1" : "0"); // 0表示不是，1表示是

		// 未指定类型时标记为文本类型消息
		if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
			message.setAttribute("type", "1");
		}

		// 获取最后一条消息
		final EMMessage lastMessage = mConversation.getLastMessage();

		mConversation.addMessage(message);

		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "Message send success");
				mAdapter.refresh();
			}

			@Override
			public void onError(int i, String s) {
				// Failures are also passed to logMessageToServer with the SDK's error text.
				logMessageToServer(s);
				Log.d(TAG, "Message send error. " + s);
				mAdapter.refresh();
			}

			@Override
			public void onProgress(int i, String s) {
			}
		});

		// Shows the pending message and scrolls to it before the send callback arrives.
		mAdapter.refreshSelectLast();

		// Chat pairs are reported only when ChatUtils says the current user is the sender in
		// mChatInfo.
		if (ChatUtils.getIsSender(mChatInfo)) {
			// 更新聊天进度(新增一对聊天)
			updateChatProgress(lastMessage, message);
		}

		// Only text messages clear the input field; other message types leave it as is.
		if (EMMessage.Type.TXT.equals(message.getType())) {
			mCommonViews.mEtChatMessage.setText(null);
		}
	}

	private void clearUnread() {
		if (mConversation != null) {
			mConversation.resetUnreadMsgCount();
		}
	}

	/**
	 * 新增一对聊天
	 *
	 * @param currentMessage
	 *            当前自己正在发送的聊天消息
	 */
	private void updateChatProgress(EMMessage lastMessage, EMMessage currentMessage) {

		// A pair counts only when the previous message came from the peer and the current user now
		// replies: with no previous message, or a previous one from the current user, nothing is
		// posted. Both texts are sent as ChatUtils descriptions, and the server reply is ignored.
		if (null == lastMessage) {
			return;
		}

		if (lastMessage.getFrom().equals(EntityContext.getInstance().getUserId(mContext))) {
			return;
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", mPeerUserId);
		params.put("userword", ChatUtils.getMessageDescription(currentMessage));
		params.put("friendword", ChatUtils.getMessageDescription(lastMessage));

		HttpHelper.post(mContext, Resource.INCREASE_CHAT_PAIR, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {

			}

			@Override
			public void onError(String message) {

			}
		});
	}

	private void addSincereCard() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", mPeerUserId);

		HttpHelper.post(mContext, Resource.ADD_SINCERE_CARD, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
			}

			@Override
			public void onError(String message) {

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// 103 returns from the intimacy screen and 105 from chat details. For 106 and 107 the
		// returned string is sent as a text message whose type is "13" or "14"; the result intent
		// is read only on RESULT_OK.
		switch (requestCode) {
		case 103:
			if (RESULT_OK == resultCode) {
				handleQueryDataFromDb();
			}
			break;
		case 106:
			if (resultCode == RESULT_OK) {
				final String newPath = intent.getStringExtra(Extra.MESSAGE);

				if (null != newPath) {
					EMMessage message = ChatUtils.buildTextMessage(newPath);
					message.setAttribute("type", "13");
					handleSendMessage(message);
				}
			}
			break;
		case 107:
			if (resultCode == RESULT_OK) {
				final String newPath = intent.getStringExtra(Extra.MESSAGE);

				if (null != newPath) {
					EMMessage message = ChatUtils.buildTextMessage(newPath);
					message.setAttribute("type", "14");
					handleSendMessage(message);
				}
			}
			break;
		case 105:
			if (resultCode == RESULT_OK) {
				refreshAdapter();
			}
			break;
		}
	}

	private void handleGetChatInfo(String userId) {
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("friendid", userId);

		// Fetches the peer's profile and chat info. A returned user replaces mPeer in memory and
		// in the database, and updateChatInfo reparses the same response for the chat fields. A
		// non-empty message value is sent at once as a greeting. Errors are ignored, leaving the
		// database values from loadData on screen.
		HttpHelper.post(mContext, Resource.GET_CHAT_INFO, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {

				UserNew user = response.parseValToObj(true, "user", UserNew.class);
				String message = response.getItemInVal(true, "message");

				if (null != user) {
					UserDao.updateUser(getDbHelper(), user);
					mPeer = user;
					updateChatInfo(response);
					refreshViewForUser(mPeer, mChatInfo);
				}

				if (!TextUtils.isEmpty(message)) {
					// 发送嗨问候
					handleSendMessage(ChatUtils.buildTextMessage(message));
				}
			}

			@Override
			public void onError(String message) {

			}
		});
	}

	private void updateChatInfo(Response response) {
		// Takes the first array element of the raw response value, reads its user field as a JSON
		// string and copies seven fields into a new ChatInfo, so any field absent from the server
		// becomes null.
		String strUser = JSON.parseArray(response.getValue()).getJSONObject(0).getString("user");
		JSONObject object = JSON.parseObject(strUser);

		ChatInfo chatInfo = new ChatInfo();
		chatInfo.setUserid(object.getString("userid"));
		chatInfo.setIssender(object.getString("issender"));
		chatInfo.setImgurl(object.getString("imgurl"));
		chatInfo.setDegreestatus(object.getString("degreestatus"));
		chatInfo.setContactdate(object.getString("contactdate"));
		chatInfo.setContactday(object.getString("contactday"));
		chatInfo.setSoulmatedate(object.getString("soulmatedate"));

		// The row is created or updated locally; a SQL failure is only logged, and mChatInfo is
		// replaced either way.
		try {
			getDbHelper().getChatInfoDao().createOrUpdate(chatInfo);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}

		mChatInfo = chatInfo;
	}

	/**
	 * 增加亲密度动画
	 */
	private void startIncreaseIntimacyAnimation(final float degree) {
		// The +degree image is visible only while add_degree runs; the heart takes the new degree
		// and plays its own animation only after it ends.
		final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_add_degree);
		Animation ani3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.add_degree);
		ani3.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				ivAddDegree.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				ivAddDegree.setVisibility(View.GONE);
				mViewHeart.setDegree(degree);
				mViewHeart.doAnimation();
			}
		});

		ivAddDegree.startAnimation(ani3);
	}

	private void sendGreetings(String msg) {
		handleSendMessage(ChatUtils.buildTextMessage(msg));
	}

	/**
	 * 切换聊天主题
	 *
	 * @param theme
	 */
	private void applyTheme(int theme) {
		// Swaps the title bar buttons, heart background, input icons and function button icon
		// between the white and gold sets; any other theme value changes nothing.
		switch (theme) {
		case THEME_WHITE:
			mTitleBar.addLeftButton(R.drawable.icon_back);
			mTitleBar.addRightButton(R.drawable.icon_chat_person);

			mRlytHeart.setBackgroundResource(R.drawable.bg_chat_heart);
			mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_chat_add_voice);
			mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
			mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_chat_keyboard);
			mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_chat_input);

			mCommonViews.mBtnChatFunction.setImageResource(R.drawable.icon_chat_add);
			break;
		case THEME_GOLD:
			mTitleBar.addLeftButton(R.drawable.icon_back_gold);
			mTitleBar.addRightButton(R.drawable.icon_chat_person_gold);

			mRlytHeart.setBackgroundResource(R.drawable.bg_chat_heart_gold);
			mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_chat_add_voice_gold);
			mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji_gold);
			mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_chat_keyboard_gold);
			mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_chat_input_gold);

			mCommonViews.mBtnChatFunction.setImageResource(R.drawable.icon_chat_add_gold);
			break;
		}
	}

	/**
	 * 获取当前聊天人的ID
	 */
	public String getToChatUsername() {
		// Reads mPeer rather than mPeerUserId, so it relies on loadData having run.
		return mPeer.getUserid();
	}

	/**
	 * Swaps the send and function buttons: a non-empty field shows send and hides the function
	 * button, and emptying it restores the function button. INVISIBLE keeps both in the layout, so
	 * the row does not shift.
	 */
	class MyWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (!TextUtils.isEmpty(s)) {
				mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
				mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
			} else {
				mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
				mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String username = intent.getStringExtra("extra_peer_user_id");

		// The same peer keeps this screen through the super call; a different peer finishes this
		// screen and starts a new one from the intent, so each screen serves one peer.
		if (mPeer.getUserid().equals(username)) {
			super.onNewIntent(intent);
		} else {
			finish();
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		// With the function panel open, back only closes it; otherwise it opens MainActivity with
		// OPEN_FRAG set to 1 and finishes this screen.
		if (mCommonViews.mLayoutChat != null && mCommonViews.mLayoutChat.getKeyboardState() == AutoHeightLayout.KEYBOARD_STATE_FUNC) {
			mCommonViews.mLayoutChat.hideAutoView();
		} else {
			Intent mainActivityIntent = new Intent(mContext, MainActivity.class);
			MainActivity.OPEN_FRAG = 1;
			startActivity(mainActivityIntent);
			finish();
		}
	}

	private void checkChatServerConnection() {
		// When the SDK is logged out, logs in with the stored id and password; on success, on the
		// UI thread, all conversations load before loadData and setUpUI, and a login error closes
		// the screen with a toast. When already logged in, both run at once.
		if (!EMChat.getInstance().isLoggedIn()) {
			String userId = EntityContext.getInstance().getCurrentUserId(mContext);
			String password = PreferencesUtils.getPassword(mContext);

			EMChatManager.getInstance().login(userId, password, new EMCallBack() {

				@Override
				public void onSuccess() {
					Log.d(TAG, "Login chat server onSuccess!");

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
							// ** manually load all local groups and
							// conversations in case we are auto login
							EMChatManager.getInstance().loadAllConversations();

							loadData();
							setUpUI();
						}
					});
				}

				@Override
				public void onProgress(int progress, String status) {
					Log.d(TAG, "Login chat server onProgress! " + status);
				}

				@Override
				public void onError(final int code, final String message) {
					Log.d(TAG, "Login chat server onError! " + message);

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							showToast("无法登陆聊天服务器");
							finish();
						}
					});
				}
			});
		} else {
			loadData();
			setUpUI();
		}
	}

	private void setUpUI() {
		// Order matters: initViews needs mPeer from loadData, refreshViewForUser needs the views,
		// and the server fetch comes last so its callback finds them built.
		initGuide();
		initViews();
		refreshViewForUser(mPeer, mChatInfo);

		handleGetChatInfo(mPeer.getUserid());

		// 跳转到聊天页面时携带的打嗨消息
		if (null != getIntent().getExtras() && !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_MESSAGE))) {
			sendGreetings(getIntent().getStringExtra(EXTRA_MESSAGE));
		}

		// Starts in voice input (3) when ChatUtils reports the conversation as voice, otherwise in
		// mode 0.
		setInputStatus(ChatUtils.getConversationVoice(mConversation) ? 3 : 0);
	}

	private void handleQueryDataFromDb() {
		// Assigns the database results as returned, without loadData's fallback for a missing
		// user.
		mPeer = UserDao.getUserInDB(getDbHelper(), mPeerUserId);
		mChatInfo = UserDao.getChatInfo(getDbHelper(), mPeerUserId);

		refreshViewForUser(mPeer, mChatInfo);
	}

	private void loadData() {
		mPeer = UserDao.getUserInDB(getDbHelper(), mPeerUserId);

		if (null == mPeer) {
			mPeer = new UserNew(mPeerUserId);
		}

		mChatInfo = UserDao.getChatInfo(getDbHelper(), mPeerUserId);

		mConversation = EMChatManager.getInstance().getConversation(mPeerUserId);

		// 已加载的消息不足20条时，从数据库多加载一些
		List<EMMessage> msgs = mConversation.getAllMessages();
		int msgCount = msgs != null ? msgs.size() : 0;
		// Tops up history only when fewer than 20 messages are in memory and the conversation
		// holds more. E.g. 5 loaded out of 50 requests 20 more starting from the oldest loaded id;
		// with none loaded the start id is null.
		if (msgCount < mConversation.getAllMsgCount() && msgCount < 20) {
			String msgId = null;
			if (msgs != null && msgs.size() > 0) {
				msgId = msgs.get(0).getMsgId();
			}
			loadMoreMessage(msgId, 20);
		}
	}

	private void checkMessage(EMMessage message) {
		if (EMMessage.Type.TXT.equals(message.getType())) {
			// Incoming text of type "7" replays the card animation and type "6" the intimacy
			// upgrade; every other type needs nothing here.
			String contentType = message.getStringAttribute("type", "1");

			// 卡片动画
			if ("7".equals(contentType)) {
				showCardAnimation(message);
			} else if ("6".equals(contentType)) {
				showIntimacyUpgradeAnimation(message);
			}
		}
	}

	/**
	 * 亲密度升级动画
	 *
	 * @param message
	 */
	private void showIntimacyUpgradeAnimation(EMMessage message) {
		// Types 1 and 10 in the extra JSON show nothing; any other type opens the upgrade screen
		// with the big photo and a fade transition. E.g. extra {"type":"3","bigphoto":...} starts
		// IntimacyUpgradeActivity with extra_type 3.
		String extra = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(extra)) {
			JSONObject jsonObj = JSON.parseObject(extra);
			int type = Integer.valueOf(jsonObj.getString("type"));
			if (type == 1 || type == 10) {
				return;
			} else {
				String photo = jsonObj.getString("bigphoto");
				Intent intent = new Intent(mContext, IntimacyUpgradeActivity.class);
				intent.putExtra("extra_type", type);
				intent.putExtra("extra_photo", photo);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		}
	}

	/**
	 * 卡片使用动画
	 *
	 * @param message
	 */
	private void showCardAnimation(EMMessage message) {
		// Opens the card screen with a CardMessage parsed from extra, then flags this peer in
		// sUserNeedRefresh so the next onResume of this chat reloads the peer.
		String extra = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(extra)) {
			CardMessage cardMessage = new CardMessage(extra);
			Intent intent = new Intent(mContext, CardPackageActivity.class);
			intent.putExtra("card", cardMessage);
			startActivity(intent);

			sUserNeedRefresh = mPeerUserId;
		}
	}
}
