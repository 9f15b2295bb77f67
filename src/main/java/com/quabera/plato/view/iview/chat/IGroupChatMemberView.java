/*
 * Member list contract: it takes a UserModel list to display and exposes the screen's Activity and
 * Context.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IGroupChatMemberView {

	void setViewByUserList(List<UserModel> list);

	Activity activity();
	Context context();
}
