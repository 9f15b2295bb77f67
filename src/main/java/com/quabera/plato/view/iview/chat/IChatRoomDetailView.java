/*
 * Chat room detail contract: it takes a UserModel list or a single UserModel and exposes Activity
 * and Context. It also receives success callbacks for adding a bookmark, cancelling it and
 * leaving.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IChatRoomDetailView {

	void setViewByUserList(List<UserModel> list);

	void setViewByUser(UserModel model);

	Context context();

	Activity activity();

	void AddBookMarkSuccess();

	void cancelBookMarkSuccess();
	
	void leaveRoomSuccess();

}
