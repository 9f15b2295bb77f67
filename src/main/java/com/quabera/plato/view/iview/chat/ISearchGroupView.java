/*
 * Group search contract: it displays a ChatGroupModel result list and supplies a Context.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.chat.ChatGroupModel;

import java.util.List;

public interface ISearchGroupView {

	void setViewByGroupChatList(List<ChatGroupModel> list);

	Context context();

}
