package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.model.user.UserModel;

/**
 * View side of group chat. It has several refresh variants and reports unread counts.
 */
public interface IGroupChatView {

	void refreshToLast();

	void setTitleText();

	void setDataByMe(UserModel me);

	void clearEditText();

	/**
	 * Receives a message string to log, for example on a failed send.
	 */
	void logMessage(String send_failed);

	void refreshUIWithNewMessage();

	Activity activity();

	void refreshAdapterInView();

	void refreshAdapterForMessage();

	void returnOK();

	void showToast(String text);

	/**
	 * Takes the id of the oldest loaded message and the number of messages to load.
	 */
	void loadMoreMessageInView(String msgId, int pageSize);

	void loadData();

	Context context();

	void setUnReadNum(int num);

}
