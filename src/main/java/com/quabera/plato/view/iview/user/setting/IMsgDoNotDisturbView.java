/*
 * View contract driven by a caller: toggle progress, show or hide the time section, set the switch
 * state, display start and end time strings, and supply a Context.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

public interface IMsgDoNotDisturbView {
	void showProgress(boolean isShow);

	void showMsgDoNotDisturbTime(boolean isShow);

	void setMsgDoNotDisturbSwitch(boolean isOn);

	void setStarTime(String startTime);

	void setEndTime(String endTime);

	Context context();
}
