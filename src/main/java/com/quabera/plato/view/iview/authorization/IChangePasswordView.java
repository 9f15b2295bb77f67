/*
 * Calls a presenter uses for the change password screen's progress and navigation.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IChangePasswordView {

    public Context context();

    public void showProgress(boolean isShow);

    public void navigateToNext();

}
