/*
 * Address-book screen contract: it supplies a Context and accepts a user model plus a Friend list
 * to display.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IAddressBookView {
	Context context();

	void setUserModel(UserModel model);

	void setViewByUserList(List<Friend> list);
}
