/*
 * Minimal chat history contract that takes a UserModel and supplies a Context.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IChatHistoryView {
	
	void setViewsByMe(UserModel userModel);
	Context context();

	
}
