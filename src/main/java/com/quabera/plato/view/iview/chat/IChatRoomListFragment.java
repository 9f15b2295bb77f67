/*
 * Chat room list contract: it feeds ChatRoomModel lists to an adapter and switches between list
 * and empty states. It also receives an Intent to turn to a chat room.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quabera.plato.model.chat.ChatRoomModel;

import java.util.List;

public interface IChatRoomListFragment {

	
	Context context();

	void refresh();

	void setAdapter(List<ChatRoomModel> list);

	void showList();

	void showEmpty();

	void refreshAdapter();
	
	void setViewForChatBox();
	
	Activity activity();
	void turnToChatRoom(Intent intent);

}
