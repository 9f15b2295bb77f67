/*
 * Logout screen callbacks: a Context and a way back to the splash screen.
 */
package com.quabera.plato.view.iview.authorization;

import android.content.Context;

public interface ILogoutView {

    public void navigateToSplashActivity();

    public Context context();

}
