/*
 * Runs the chat room list: clicking a room quits the previously stored room on the server, saves
 * the clicked room's favorite flag, then posts a join request whose success tells the view to open
 * the room screen with its id and name. The current room's id, name and countdown flag are kept in
 * PreferencesUtils. chatBox schedules a message three minutes ahead that quits the stored room,
 * updates the view and clears the stored id and name. A new click or clearCallbacksAndMessages
 * cancels that pending message. setView must be called first, since every method uses mView.
 */
package com.quabera.plato.presenter.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quabera.plato.model.ChatRoomListBean;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.chat.ChatRoomActivity;
import com.quabera.plato.view.iview.chat.IChatRoomListFragment;

import java.util.HashMap;

public class ChatRoomListFragmentPreserenter implements Presenter {

	private IChatRoomListFragment mView;
	public static final String TAG = ChatRoomListFragmentPreserenter.class.getSimpleName();

	public void setView(@NonNull IChatRoomListFragment view) {
		mView = view;
	}

	/**
	 * 处理聊天室点击
	 */
	public void handleChatRoomClick(ChatRoomListBean room) {

		// Runs before the null check below, so a room with a null id is skipped here; the previous
		// room is left only when switching to a different one.
		if (room.getRoomid() != null && !room.getRoomid().equals(PreferencesUtils.getChatRoomId(mView.context()))) {
			leaveChatRoom(PreferencesUtils.getChatRoomId(mView.context()));
		}
		// 校验信息是否正确
		if (room.getRoomid() != null && room.getRoomname() != null) {
			// 并传入相关参数(房间ID、房间名称），使用Intent
			final Intent data = new Intent(mView.context(), ChatRoomActivity.class);
			// Saved before the join request, so the flag is stored even when joining fails.
			PreferencesUtils.saveIsFavorite(mView.context(), room.getIsfavorite());
			data.putExtra(Extra.CHATROOM_ID, room.getRoomid()).putExtra(Extra.CHATROOM_NAME, room.getRoomname());
			// Drops a pending three-minute timeout so it cannot quit or clear the room the user is
			// joining now.
			handler.removeCallbacksAndMessages(null);
			queryChatRoom(room.getRoomid(), data);
		}
	}

	/**
	 * 设置使用中房间信息为空
	 */
	public void leaveChatRoom(String roomId) {

		// A null or empty id means no room is stored, so neither preferences nor the server are
		// touched.
		if (TextUtils.isEmpty(roomId))
			return;
		// Local state is reset before the request is sent, so it is cleared even if the quit call
		// fails.
		PreferencesUtils.saveChatRoomId(mView.context(), null);
		PreferencesUtils.saveChatRoomName(mView.context(), null);
		PreferencesUtils.saveChatRoomNeedCountdown(mView.context(), true);


		HashMap<String, String> params = new HashMap<>();
		params.put("roomid", roomId);
		HttpHelper.post(mView.activity(), Resource.QUIT_CHAT_ROOM, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				System.out.println("离开聊天室成功" + response);
			}

			@Override
			public void onError(String error) {
				Log.d(TAG, "onError: 离开聊天室失败");
			}
		});
	}

	//3分钟时，清除聊天室信息
	public void chatBox() {
		Message message = handler.obtainMessage(1);
		// 1000 * 60 * 3 = 180000 ms, three minutes.
		handler.sendMessageDelayed(message, 1000 * 60 * 3);
	}

	//清除handler中所有待处理的消息和回调
	public void clearCallbacksAndMessages() {
		handler.removeCallbacksAndMessages(null);
	}

	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// A null activity means the view is gone, so the timeout does nothing.
					if (mView.activity() != null) {
						if (PreferencesUtils.getChatRoomId(mView.context()) != null) {
							leaveChatRoom(PreferencesUtils.getChatRoomId(mView.context()));
						}
						mView.setViewForChatBox();
						// Also clears the name when no id was stored and leaveChatRoom was
						// skipped.
						PreferencesUtils.saveChatRoomName(mView.context(), null);
						PreferencesUtils.saveChatRoomId(mView.context(), null);
					}
					break;
			}
		}
	};

	private void queryChatRoom(String mRoomId, final Intent data) {
		HashMap<String, String> params = new HashMap<>();
		params.put("roomid", mRoomId);
		HttpHelper.post(mView.activity(), Resource.JOIN_CHAT_ROOM, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Navigation happens only after the server accepts the join; on error a toast is
				// shown and the list stays open.
				mView.turnToChatRoom(data);
			}

			@Override
			public void onError(String error) {
				Toast.makeText(mView.context(), error, Toast.LENGTH_SHORT).show();
				Log.d(TAG, "onError: 聊天室请求数据失败");
			}
		});
	}

}
