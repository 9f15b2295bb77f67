/*
 * Calls a presenter uses to drive the appeal screen and reach its Context.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IAppealView {

    public void showProgress(boolean isShow);

    public void showToast(String message);

    public void finishAcivity();

    public Context context();

}
