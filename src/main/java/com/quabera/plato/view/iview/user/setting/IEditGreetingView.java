/*
 * View contract to toggle a progress display, finish the screen and supply a Context.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

public interface IEditGreetingView {

	void showProgress(boolean isShow);

	void finishActivity();

	Context context();

}
