/*
 * View contract: a caller toggles progress, shows or hides the group of notification options, sets
 * the on/off state of each individual switch, and obtains a Context.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

public interface IMsgNotificationView {
	void showProgress(boolean isShow);

	void showNotificationViews(boolean isOn);

	void setReceiveNotificationSwitch(boolean isOn);

	void setNewUserSwitch(boolean isOn);

	void setSoundSwitch(boolean isOn);

	void setVibrateSwitch(boolean isOn);

	void setShowDetailInNotificationSwitch(boolean isOn);

	void setEarphoneModeSwitch(boolean isOn);

	Context context();
}
