/*
 * Share-to-chat contract: it displays IChatHistory entries, shows toasts, is told when a refresh
 * is done, and supplies a Context.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.domain.bo.chat.IChatHistory;

import java.util.List;

public interface IShareToChatView {

	void displayChatHistories(List<IChatHistory> hists);

	void showToast(String text);

	void setRefreshDone();

	Context context();

}
