/*
 * Group chat room contract that extends EMEventListener, so each implementer must handle that
 * SDK's events as well as these callbacks. It covers adapter refreshes, member and user counts in
 * the title, wait and ban timers, silence, input and unread state, toasts and progress.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.model.user.UserModel;
import com.easemob.EMEventListener;
import com.easemob.chat.EMMessage;

import java.util.List;

public interface IChatRoomView extends EMEventListener {

	void adapterRefresh();

	void sendErrorMessage(String text);

	void freshAfterGetUserData();

	void setTitleText(String memberNum, String userNum);

	void refreshMessageAdapter();

	void banTouch();

	void afterCountDown();

	void setWaitTime(int waitTime);

	void showToast(String text);

	void showMenu(UserModel model);

	void setViewByMe(UserModel model);

	void hideWaitTime();

	void refreshAdapterSelect();

	void setBanTime(int banTime);

	void setSilenceView();
	
	void setUnReadNum(int num);

	void showInputView();
	
	void showProgress(boolean isOn);
	
	Activity activity();
	
	Context context();
	
	/**
	 * The only member here that returns data: a list of EMMessage for the given chatId and int
	 * size, produced by the implementer.
	 */
	List<EMMessage> loadMoreMessage(String chatId,int size);


}
