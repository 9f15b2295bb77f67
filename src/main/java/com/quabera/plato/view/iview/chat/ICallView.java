/*
 * Call screen contract: it supplies a Context and accepts a UserChatInfoModel plus two UserModels,
 * passed through setUser and setMe.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.user.UserModel;

public interface ICallView {

	void setDataByChatInfo(UserChatInfoModel model);

	void setUser(UserModel user);

	void setMe(UserModel me);
	
	Context context();
}
