/*
 * Callbacks for the registration verification code step: a code check, starting the code
 * countdown, progress, toasts and navigation.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IRegisterVeriCodeView {

    public void navigateToNext();

    public boolean checkVeriCode();

    public void showProgress(boolean isShow);

    public void startDownCounterForVeriCode();

    public Context context();

    public void toast(String message);

}
