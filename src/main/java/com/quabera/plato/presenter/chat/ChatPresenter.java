/*
 * Presenter for a one-to-one chat screen: it runs injected use cases (current user, peer user,
 * chat info, follow, degree and sincere-card events) and passes their mapped results to the
 * IChatView, and it inspects incoming EaseMob messages to open card or intimacy-upgrade screens,
 * play animations and show a typing indicator. Call setView and then create (or setData) before
 * anything else, because almost every path dereferences mView and displayInput compares senders
 * with mPeerUserId. The peer fetched through mGetUserUseCase is cached in mPeer, which
 * handleAnimation later reads. Typing state travels as CMD messages with actions "input" and
 * "empty", and the handler field counts one-second ticks to restore the peer's name.
 */
package com.quabera.plato.presenter.chat;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserChatInfo;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.iview.chat.IChatView;
import com.easemob.EMCallBack;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class ChatPresenter {

	@Inject
	GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject
	UserModelMapper mUserModelMapper;

	@Inject
	GetUserUseCase mGetUserUseCase;

	@Inject
	AddFollowUseCase mAddFollowUseCase;

	@Inject
	CanSendPhotoUseCase mCanSendPhotoUseCase;

	@Inject
	AddDegreeUseCase mAddDegreeUseCase;

	@Inject
	SaveDegreeForMediaChatUseCase mSaveDegreeForMediaChatUseCase;

	@Inject
	AddSincereCardUseCase mAddSincereCardUseCase;

	@Inject
	GetUserChatInfoUseCase mGetUserChatInfoUseCase;

	@Inject
	UserChatInfoModelMapper mUserChatInfoModelMapper;

	private IChatView mView;
	/**
	 * Latest chat info mapped in handleGetChatInfo; stays null until that call's onNext has run.
	 */
	private UserChatInfoModel userChatInfoModel;

	/**
	 * Current user, filled only by handleGetCurrentUser.
	 */
	private UserModel me;
	/**
	 * Written by both handleGetPeerUser and handleGetUser; handleAnimation reads its user id, so
	 * it must be loaded before animation commands arrive.
	 */
	private UserModel mPeer;
	/**
	 * Set by setData or create; displayInput ignores command messages from any other sender.
	 */
	private String mPeerUserId;

	@Inject
	ChatPresenter() {
	}

	public void setView(IChatView view) {
		this.mView = view;
	}

	public void setData(String peerUserId) {
		this.mPeerUserId = peerUserId;
	}

	/**
	 * Sends the establish description before the close description, the reverse of the parameter
	 * order, with a fixed kind of "3"; both success and failure are ignored.
	 */
	public void updateChatProgress(String friendid,
			EMMessage closeMessage, EMMessage establishMessage) {
		mAddDegreeUseCase.setInput(friendid,
				"3", ChatUtils.getMessageDescription(establishMessage),
				ChatUtils.getMessageDescription(closeMessage));
		mAddDegreeUseCase.execute(new DefaultSubscriber(mView
				.context()) {

			@Override
			public void onNext(Object data) {
			}

			@Override
			public void onError() {
			}
		});
	}

	/**
	 * Fire-and-forget: the result is discarded and no error handler is overridden here.
	 */
	public void addSincereCard(String friendid) {
		mAddSincereCardUseCase.setInput(friendid);
		mAddSincereCardUseCase.execute(new DefaultSubscriber<Object>(
				mView.context()) {
			@Override
			public void onNext(Object data) {
			}
		});
	}

	/**
	 * On success the mapped model is cached in userChatInfoModel before the view is updated;
	 * errors are swallowed, leaving the view unchanged.
	 */
	public void handleGetChatInfo(String friendid) {
		mGetUserChatInfoUseCase.setInput(friendid);
		mGetUserChatInfoUseCase.execute(new DefaultSubscriber<UserChatInfo>(
				mView.context()) {

			@Override
			public void onNext(UserChatInfo data) {
				userChatInfoModel = mUserChatInfoModelMapper.transform(data);
				mView.setDataByChatInfo(userChatInfoModel);
			}

			@Override
			public void onError() {
			}
		});
	}

	/**
	 * Unsubscribes all eight use cases so late results no longer reach a view that is going away;
	 * call it when the screen is torn down.
	 */
	public void destroy() {
		mCanSendPhotoUseCase.unSubscribe();
		mAddDegreeUseCase.unSubscribe();
		mAddSincereCardUseCase.unSubscribe();
		mGetUserChatInfoUseCase.unSubscribe();
		mGetCurrentUserUseCase.unSubscribe();
		mGetUserUseCase.unSubscribe();
		mSaveDegreeForMediaChatUseCase.unSubscribe();
		mAddFollowUseCase.unSubscribe();
	}

	/**
	 * Needs no setInput; the result is mapped and kept in me before the view is updated.
	 */
	public void handleGetCurrentUser() {
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(
				mView.context()) {
			@Override
			public void onNext(User data) {
				me = mUserModelMapper.transform(data);
				mView.setViewsByMe(me);
			}
		});
	}

	/**
	 * Shares mGetUserUseCase and mPeer with handleGetUser; only the view callback differs.
	 */
	public void handleGetPeerUser(String peerUserId) {
		mGetUserUseCase.setInput(peerUserId, false);
		mGetUserUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {

			@Override
			public void onNext(User peer) {
				mPeer = mUserModelMapper.transform(peer);
				mView.setViewsByUser(mPeer);
			}
		});
	}

	/**
	 * Same fetch as handleGetPeerUser, but the view gets setPeerUser with isFlowAnim passed
	 * through unchanged.
	 */
	public void handleGetUser(String userId, final String isFlowAnim) {
		mGetUserUseCase.setInput(userId, false);
		mGetUserUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {

			@Override
			public void onNext(User peer) {
				mPeer = mUserModelMapper.transform(peer);
				mView.setPeerUser(mPeer, isFlowAnim);
			}
		});
	}

	public void handleAnimation(final EMMessage message) {
		// The work is posted to the UI thread because it ends in a view update.
		mView.activity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The body is cast to CmdMessageBody, so only CMD messages can be passed in.
				CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
				String action = cmdMsgBody.action;
				if ("animation".equalsIgnoreCase(action)) {
					String fromUser = null;
					String degree = null;
					String type = null;
					// If any of the three attributes cannot be read, the error is logged and
					// nothing is shown.
					try {
						fromUser = message.getStringAttribute("from_user");
						degree = message.getStringAttribute("degree999");
						type = message.getStringAttribute("type");
					} catch (EaseMobException e) {
						Log.e("TAG", "get attribute error", e);
						return;
					}
					// Only animations sent by the current peer are played; the "type" string is
					// parsed to an int, so "2" becomes animation type 2.
					if (mPeer.getUserId().equals(fromUser)) {
						int animationType = Integer.valueOf(type);
						mView.setAnimation(animationType, degree);
					}
				}

			}
		});
	}

	/**
	 * Text messages are sorted by their "type" attribute, which defaults to "1" when absent, so an
	 * untyped message matches neither "7" nor "6" and is ignored.
	 */
	public void checkMessage(EMMessage message) {
		if (EMMessage.Type.TXT.equals(message.getType())) {
			// 区分文本类型消息是名片消息还是亲密度升级消息。
			String typeTxt = message.getStringAttribute("type", "1");
			if ("7".equals(typeTxt)) {
				// 表示名片消息
				showCardAnimation(message);
			}
			// 亲密度升级消息
			else if ("6".equals(typeTxt)) {
				showIntimacyUpgradeAnimation(message, true);
			}
		}
	}

	/**
	 * The "extra" attribute carries the card payload; when it is missing or empty, no card screen
	 * opens.
	 */
	public void showCardAnimation(EMMessage message) {
		String result = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(result)) {
			CardMessage cardMessage = new CardMessage(result);
			mView.turnToCardActivity(cardMessage);
		}
	}

	/**
	 * "extra" is read as JSON with "type" and "bigphoto" fields. With isAutoShow true, topic types
	 * 1 and 10 return early, so {"type":"10"} opens nothing from checkMessage (which always passes
	 * true), while a call with false opens the screen with the "bigphoto" url.
	 */
	public void showIntimacyUpgradeAnimation(EMMessage message,
			boolean isAutoShow) {
		String result = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(result)) {
			JSONObject jsonObj = JSON.parseObject(result);
			int topicType = Integer.valueOf(jsonObj.getString("type"));
			if (isAutoShow && (topicType == 1 || topicType == 10)) {
				return;
			}
			String url = jsonObj.getString("bigphoto");

			mView.turnToIntimacyUpgradeActivity(url, topicType);
		}
	}

	/**
	 * Success logs the analytics event, shows a toast and hides the follow prompt; failure only
	 * shows a toast.
	 */
	public void handleAddFollow(String userId) {
		mAddFollowUseCase.setInput(userId);
		mAddFollowUseCase.execute(new DefaultSubscriber<User>(
				mView.context()) {
			@Override
			public void onNext(User user) {
				MobclickAgent.onEvent(mView.context(),
						"event_user_follow");
				mView.showToast("关注成功");
				mView.hideAddFollowView();
			}

			@Override
			protected void onError() {
				mView.showToast("关注失败");
			}

		});
	}

	/**
	 * The outcome is not reported to the view; onCompleted only calls the default handling.
	 */
	public void saveDegree(int degree, String userId) {
		mSaveDegreeForMediaChatUseCase.setInput(degree, userId);
		mSaveDegreeForMediaChatUseCase
				.execute(new DefaultSubscriber<Object>(mView
						.context()) {
					@Override
					public void onCompleted() {
						super.onCompleted();
					}

				});

	}

	public void initInputState() {

	}

	/**
	 * Builds a CMD message to `to` whose action is "input" while typing and "empty" otherwise;
	 * displayInput is the receiving side. Send results are ignored.
	 */
	public void sendInputmsg(String to, final boolean isInput) {
		EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
		String action = null;
		if (isInput) {
			action = "input";
		} else {
			action = "empty";
		}
		CmdMessageBody cmdBody = new CmdMessageBody(action);
		cmdMsg.addBody(cmdBody);
		cmdMsg.setReceipt(to);
		EMChatManager.getInstance().sendMessage(cmdMsg, new EMCallBack() {

			@Override
			public void onSuccess() {
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String error) {
			}
		});
	}

	/**
	 * Stores the peer id first so displayInput can filter senders, then starts the peer fetch.
	 */
	public void create(String peerUserId) {
		setData(peerUserId);
		handleGetPeerUser(peerUserId);
	}

	/**
	 * One-second ticks counted since the last "input" command.
	 */
	private int interva = 0;
	/**
	 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
	 * creates the presenter. For what 1, each tick increments interva and schedules the next tick
	 * 1000 ms later until interva reaches 8. From 0, ticks 1 to 7 reschedule and tick 8 restores
	 * the name, about eight seconds after the last "input".
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				interva++;
				Log.d("TAG", "handleMessage: " + interva);
				if (interva < 8) {
					Message message = handler.obtainMessage(1);
					handler.sendMessageDelayed(message, 1000);
				} else {
					mView.setUserName();
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	public void displayInput(EMMessage message) {
		// Commands from anyone but the current peer are ignored.
		if (mPeerUserId.equals(message.getFrom())) {
			CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
			String account = cmdMsgBody.action;
			if (account.equals("input")) {
				// The counter is reset before the first tick is posted, so each new "input"
				// restarts the eight-second window.
				interva = 0;
				Message msg = handler.obtainMessage(1);
				handler.sendMessageDelayed(msg, 1000);
				mView.setInputState();
			} else if (account.equals("empty")) {
				mView.setUserName();
			}
		}

	}
}
