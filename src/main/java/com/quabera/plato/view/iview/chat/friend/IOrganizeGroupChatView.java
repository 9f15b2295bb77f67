/*
 * Group-forming contract with the same shape as ISelectMemberView: it takes a UserModel and a
 * Friend list to display, and supplies a Context.
 */
package com.quabera.plato.view.iview.chat.friend;

import android.content.Context;

import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IOrganizeGroupChatView {

	void setViewsByMe(UserModel userModel);

	void setViewByUserList(List<Friend> fans);

	Context context();

}
