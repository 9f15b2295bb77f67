/*
 * Group detail contract: it takes a member UserModel list or a single UserModel, receives edited
 * group info as text, and supplies a Context.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IGroupChatDetailView {

	Context context();

	void setViewByUserList(List<UserModel> list);

	void editGroupInfoSuccess(String content);

	void setViewByUser(UserModel model);

}
