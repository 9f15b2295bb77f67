/*
 * Group list contract: it takes a UserModel and a ChatGroupModel list to display, and supplies a
 * Context.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IGroupChatListView {

	void setViewsByMe(UserModel user);

	void setViewByGroupChatList(List<ChatGroupModel> list);

	Context context();

}
