/*
 * Callbacks for the basic info registration step: input check, progress, toasts, showing a
 * birthday string, and loginSuccess, which receives a LoginInfo.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

import com.quabera.plato.domain.bo.authorization.LoginInfo;

public interface IRegisterBaseInfoView {

    public void navigateToNext();

    public void showProgress(boolean isShow);

    public Context context();

    public void toast(String message);

    public boolean checkInput();

    public void loginSuccess(LoginInfo loginInfo);

    public void setBirthdayView(String date);

}
