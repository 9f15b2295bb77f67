/*
 * Friend search contract: it displays a Friend list, accepts a UserModel, and exposes the screen's
 * Activity and Context to callers.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface ISearchView {

	void setViewByUserList(List<Friend> list);

	Context context();

	void setUserModel(UserModel model);

	Activity activity();
}
