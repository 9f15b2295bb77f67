/*
 * Drives the chat room list screen: getDate loads a category's rooms into the view,
 * handleChatRoomClick joins a room and then opens ChatRoomActivity, and leaveChatRoom quits one.
 * The current room id and name, the favorite flag and a countdown flag are kept through
 * PreferencesUtils. The Handler acts as a three-minute timer. chatBox starts it, a click or
 * clearCallbacksAndMessages cancels it, and when it fires it leaves the stored room. setView must
 * precede every other call, and destroy unsubscribes the three use cases and unregisters the chat
 * room listener.
 */
package com.quabera.plato.presenter.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.quabera.plato.domain.bo.ChatRoom;
import com.quabera.plato.domain.bo.RoomInfo;
import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.model.chat.ChatRoomCategory;
import com.quabera.plato.model.chat.ChatRoomModel;
import com.quabera.plato.model.mapper.ChatRoomListModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.chat.ChatRoomActivity;
import com.quabera.plato.view.iview.chat.IChatRoomListFragment;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatRoomListFragmentPresenter implements Presenter {

	public static final String TAG = ChatRoomListFragmentPresenter.class
			.getSimpleName();
	@Inject
	GetChatRoomListUseCase mGetChatRoomListUseCase;
	@Inject
	ChatRoomListModelMapper mChatRoomListModelMapper;
	@Inject
	QuitChatRoomUseCase mQuitChatRoomUseCase;
	@Inject
	JoinChatRoomUseCase mJoinChatRoomUseCase;

	private IChatRoomListFragment mView;
	/**
	 * Latest mapped list from getDate; each result replaces it rather than adding to it.
	 */
	private List<ChatRoomModel> chatRoomLists = new ArrayList<ChatRoomModel>();
	/**
	 * Created only by initList and cleared only by the room-destroyed callback, so initList must
	 * run before that callback fires.
	 */
	private List<EMChatRoom> chatRoomList;
	private EMChatRoomChangeListener mChatRoomChangeListener;

	@Inject
	public ChatRoomListFragmentPresenter() {
	}

	public void setView(@NonNull IChatRoomListFragment view) {
		mView = view;
	}

	/** 聊天室列表点击事件 */
	public void handleChatRoomClick(ChatRoomModel room) {
		// Picking a room other than the stored one resets the stored id and name and sets the
		// countdown flag, while clicking the stored room again keeps them. TextUtils.equals treats
		// a null stored id and a null room id as equal, so that case skips the reset.
		if (!TextUtils.equals(room.getRoomid(),
				PreferencesUtils.getChatRoomId(mView.context()))) {
			// 当点击的是另一个聊天室是时，计时器重新计时
			PreferencesUtils.saveChatRoomId(mView.context(), null);
			PreferencesUtils.saveChatRoomName(mView.context(), null);
			// 重新计时
			PreferencesUtils
					.saveChatRoomNeedCountdown(mView.context(), true);
		}
		// The reset above still happens when this check then drops a click on a room that lacks an
		// id or a name.
		if (null == room.getRoomid() || null == room.getRoomname()) {
			return;
		}
		Intent data = new Intent(mView.context(), ChatRoomActivity.class);

		PreferencesUtils.saveIsFavorite(mView.context(), room.getIsfavorite());
		data.putExtra("chatroom_id",
				room.getRoomid()).putExtra(
				"chatroom_name",
				room.getRoomname());
		// Cancels any pending three-minute leave timer from chatBox before joining, so the timer
		// cannot fire while the new room is being entered.
		handler.removeCallbacksAndMessages(null);
		// The activity opens only after the join use case reports onNext; if no onNext arrives,
		// the prepared intent is never used.
		queryChatRoom(room.getRoomid(), data);
	}

	public void leaveChatRoom(String roomId) {
		// A null or empty id does nothing; otherwise the stored state is reset before the quit
		// request, and the quit result is ignored.
		if (!TextUtils.isEmpty(roomId)) {
			PreferencesUtils.saveChatRoomId(mView.context(), null);
			PreferencesUtils.saveChatRoomName(mView.context(), null);
			// 重新计时
			PreferencesUtils
					.saveChatRoomNeedCountdown(mView.context(), true);
			mQuitChatRoomUseCase.setInput(roomId);
			mQuitChatRoomUseCase.execute(new DefaultSubscriber(mView
					.context()) {
				@Override
				public void onNext(Object data) {
				}
			});
		}
	}

	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message code 1 is the one chatBox posts, and it is skipped when the view has no
			// activity. The stored id is read again here, so a leave call happens only if a room
			// is still stored when the timer fires.
			case 1:
				if (null != mView.activity()) {
					if (PreferencesUtils.getChatRoomId(mView.context()) != null) {
						leaveChatRoom(PreferencesUtils.getChatRoomId(mView
								.context()));
					}
					mView.setViewForChatBox();
					PreferencesUtils.saveChatRoomName(mView.context(), null);
					PreferencesUtils.saveChatRoomId(mView.context(), null);
				}
				break;
			}
		}

	};

	public void chatBox() {
		Message message = handler.obtainMessage(1);
		// 1000 * 60 * 3 = 180000 ms, a three-minute delay.
		handler.sendMessageDelayed(message, 1000 * 60 * 3);
	}

	public void clearCallbacksAndMessages() {
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 进入聊天室
	 */
	private void queryChatRoom(String mRoomId, final Intent data) {
		mJoinChatRoomUseCase.setInput(mRoomId);
		mJoinChatRoomUseCase.execute(new DefaultSubscriber<RoomInfo>(mView
				.context()) {
			@Override
			public void onNext(RoomInfo roomInfo) {
				mView.turnToChatRoom(data);
			}
		});
	}

	public void initList() {
		chatRoomList = new ArrayList<EMChatRoom>();
	}

	/**
	 * Each call registers a new listener with the chat manager, replacing the previous one; destroy
	 * removes it.
	 */
	public void setChatRoomChangeListener() {
		// 增加聊天室监听事件
		if (mChatRoomChangeListener != null) {
			EMChatManager.getInstance().removeChatRoomChangeListener(
					mChatRoomChangeListener);
		}
		mChatRoomChangeListener =
				new EMChatRoomChangeListener() {

					@Override
					public void onChatRoomDestroyed(String roomId,
							String roomName) {
						chatRoomList.clear();
						mView.refreshAdapter();
					}

					@Override
					public void onMemberJoined(String roomId, String participant) {
					}

					@Override
					public void onMemberExited(String roomId, String roomName,
							String participant) {
					}

					@Override
					public void onMemberKicked(String roomId, String roomName,
							String participant) {
					}

				};
		EMChatManager.getInstance().addChatRoomChangeListener(
				mChatRoomChangeListener);
	}

	public void getDate(String categoryName) {
		final String index = ChatRoomCategory.transform(categoryName);
		mGetChatRoomListUseCase.setInput(index);
		mGetChatRoomListUseCase
				.execute(new DefaultSubscriber<List<ChatRoom>>(mView.context()) {
					@Override
					public void onNext(List<ChatRoom> data) {
						chatRoomLists = mChatRoomListModelMapper
								.transform(data);
						// Only index "1" with no rooms shows the empty state; any other index with
						// zero rooms still shows the list, with an empty adapter.
						if ("1".equals(index) && chatRoomLists.size() == 0) {
							mView.showEmpty();
						} else {
							mView.showList();
							mView.setAdapter(chatRoomLists);
						}
					}
				});
	}

	/**
	 * 当前所在聊天室的提示文字
	 */
	public String currentIn() {
		return "正在:    "
				+ PreferencesUtils.getChatRoomName(mView.activity());
	}

	public void destroy() {
		mGetChatRoomListUseCase.unSubscribe();
		mQuitChatRoomUseCase.unSubscribe();
		mJoinChatRoomUseCase.unSubscribe();
		if (mChatRoomChangeListener != null) {
			EMChatManager.getInstance().removeChatRoomChangeListener(
					mChatRoomChangeListener);
			mChatRoomChangeListener = null;
		}
	}
}
