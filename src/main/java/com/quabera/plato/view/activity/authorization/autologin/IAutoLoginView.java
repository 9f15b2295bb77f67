/*
 * Callbacks the auto-login presenter drives: three ways to leave the screen, storing a login
 * result, and a Context for its checks.
 */
package com.quabera.plato.view.activity.authorization.autologin;

import android.content.Context;

import com.quabera.plato.domain.bo.authorization.LoginInfo;

public interface IAutoLoginView {
    void navigateToLogin();
    void navigateToMainActivity();
    void loginSuccess(LoginInfo loginInfo);
    void skipLogin();
    Context context();
}
