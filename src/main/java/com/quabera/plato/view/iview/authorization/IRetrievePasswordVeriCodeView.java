/*
 * Callbacks for the password retrieval code step: start the code countdown, progress, Context and
 * navigation.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface IRetrievePasswordVeriCodeView {

    public void startDownCounterForVeriCode();

    public void showProgress(boolean isShow);

    public Context context();

    public void navigateToNext();

}
