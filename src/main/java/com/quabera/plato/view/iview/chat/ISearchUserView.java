/*
 * User search contract: it displays a UserModel result list, reports failures through searchError,
 * and supplies a Context.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface ISearchUserView {

	void setViewByUserList(List<UserModel> list);

	Context context();

	void searchError();

}
