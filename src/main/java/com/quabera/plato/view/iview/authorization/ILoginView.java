/*
 * Login screen callbacks: progress, input check, a prefilled username, toasts and navigation, plus
 * loginSuccess, which receives a LoginInfo.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

import com.quabera.plato.domain.bo.authorization.LoginInfo;

public interface ILoginView {

    public void showProgress(boolean isShow);

    public void navigateToNext();

    public Context context();

    public void setUsername(String username);

    public void showToast(String message);

    public boolean checkInput();

    public void loginSuccess(LoginInfo loginInfo);

}
