/*
 * View contract that returns an Activity instead of a plain Context, with hooks around cache
 * clearing, toasts, install and showing a UserModel.
 */
package com.quabera.plato.view.iview.user.setting;

import android.app.Activity;

import com.quabera.plato.model.user.UserModel;

import rx.functions.Action0;

public interface IUserSettingsView {

	Activity context();

	void install();

	Action0 handleClearCache();

	void onCompleteClearCache();

	void showToast(String msg);

	void onStartClearCache();

	void displayUser(UserModel data);
}
