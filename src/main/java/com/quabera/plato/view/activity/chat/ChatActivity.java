/*
 * Runs the one-to-one chat screen for a single peer, whose id arrives in the extra_peer_user_id
 * intent extra. onCreate injects dependencies, binds the follow-prompt views, hands the peer id to
 * ChatPresenter and builds the input area. The presenter answers through setViewsByUser,
 * setViewsByMe and setDataByChatInfo, which fill the peer and own-user state, load the
 * conversation and send any greeting. From onResume until onStop it handles chat SDK events,
 * refreshing the message list and the unread count in the title bar. Outgoing text and emoticon
 * messages are stamped with the sender's profile attributes and added to the local conversation
 * before being sent.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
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
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.ChatPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.ToastUtils;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.util.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.ChatMessageAdapter;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.iview.chat.IChatView;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.sdk.BQMM;
import com.melink.bqmmsdk.sdk.BQMMMessageHelper;
import com.melink.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class ChatActivity extends ChatBaseActivity implements View.OnClickListener, EMEventListener, IChatView {
	public  static final String EXTRA_MESSAGE = "extra_message";
	/**
	 * Peer id whose profile must be reloaded on the next onResume; turnToCardActivity sets it, and
	 * onResume clears it after reloading.
	 */
	public  static String sUserNeedRefresh;
	public static final String EMOJITYPE = "emojitype";
	public static final String FACETYPE = "facetype";
	/**
	 * Minimum gap in milliseconds between two typing notices to the peer; firstTime records when
	 * the last notice went out and starts at construction time.
	 */
	public		int time = 3000;
	public long firstTime = System.currentTimeMillis();
	@Inject public ChatPresenter   mPresenter;
	@Inject MomentViewHelper momentViewHelper;

	private PlatoTitleBar  mTitleBar;
	private PlatoHeartView mViewHeart;
	private ImageView      mIvBackground;
	private ListView       mLvChat;
	private AvatarWidget   avatar1;
	private AvatarWidget   avatar2;
	private ImageView      mIvloop1;
	private ImageView      mIvloop2;
	private String         mPeerUserId; //当前与你聊天UserId
	private UserModel      mPeer;       //当前与你聊天好友

	/**
	 * Chat info delivered by the presenter and assigned in setDataByChatInfo; handleSendMessage
	 * passes it to ChatUtils.getIsSender to decide whether chat progress is reported.
	 */
	private UserChatInfoModel mChatInfo;

	@BindView(R.id.iv_cancel)      ImageView      mIvCancel;     //加关注close button
	@BindView(R.id.rlyt_add_follow) RelativeLayout mRlytAddFollow;//加关注View
	@BindView(R.id.tv_add_follow)  TextView       mTvAddFollow;  //加关注button

	/**
	 * Which photo function was tapped, "take_photo" or "album"; it is written by the function
	 * panel and read by handleCheckCanSendPhoto.
	 */
	private String from;

	@Override
	protected void initLayout() { setContentView(R.layout.activity_chat); }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injects mPresenter and momentViewHelper ahead of the base setup, so both are set before
		// the presenter calls below.
		super.getActivityComponent().inject(this);
		super.onCreate(savedInstanceState);

		mPeerUserId = getIntent().getStringExtra("extra_peer_user_id");
		// Fills mTvAddFollow, mIvCancel and mRlytAddFollow through the generated binder; initViews
		// attaches click listeners to them later, so binding must come first.
		ButterKnife.bind(this);
		mPresenter.setView(this);
		// The presenter receives the peer id before initInputState and before the views are built;
		// its callbacks fill mPeer and me afterwards.
		mPresenter.create(mPeerUserId);

        /* 验证传值是否有效 */
		validateUser(mPeerUserId);

		mPresenter.initInputState();

        /* 一次性的state */
		setUpUI();
	}

	@Override
	protected void onPause() {
		// Collapses the emoticon or function panel when leaving the screen; the null check covers
		// a pause that comes before initCommonViews has found the layout.
		if (mCommonViews.mLayoutChat != null) mCommonViews.mLayoutChat.hideAutoView();

		super.onPause();
	}

	@Override
	protected void onResume() {
		// Recounts unread messages of the other conversations into the title bar before the base
		// resume runs.
		updateUnreadMessage();

		super.onResume();

		// Registers for chat events on every resume; onStop unregisters, so events are handled
		// only from resume until stop.
		initHX();

		refreshAdapter();

		// The flag is set when the card screen is opened. Coming back reloads the peer through the
		// presenter once, and clearing the flag makes later resumes skip the reload.
		if (mPeerUserId.equals(sUserNeedRefresh)) {
			handleQueryDataFromDb();
			sUserNeedRefresh = null;
		}

		// Pushes this activity onto the SDK helper's activity stack; onStop pops it again.
		PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance();
		sdkHelper.pushActivity(this);
	}

	@Override
	protected void onStop() {
		EMChatManager.getInstance().unregisterEventListener(this);
		PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance();
		sdkHelper.popActivity(this);
		// Sends a typing-stopped notice (false) to the peer when the screen stops.
		mPresenter.sendInputmsg(mPeerUserId,false);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		mPresenter.destroy();
		super.onDestroy();
	}

	@Override
	public void onEvent(EMNotifierEvent emNotifierEvent) {
		// SDK events may be delivered off the main thread, so title changes go through
		// runOnUiThread, and the unread refresh uses refreshUIWithNewMessage.
		switch (emNotifierEvent.getEvent()) {
			case EventNewMessage:
				EMMessage message = (EMMessage) emNotifierEvent.getData();
				//提示新消息
				if (message.getChatType() == EMMessage.ChatType.Chat || message.getChatType() == EMMessage.ChatType.GroupChat) {
					// Only messages from the current peer refresh this chat and go to the
					// presenter's check; messages from anyone else just update the unread count in
					// the title bar.
					String username = message.getFrom();
					// 如果是当前会话的消息，刷新聊天页面
					if (username.equals(getToChatUsername())) {
						// Puts the peer's nickname back in the title in case it was showing the
						// typing notice.
						runOnUiThread(() -> mTitleBar.setTitle(mPeer.getNickname()));

						refreshAdapter();

						mPresenter.checkMessage(message);
					}
					// 更新界面
					refreshUIWithNewMessage();
				}
				break;
			case EventDeliveryAck:      // 消息发送成功
				refreshUIWithNewMessage();
				refreshAdapter();
				break;
			case EventReadAck:            // 消息已被阅读
				refreshUIWithNewMessage();
				refreshAdapter();
				break;
			case EventOfflineMessage:
				refreshUIWithNewMessage();
				refreshAdapter();
				break;
			case EventNewCMDMessage:
				Log.d(TAG, "get animation broadcast");
				EMMessage msg = (EMMessage) emNotifierEvent.getData();
				CmdMessageBody cmdMsgBody = (CmdMessageBody) msg.getBody();
				String action = cmdMsgBody.action;//获取自定义action
				// Command messages carry a custom action: "animation" goes to the presenter's
				// animation handler, and "input" or "empty" update the typing notice. Any command
				// message is also tested as a revoke notice, and the list is refreshed when it is
				// one.
				if ("animation".equalsIgnoreCase(action)) {
					mPresenter.handleAnimation(msg);
				} else if (action.equals("input") || action.equals("empty")) {
					mPresenter.displayInput(msg);
				}

				if (ChatUtils.receiveRevokeMessage(mContext, msg)) refreshAdapter();

				refreshUIWithNewMessage();
				break;
			default:
				break;
		}
	}

	/* ======================================================================================================
	  初始化 views : init views, init data, init adapter
	 ====================================================================================================== */


	private void validateUser(String mPeerUserId) {
		if (TextUtils.isEmpty(mPeerUserId)) {
			showToast("无效的用户！");

			finish();
		}
	}

	private void initHX() {
		// Subscribes to new, delivered, read and command messages for this activity.
		EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventReadAck, EMNotifierEvent.Event.EventNewCMDMessage});
	}

	@Override
	protected void handleTextMessageClick(EMMessage message) {
		// Tapping a text message acts on its "type" attribute (default "1") together with a
		// non-empty "extra". "2" opens a chat with the user id in extra, "3" opens the moment with
		// that id, "6" and "7" replay the intimacy and card animations, and "11" opens that user's
		// home page. Other types do nothing.
		if (EMMessage.Type.TXT.equals(message.getType())) {
			String type = message.getStringAttribute("type", "1");
			String extra = message.getStringAttribute("extra", null);
			if ("2".equals(type) && !TextUtils.isEmpty(extra)) {
				Intent chat = new Intent(mContext, ChatActivity.class);
				chat.putExtra("extra_peer_user_id", extra);
				startActivity(chat);

			} else if ("3".equals(type) && !TextUtils.isEmpty(extra)) {
				Intent moments = new Intent(mContext, MomentDetailActivity.class);

				moments.putExtra("moment_id", extra);

				startActivity(moments);
			} else if ("6".equals(type) && !TextUtils.isEmpty(extra)) {
				mPresenter.showIntimacyUpgradeAnimation(message, false);

			} else if ("7".equals(type) && !TextUtils.isEmpty(extra)) {
				mPresenter.showCardAnimation(message);
			} else if ("11".equals(type) && !TextUtils.isEmpty(extra)) {
				Intent intent = new Intent(mContext, UserHomeActivity.class);
				intent.putExtra("user_id", extra);
				startActivity(intent);

			}
		}
	}

	private void initViews() {
		// initCommonViews runs first because it fills mCommonViews, which the list's touch
		// listener and the text watcher below use.
		initCommonViews(mCommonViews);

		mLvChat = (ListView) findViewById(R.id.lv_chat);

		// The adapter needs mLvChat, so it is built right after the list is found and before
		// anything else touches the list.
		initAdapter();

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewHeart = (PlatoHeartView) findViewById(R.id.view_heart);
		mIvBackground = (ImageView) findViewById(R.id.iv_background);
		avatar1 = (AvatarWidget) findViewById(R.id.view_avatar1);
		avatar2 = (AvatarWidget) findViewById(R.id.view_avatar2);
		mIvloop1 = (ImageView) findViewById(R.id.iv_soulmate_loop1);
		mIvloop2 = (ImageView) findViewById(R.id.iv_soulmate_loop2);

		mIvCancel.setOnClickListener(this);
		mTvAddFollow.setOnClickListener(this);
		// The left button goes through onBackPressed, so the panel-closing rule applies there too;
		// the right button opens chat details, and their result is handled under
		// REQUEST_CHAT_DETAIL.
		mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
		mTitleBar.setRightBtnClickListener(v -> {
			Intent intent = new Intent(mContext, ChatDetailActivity.class);
			intent.putExtra("user", mPeer);
			intent.putExtra("currentuser", me);
			startActivityForResult(intent, REQUEST_CHAT_DETAIL);
			setAnimation(1);
		});
		mTitleBar.showDivider(false);
		// Touching the message list puts the input bar back into its text layout and hides the
		// panel on release; returning false lets the list keep scrolling.
		mLvChat.setOnTouchListener((v, event) -> {
			mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
			mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
			mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
			mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
			if (MotionEvent.ACTION_UP == event.getAction()) {
				mCommonViews.mLayoutChat.hideAutoView();
			}
			return false;
		});

		initEmoticonViews();
		mCommonViews.mEtChatMessage.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Throttles typing notices to one per time (3000 ms). For example, keystrokes 0.5
				// s and 2 s after a notice send nothing, while one at 3.5 s sends a notice and
				// resets firstTime.
				if ((System.currentTimeMillis() - firstTime) > time) {
					mPresenter.sendInputmsg(mPeerUserId, true);
					firstTime = System.currentTimeMillis();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}


	  /* ======================================================================================================
	  初始化聊天界面 bottom 布局
	 ====================================================================================================== */

	private void initBQMM() {

		// Binds the emoticon SDK to the edit view, keyboard and send button found here. These
		// mCommonViews fields are assigned only in this method, which is why initCommonViews calls
		// it before attaching listeners to mBtnSend and mEtChatMessage.
		BQMM bqmmsdk = BQMM.getInstance();
		// 将 BQMMEditview 与 SDK 绑定
		mCommonViews.mEtChatMessage = (BQMMEditView) findViewById(R.id.et_chat_message);
		mCommonViews.mBtnSend = (BQMMSendButton) findViewById(R.id.btn_send);
		mCommonViews.mEmLlytBoard = (BQMMKeyboard) findViewById(R.id.view_emoticon_keyboard);
		bqmmsdk.setEditView(mCommonViews.mEtChatMessage);

		// 将 BQMMKeyboard 与 SDK 绑定
		bqmmsdk.setKeyboard(mCommonViews.mEmLlytBoard);

		// 将 BQMMSendButton 与 SDK 绑定
		bqmmsdk.setSendButton(mCommonViews.mBtnSend);

		// 加载表情商店
		bqmmsdk.load();

		// 表情内容回调接口，包括文本表情和大表情
		bqmmsdk.setBqmmSendMsgListener(new IBqmmSendMessageListener() {

			@Override
			public void onSendFace(Emoji emoji) {
				// 大表情消息回调
				JSONArray msgCodes = BQMMMessageHelper.getFaceMessageData(emoji);
				// A big face is sent with its code array and text form as FACETYPE.
				String message = BQMMMessageHelper.getFaceMessageString(emoji);
				sendFaceText(message, msgCodes, FACETYPE);
			}

			@Override
			public void onSendMixedMessage(List<Object> mList, boolean hasFace) {
				// 混合消息（图文混排）消息回调
				String msgString = BQMMMessageHelper.getMixedMessageString(mList);
				// Text mixed with faces goes out as EMOJITYPE together with its code array; plain
				// text with no face takes the normal text path through handleSendMessage.
				if (hasFace) {
					JSONArray msgCodes = BQMMMessageHelper.getMixedMessageData(mList);
					sendFaceText(msgString, msgCodes, EMOJITYPE);
				} else {
					handleSendMessage(ChatUtils.buildTextMessage(msgString));
				}
			}

		});

	}

	/**
	 * 封装的发送表情的方法type是facetype时就是发送的大表情，如果是emojitype，就是发送的图文混排，带有小黄鸡的发送方法都是msgCodes数据
	 */
	public void sendFaceText(String content, JSONArray msgData, String type) {
		// Empty content sends nothing. The message carries the same sender attributes as
		// handleSendMessage, but the degree goes under "degree" with no photodegree, the default
		// type is "8", and the two emoticon kinds also get txt_msgType and msg_data.
		if (content.length() > 0) {
			// 创建一个txt的消息
			EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
			// 创建消息内容对象
			TextMessageBody txtBody = new TextMessageBody(content);
			// 设置消息接收者
			message.setReceipt(mPeerUserId);
			message.setAttribute("userid", me.getUserId());
			// Double quotes in the nickname are escaped with a backslash; for example, Ann"B
			// becomes Ann\"B.
			message.setAttribute("nickname", (me.getNickname()).replace("\"", "\\\""));
			message.setAttribute("photo", me.getAvatar());
			message.setAttribute("sex", TranslateForHXUtils.transform(me.getGender()));
			message.setAttribute("degree", String.valueOf(mPeer.getRelationshipModel().getDegree()));
			// usertype becomes an empty string whenever the transformed value is empty or null.
			message.setAttribute("usertype", TextUtils.isEmpty(TranslateForHXUtils.transform(me.getUserType())) ? "" : TranslateForHXUtils.transform(me.getUserType()));
			message.setAttribute("issoulmate", me.getIsSoulmate()?"1":"0");

			if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
				message.setAttribute("type", "8");
			}
			message.addBody((txtBody));

			if (type.equals("facetype")) {
				String msgType = "facetype";
				message.setAttribute("txt_msgType", msgType);
				message.setAttribute("msg_data", msgData);
			} else if (type.equals("emojitype")) {
				String msgType = "emojitype";
				message.setAttribute("txt_msgType", msgType);
				message.setAttribute("msg_data", msgData);
			}

			message.setReceipt(mPeerUserId);
			// 把messgage加到conversation中
			mConversation.addMessage(message);
			// The message is already in the local conversation, so the list shows it at once. Both
			// callbacks only refresh the adapter, and the error path also logs the error text to
			// the server.
			EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
				@Override
				public void onSuccess() {
					Log.d(TAG, "Message send success");
					mAdapter.refresh();
				}

				@Override
				public void onError(int i, String s) {
					logMessageToServer(s);

					Log.d(TAG, "Message send error. " + s);

					mAdapter.refresh();
				}

				@Override
				public void onProgress(int i, java.lang.String s) {
				}
			});
			// Scrolls to the new last message straight away, without waiting for the send result.
			mAdapter.refreshSelectLast();
			// Mixed messages come from the edit box, so it is cleared; sending a big face leaves
			// any typed text in place.
			if (!type.equals(FACETYPE)) {
				mCommonViews.mEtChatMessage.setText("");
			}
			// Reports RESULT_OK to whichever screen started this one for a result.
			setResult(RESULT_OK);
		}
	}

	private void turnToUserHome(String userid) {
		Intent intent = new Intent(this, UserHomeActivity.class);
		intent.putExtra("user_id", userid);
		startActivity(intent);

	}


	@SuppressWarnings("deprecation")
	@Override
	protected void initCommonViews(final ChatBaseActivity.CommonViewHolder commonViews) {
		initBQMM();
		mCommonViews.mRlytChatMessage = (RelativeLayout) findViewById(R.id.rlyt_chat_message);
		mCommonViews.mLlytBoard = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);
		mCommonViews.mBtnRecordVoice = (ImageButton) findViewById(R.id.btn_record_voice);
		mCommonViews.mBtnAddVoice = (ImageButton) findViewById(R.id.btn_add_voice);
		mCommonViews.mBtnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
		mCommonViews.mLlytChatInput = (LinearLayout) findViewById(R.id.llyt_chat_input);
		mCommonViews.mLayoutChat = (AutoHeightLayout) findViewById(R.id.layout_chat);
		mCommonViews.mBtnSelectEmoji = (ImageButton) findViewById(R.id.btn_select_emoji);
		mCommonViews.mTvSpeak = (TextView) findViewById(R.id.tv_speak);
		mCommonViews.mTvCancel = (TextView) findViewById(R.id.tv_cancel);
		mCommonViews.mLlytAddVoice = (KPSwitchPanelLinearLayout) findViewById(R.id.llyt_add_voice);
		mCommonViews.mBtnChatFunction = (ImageButton) findViewById(R.id.btn_add);
		mCommonViews.mViewRecordTime = (Chronometer) findViewById(R.id.view_record_time);
		mCommonViews.mTvUnread = (TextView) findViewById(R.id.tv_unread);

		mCommonViews.mBtnSend.setOnClickListener(this);
		mCommonViews.mEtChatMessage.setOnClickListener(this);
		mCommonViews.mBtnRecordVoice.setOnClickListener(this);
		mCommonViews.mBtnKeyboard.setOnClickListener(this);
		mCommonViews.mTvUnread.setOnClickListener(this);
		mCommonViews.mBtnSelectEmoji.setOnClickListener(this);
		mCommonViews.mEtChatMessage.addTextChangedListener(new MyWatcher());
		mCommonViews.mBtnRecordVoice.setOnTouchListener(new PressToSpeakListener());
		mCommonViews.mEtChatMessage.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setInputStatus(1);
			}
			// Returning false lets the edit box still take focus and place the cursor.
			return false;
		});
	}

	@Override
	protected List<EMMessage> loadMoreMessage(String messageId, int count) {
		// Loads up to count messages older than messageId from the SDK database into the
		// conversation; loadData passes a null id when no messages are in memory.
		return mConversation.loadMoreMsgFromDB(messageId, count);
	}

	@Override
	protected void VideoCallClick(final String userId) {
		// The presenter fetches the peer only after the user confirms; its answer returns through
		// setPeerUser with "Video", which runs the video-call check.
		final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("是否进行视频聊天？");
		dialog.setConfirmClickListener(v -> {
			dialog.dismiss();
			String type = "Video";
			mPresenter.handleGetUser(userId, type);
		});
		dialog.show();
	}

	@Override
	protected void VoiceCallClick(final String userId) {
		// Same flow as the video dialog, with "Voice" leading to the voice-call check.
		PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("是否进行语音聊天？");
		dialog.setConfirmClickListener(v -> {
			dialog.dismiss();
			String type = "Voice";
			mPresenter.handleGetUser(userId, type);
		});
		dialog.show();
	}

	private void refreshViewForUser(UserModel user) {
		// A null user leaves the title and heart unchanged.
		if (user == null) return;

		mTitleBar.setTitle(user.getNickname());
		mViewHeart.setDegree(user.getRelationshipModel().getDegree());
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			// There is no break here: following the peer falls through to the cancel case, so the
			// prompt is hidden in both cases.
			case R.id.tv_add_follow: // 执行关注操作
				mPresenter.handleAddFollow(mPeer.getUserId());
			case R.id.iv_cancel: // 关闭加关注提示

				hideAddFollowView();
				break;


			case R.id.tv_unread:
				scrollToFirstUnread();
				break;

			// Switches to voice input (status 3) and sends a typing-stopped notice. Clicks reach
			// this case only when setViewsByUser found the peer to be a friend and attached this
			// listener.
			case R.id.btn_add_voice:
				setInputStatus(3);
				mPresenter.sendInputmsg(mPeerUserId, false);
				break;
			case R.id.btn_keyboard:
				setInputStatus(1);
				break;
			case R.id.btn_send:
				String message = mCommonViews.mEtChatMessage.getText().toString();
				validateTextMessage(message);
				break;
			default:
				break;

		}
	}

	/**
	 * Adds seven entries to the function panel, each with an id, label and icon. Photo and album
	 * record the source and share one friend check, the call entries run their checks with mPeer,
	 * and the card goes to the presenter. The bookmark and personal-card entries open pickers
	 * whose results come back in onActivityResult.
	 */
	@Override
	protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
		ChatFunction bean1 = new ChatFunction();
		bean1.setId(101);
		bean1.setFuncName("拍照");
		bean1.setIconResId(R.drawable.icon_chat_take_photo);
		bean1.setOnIconClickListener(() -> {
			// Records the source before the shared check reads it.
			from = "take_photo";
			handleCheckCanSendPhoto();
		});
		chatFunctions.add(bean1);

		ChatFunction bean2 = new ChatFunction();
		bean2.setId(102);
		bean2.setFuncName("相册");
		bean2.setIconResId(R.drawable.icon_chat_album);
		bean2.setOnIconClickListener(() -> {
			from = "album";
			handleCheckCanSendPhoto();
		});
		chatFunctions.add(bean2);

		ChatFunction bean3 = new ChatFunction();
		bean3.setId(104);
		bean3.setFuncName("语音通话");
		bean3.setIconResId(R.drawable.icon_chat_phone);
		bean3.setOnIconClickListener(() -> {
			// Logs an analytics event before the voice-call check.
			MobclickAgent.onEvent(mContext, "event_chat_voicecall");
			handleCheckCanVoiceCall(mPeer);
		});
		chatFunctions.add(bean3);

		ChatFunction bean4 = new ChatFunction();
		bean4.setId(105);
		bean4.setFuncName("视频通话");
		bean4.setIconResId(R.drawable.icon_chat_function_video);
		bean4.setOnIconClickListener(() -> handleCheckCanVideoCall(mPeer));
		chatFunctions.add(bean4);

		ChatFunction bean5 = new ChatFunction();
		bean5.setId(103);
		bean5.setFuncName("真心交换卡");
		bean5.setIconResId(R.drawable.icon_chat_card);
		bean5.setOnIconClickListener(() -> mPresenter.addSincereCard(mPeerUserId));
		chatFunctions.add(bean5);

		ChatFunction bean6 = new ChatFunction();
		bean6.setId(106);
		bean6.setFuncName("收藏");
		bean6.setIconResId(R.drawable.icon_chat_bookmark);
		bean6.setOnIconClickListener(() -> {
			Intent intent = new Intent(this, MyFavoriteMomentsActivity.class);
			intent.putExtra("from", "ChatActivity").putExtra("user_id", mPeerUserId).putExtra("is_select_mode", true);
			// The chosen moment returns under REQUEST_SEND_MOMENT and is shared from
			// onActivityResult.
			startActivityForResult(intent, REQUEST_SEND_MOMENT);
		});
		chatFunctions.add(bean6);

		ChatFunction bean7 = new ChatFunction();
		bean7.setId(107);
		bean7.setFuncName("个人名片");
		bean7.setIconResId(R.drawable.icon_chat_person);
		bean7.setOnIconClickListener(() -> {
			Intent intent = new Intent(this, AddressBookActivity.class);
			intent.putExtra("is_invite", "0").putExtra("user_id", mPeerUserId);
			intent.putExtra("from", "ChatActivity");
			// The chosen friend returns under REQUEST_SEND_PERSONALCARD and is sent as a card from
			// onActivityResult.
			startActivityForResult(intent, REQUEST_SEND_PERSONALCARD);
		});
		chatFunctions.add(bean7);
	}

	@Override
	protected void sendTextMessage(String message) {
		// Any dirty word found anywhere in the text blocks the send with a toast. Matching is a
		// case-sensitive substring test, so the word "ab" also blocks "xaby".
		for (String word : mDirtyWords) {
			if (message.contains(word)) {
				showToast("包含不文明字符，无法发送");
				return;
			}
		}
		handleSendMessage(ChatUtils.buildTextMessage(message));
	}

	@Override
	public void handleSendMessage(EMMessage message) {
		// Stamps each outgoing message with the sender's profile and the relationship values, here
		// under "degree999" and "photodegree". A message that already has a type keeps it, as call
		// results do with "13" and "14"; any other message gets type "1".
		message.setReceipt(mPeerUserId);
		message.setAttribute("userid", me.getUserId());
		message.setAttribute("nickname", (me.getNickname()).replace("\"", "\\\""));
		message.setAttribute("photo", me.getAvatar());
		message.setAttribute("sex", TranslateForHXUtils.transform(me.getGender()));
		message.setAttribute("degree999", String.valueOf(mPeer.getRelationshipModel().getDegree()));
		message.setAttribute("photodegree", String.valueOf(mPeer.getRelationshipModel().getPhotoDegree()));
		message.setAttribute("usertype", TextUtils.isEmpty(TranslateForHXUtils.transform(me.getUserType())) ? "" : TranslateForHXUtils.transform(me.getUserType()));
		message.setAttribute("issoulmate", me.getIsSoulmate()?"1":"0");

		if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
			message.setAttribute("type", "1");
		}
		// The last message is read before the new one is added, so updateChatProgress sees the
		// previous message rather than this one.
		EMMessage lastMessage = mConversation.getLastMessage();

		mConversation.addMessage(message);

		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "Message send success");
				mAdapter.refresh();
			}

			@Override
			public void onError(int i, String s) {
				logMessageToServer(s);

				Log.d(TAG, "Message send error. " + s);

				mAdapter.refresh();
			}

			@Override
			public void onProgress(int i, String s) {
			}
		});

		mAdapter.refreshSelectLast();

		// Progress is reported only when the chat info marks this user as the sender.
		if (ChatUtils.getIsSender(mChatInfo)) {
			updateChatProgress(lastMessage, message);
		}

		// Text messages come from the edit box, so it is cleared; other message types leave it as
		// it is.
		if (EMMessage.Type.TXT.equals(message.getType())) {
			mCommonViews.mEtChatMessage.setText(null);
		}
	}


	private void clearUnread() {
		// No-op while the conversation has not been loaded yet.
		if (mConversation != null) mConversation.resetUnreadMsgCount();
	}

	/**
	 * 更新聊天进度
	 *
	 * @param lastMessage    lastMessage
	 * @param currentMessage currentMessage
	 */
	private void updateChatProgress(EMMessage lastMessage, EMMessage currentMessage) {
		// Skips the update when the conversation was empty or its last message was our own, so
		// only a reply to a message from the peer counts.
		if (lastMessage != null && !lastMessage.getFrom().equals(me.getUserId()))
			mPresenter.updateChatProgress(mPeerUserId, lastMessage, currentMessage);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String content;
		switch (requestCode) {
			case REQUEST_HEART_VIEW:

				if (resultCode == Activity.RESULT_OK) {
					// Returning from the heart screen with OK reloads the peer through the
					// presenter.
					handleQueryDataFromDb();
				}
				break;
			case REQUEST_CHAT_DETAIL: // ChatDetailActivity 返回

				if (resultCode == Activity.RESULT_OK) refreshAdapter();
				break;
			case REQUEST_VOICE_CALL:

				if (resultCode == Activity.RESULT_OK) {
					// A voice-call screen may return a summary text, sent as type "13", and a new
					// degree string that moves the heart. Either value may be absent.
					content = data.getStringExtra("message");
					if (content != null) {
						EMMessage message = ChatUtils.buildTextMessage(content);
						message.setAttribute("type", "13");
						handleSendMessage(message);
					}

					String degree = data.getStringExtra("degree");
					if (degree != null) {
						runOnUiThread(() -> mViewHeart.setDegree(Integer.parseInt(degree)));
					}
				}

				break;
			case REQUEST_VIDEO_CALL:

				if (resultCode == Activity.RESULT_OK) {
					content = data.getStringExtra("message");
					if (content != null) {
						EMMessage message = ChatUtils.buildTextMessage(content);
						// Same as the voice case, with the summary sent as type "14".
						message.setAttribute("type", "14");
						handleSendMessage(message);
					}

					String degree = data.getStringExtra("degree");
					if (degree != null) {
						runOnUiThread(() -> mViewHeart.setDegree(Integer.parseInt(degree)));
					}
				}

				break;

			case REQUEST_SEND_MOMENT:
				if (resultCode == RESULT_OK) {
					MomentModel momentModel = data.getParcelableExtra("moment");
					if (momentModel != null) {
						// Shares the chosen moment with the peer. Both outcomes dismiss the
						// progress and refresh the list, and a failure also shows a toast.
						ChatUtils.handleSendShareMessage(mPeer.getUserId(), me, false, momentModel,
								new ChatUtils.StatusListener() {
									@Override
									public void success() {
										dismissProgress();
										refreshMessageAdapter();
									}

									@Override
									public void fail() {
										dismissProgress();
										showToast("转发失败");
										refreshMessageAdapter();
									}
								});
					}
				}
				break;

			case REQUEST_SEND_PERSONALCARD:
				if (resultCode == RESULT_OK) {
					UserModel user = data.getParcelableExtra("friend");
					if (user != null) {
						// Sends the chosen friend as a personal card to the peer; the list is
						// refreshed either way, with a toast on failure.
						ChatUtils.handleSendPersonalCard(user, mPeerUserId, me.getNickname(), false,
								new ChatUtils.StatusListener() {
									@Override
									public void success() {
										refreshMessageAdapter();
									}

									@Override
									public void fail() {
										showToast("发送个人名片失败");
										refreshMessageAdapter();
									}
								});
					}
				}
				break;
		}
	}

	/* ======================================================================================================
	  聊天界面内置的view的动画
	 ====================================================================================================== */


	private void startIncreaseIntimacyAnimation(final int degree) {
		// Shows both avatars and plays add_degree on the plus icon. Only when that animation ends
		// is the icon hidden and the heart moved to the new degree with its own animation.
		avatar1.displayAvatar(mPeer);
		avatar2.displayMyAvatarInChat(me, mPeer);
		final ImageView ivAddDegree = (ImageView) findViewById(R.id.iv_add_degree);
		Animation ani3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.add_degree);
		ani3.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				ivAddDegree.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				ivAddDegree.setVisibility(View.GONE);
				mViewHeart.setDegree(degree);
				mViewHeart.doAnimation();
			}
		});
		ivAddDegree.startAnimation(ani3);
	}

	private void sendGreetings(String str) {
		handleSendMessage(ChatUtils.buildTextMessage(str));
	}

	/**
	 * 获取当前聊天对象
	 *
	 * @return 当前聊天对象的 uid
	 */
	public String getToChatUsername() {
		return mPeerUserId;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// 保证只有一个聊天页面
		String username = intent.getStringExtra("extra_peer_user_id");
		// A different peer replaces this screen instead of reusing it, because mPeerUserId and the
		// conversation are fixed in onCreate.
		if (mPeerUserId.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}

	}

	@Override
	public void onBackPressed() {

		// Back first closes an open function panel. Otherwise it opens the main screen with
		// fragment index 2 and finishes, instead of returning to the previous screen.
		if (mCommonViews.mLayoutChat != null && mCommonViews.mLayoutChat.getKeyboardState() == AutoHeightLayout.KEYBOARD_STATE_FUNC) {
			mCommonViews.mLayoutChat.hideAutoView();
			mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
		} else {
			Intent i = new Intent(mContext, MainActivity.class);
			i.putExtra("fragment", 2);
			startActivity(i);
			finish();
		}
	}


	/* ======================================================================================================
	  initial functions
	 ====================================================================================================== */
	private void setUpUI() {

		initViews();

		// The conversation remembers voice mode: when it is set, input starts in voice status 3,
		// otherwise in status 0.
		if (ChatUtils.getConversationVoice(mConversation)) {  // 语音输入

			setInputStatus(3);
		} else {

			setInputStatus(0);
		}

	}

	private void sendGreeting() {
		// Sends the EXTRA_MESSAGE text through the normal send path. It is called from
		// setViewsByMe, after loadData has set mConversation.
		if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_MESSAGE))) {
			sendGreetings(getIntent().getStringExtra(EXTRA_MESSAGE));
		}
	}

	private void handleQueryDataFromDb() {
		// 使用用户的id重新获取mPeer
		mPresenter.handleGetPeerUser(mPeerUserId);
	}

	private void loadData() {

		//如果mPeer是空，就新建一个
		if (mPeer == null) {
			mPeer = new UserModel(mPeerUserId);
		}

		mConversation = EMChatManager.getInstance().getConversation(mPeerUserId);

		List<EMMessage> msgs = mConversation.getAllMessages();

		// Tops up memory when fewer than 20 messages are loaded and the conversation holds more.
		// For example, 5 in memory out of 80 loads 20 older than the oldest in memory, and 0 in
		// memory passes a null id.
		int msgCount = msgs != null ? msgs.size() : 0;
		if (msgCount < mConversation.getAllMsgCount() && msgCount < 20) {
			String tempMsg = null;
			if (msgs != null && msgs.size() > 0) {
				tempMsg = msgs.get(0).getMsgId();
			}
			loadMoreMessage(tempMsg, 20);
		}

		// Marks unread messages first, then resets the conversation's unread count, so opening the
		// chat counts those messages as read.
		showUnread();
		clearUnread();
	}


	/**
	 * 刷新ui，有新消息时，要在这里调用
	 */
	private void refreshUIWithNewMessage() {
		// Events arrive from the SDK, so the count is posted to the UI thread.
		runOnUiThread(() -> updateUnreadMessage());
	}

	public void updateUnreadMessage() {
		// Sums unread counts over all conversations except muted users, chat rooms and the current
		// peer, then caps the total at 999; for example, 600 and 500 show 999. At zero the text is
		// blanked and all of the app's notifications are cancelled, and a failure there is only
		// logged.
		int count = 0;
		Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();

		for (EMConversation c : conversations.values()) {
			String userName = c.getUserName();
			if (!PreferencesUtils.getChatDoNotDisturb(mContext).contains(userName) && !EMConversation.EMConversationType.ChatRoom.equals(c.getType()) && !c.getUserName().equals(mPeerUserId)) {
				count += c.getUnreadMsgCount();
			}
		}

		if (count > 999) {
			count = 999;
		}
		mTitleBar.setLeftAssistText(String.valueOf(count));
		if (count == 0) {
			mTitleBar.setLeftAssistText("");
			try {
				NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				manager.cancelAll();
			} catch (Exception e) {
				Log.e(TAG, "clean notification failed");
			}
		}
	}

	@SuppressWarnings("deprecation")
	protected void handleCheckCanSendPhoto() {
		// Photos require friendship. Album opens the picker without a camera tile, while
		// take_photo writes to a temp file named after the current milliseconds and keeps its URI
		// in mImageUri for the result.
		if (mPeer.getRelationshipModel().isFriend()) {
			if ("album".equals(from)) {

				Intent intent = new Intent(this, AlbumActivity.class);
				intent.putExtra("mIsAddCamera", false);
				startActivityForResult(intent, REQUEST_SELECT_PHOTO);
			} else if ("take_photo".equals(from)) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				mImageUri = getTempFileUri(PlatoConstant.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".jpg");
				intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
				startActivityForResult(intent, REQUEST_TAKE_PHOTO);
			}
		} else {
			showToast("互相关注为好友才能发送图片");
		}
	}

	@Override
	public void setViewsByMe(UserModel me) {
		// Runs after setViewsByUser has set mPeer. It shows the own avatar and soulmate ring,
		// blocks avatar clicks while the follow prompt is visible, requests chat info, loads the
		// conversation and sends any greeting.
		this.me = me;
		avatar2.displayMyAvatarInChat(this.me, mPeer);
		avatar2.setOnClickListener(v -> turnToUserHome(me.getUserId()));
		mIvloop2.setVisibility(me.getIsSoulmate() ? View.VISIBLE : View.GONE);
		if (mRlytAddFollow.getVisibility() == View.VISIBLE) {
			avatar1.setClickable(false);
			avatar2.setClickable(false);
		}

		mPresenter.handleGetChatInfo(mPeerUserId);

		loadData();

		sendGreeting();
	}

	/**
	 * 初始化 adapter
	 */
	private void initAdapter() {
		// Builds the adapter for this peer and list, hooks up scrolling and message operations,
		// and jumps to the last message.
		mAdapter = new ChatMessageAdapter(mContext, mPeerUserId, mLvChat, momentViewHelper);
		mLvChat.setAdapter(mAdapter);
		mLvChat.setOnScrollListener(new ChatBaseActivity.MyOnScrollListener());
		mAdapter.setOperationListener(this.mChatOptListener);
		mAdapter.refreshSelectLast();
	}

	/**
	 * Consumes every touch on the voice button and shows a toast instead, so a non-friend never
	 * reaches voice input.
	 */
	public class canNotSendVoiceListener implements View.OnTouchListener{
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ToastUtils.showToast(ChatActivity.this,"互相关注为好友才能语音哦");
			return true;
		}
	}




	@Override
	public void setViewsByUser(UserModel mPeer) {
		// Fills the peer's avatar, heart, title and soulmate ring, then asks the presenter for the
		// current user, which leads to setViewsByMe.
		this.mPeer = mPeer;
		avatar1.displayAvatar(mPeer);
		avatar1.setOnClickListener(v -> turnToUserHome(mPeerUserId));
		mViewHeart.setDegree(mPeer.getDegree());
		mTitleBar.setTitle(mPeer.getNickname());
		mIvloop1.setVisibility(mPeer.getIsSoulmate() ? View.VISIBLE : View.GONE);
		// The follow prompt shows only when the peer is not followed.
		mRlytAddFollow.setVisibility(mPeer.isFollow() ? View.GONE : View.VISIBLE);

		mPresenter.handleGetCurrentUser();

		// For friends, voice-button clicks are routed to onClick; for anyone else, the touch
		// listener blocks them.
		if(mPeer.getRelationshipModel().isFriend()){
			mCommonViews.mBtnAddVoice.setOnClickListener(this);
		}else{
			mCommonViews.mBtnAddVoice.setOnTouchListener(new canNotSendVoiceListener());
		}
	}

	@Override
	public void setPeerUser(UserModel peerUser, String videoOrVoice) {
		// Any value other than "Voice", including null, runs the video check.
		if ("Voice".equals(videoOrVoice)) {
			handleCheckCanVoiceCall(peerUser);
		} else {
			handleCheckCanVideoCall(peerUser);
		}
	}

	@Override
	public void showProgress() {
		showProgress(null);
	}

	@Override
	public void setDataByChatInfo(UserChatInfoModel chatInfo) {
		// The welcome text is sent before mChatInfo and mPeer are replaced, so that send uses
		// their previous values.
		String welcome = chatInfo.getWelcomeMessage();
		if(!TextUtils.isEmpty(welcome)) {
			handleSendMessage(ChatUtils.buildTextMessage(welcome));
		}
		mChatInfo = chatInfo;
		mPeer = mChatInfo.getUser();
		refreshViewForUser(mPeer);
	}

	@Override
	public void setAnimation(int i, String degree) {
		// Case 0 plays the intimacy increase animation up to the parsed degree; every case stores
		// the degree for the peer. A non-numeric degree makes Integer.valueOf throw.
		if (i == 0) {
			int currentDegree = Integer.valueOf(degree);
			startIncreaseIntimacyAnimation(currentDegree);
		}
		mPresenter.saveDegree(Integer.valueOf(degree), mPeer.getUserId());
	}

	@Override
	public void turnToCardActivity(CardMessage cardMessage) {
		Intent intent = new Intent(mContext, CardPackageActivity.class);
		intent.putExtra("card", cardMessage);
		startActivity(intent);
		// Flags this peer for a reload on the next onResume, after the card screen returns.
		sUserNeedRefresh = mPeerUserId;
	}

	@Override
	public void turnToIntimacyUpgradeActivity(String photo, int upgradeTo) {
		Intent intent = new Intent(mContext, IntimacyUpgradeActivity.class);
		intent.putExtra("extra_type", upgradeTo);
		intent.putExtra("extra_photo", photo);
		startActivity(intent);
		// Replaces the default transition with a fade.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void hideAddFollowView() {
		// Re-enables the avatar clicks that setViewsByMe disables while the prompt is showing.
		mRlytAddFollow.setVisibility(View.GONE);
		avatar1.setClickable(true);
		avatar2.setClickable(true);
	}


	@Override
	public void setInputState() {
		// Shows the typing notice in the title; setUserName puts the nickname back.
		runOnUiThread(() -> mTitleBar.setTitle("对方正在输入中..."));
		refreshAdapter();
	}

	@Override
	public void setUserName() {
		runOnUiThread(() -> mTitleBar.setTitle(mPeer.getNickname()));
		refreshAdapter();
	}

	@Override
	public void showToast(String toast) {
		// Posts to the UI thread, so callers on any thread can use it.
		runOnUiThread(() -> ToastUtils.showToast(this, toast));
	}

	@Override
	public Context context() {
		return this;
	}

	@Override
	public Activity activity() {
		return this;
	}

	@Override
	public void refreshMessageAdapter() {
		mAdapter.refresh();
	}

	/**
	 * Watches the edit box and shows the send button only when the text has something besides
	 * spaces and newlines, otherwise the function button.
	 */
	class MyWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		/**
		 * 输入框文本变化监听
		 * 当输入框中有内容时，发送按钮可见；反之，不可见
		 */
		@Override
		public void afterTextChanged(Editable s) {
			//非空
			if (!TextUtils.isEmpty(s)) {
				// isEmpty treats whitespace-only text as content, so the scan below corrects the
				// buttons for that case.
				mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
				mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
			} else { //无内容
				mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
				mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
			}

			//遍历s,找到非'\n'以及非' '的就显示发送按钮，并且结束循环
			for (int i = s.length(); i > 0; i--) {

				// Scans from the end: each newline becomes a space, and the first character that
				// is not a space shows the send button and stops. If only spaces remain down to
				// the first character, the function button shows. For example, "a\n" becomes "a "
				// and shows send, while "\n\n" becomes two spaces and shows the function button.
				if (s.subSequence(i - 1, i).toString().equals("\n")) {//如果文本是换行符，就替换为空格
					s.replace(i - 1, i, " ");
				}

				if (!s.subSequence(i - 1, i).toString().equals(" ")) {
					mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
					mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
					break;
				} else if (i == 1) {//遍历到开头仍全是空白
					mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
					mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
				}
			}
		}
	}

}
