/*
 * View contract that supplies a Context and a hook to move on to the next step.
 */
package com.quabera.plato.view.iview.user.setting;

import android.content.Context;

public interface IEditPasswordView {

	Context context();

	void navigateToNext();

}
