/*
 * Chat history contract: it takes a UserModel through two setters, one named for network loading.
 * It also exposes refresh, scroll-to-top, toast and Context hooks.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IChatHistoryNewView {

	void setViewsByMe(UserModel userModel);

	void setViewsByMeByNet(UserModel userModel);

	void refresh();

	void scrollToTop();

	Context context();

	void showToast(String content);

}
