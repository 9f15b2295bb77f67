/*
 * View contract with a progress toggle, toast text, finishing the screen and a Context.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

public interface IFeedbackView {

	void showProgress(boolean show);

	void showToast(String msg);

	void finishActivity();

	Context context();

}
